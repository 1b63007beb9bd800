/*
 * An editor view for the answer key of an exercise, either a choice question with lettered options
 * or a true/false judgment question. It inflates a layout holding a read-only result text, a
 * non-scrolling grid of option items run by QQTExercisesAdapter, and an option-count selector.
 * Callers set the activity, showType, count, multiple flag and prior answers, then call showChoose
 * or showJudgment; both rebuild chooseItemList and hand it to the adapter. getChooseResult and
 * getJudgmentResult read the checked states back from that same list. setActivity must come before
 * showJudgment or a tap on the count selector, since both use the activity field.
 */
package com.lantadex.knowledgecoterie.content;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.util.CxtUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTExercisesAdapter.AnswerItemData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QQTReleaseExercisesUI extends LinearLayout {

    /**
     * Option letters; their count of 9 is the most options showChoose renders and the highest
     * count the dialog offers.
     */
    private static final String[] choose_char = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I"};

    private final TextView answerResult;
    private final RecyclerView answerItemList;
    private final LinearLayout answerNumberView;
    private final TextView answerNumberText;
    private BaseActivity activity;
    private final QQTExercisesAdapter adapter;
    private int showType;

    /**
     * Requested option count, lowered in showChoose to fit chooseResult and the letter table.
     */
    private int number = 4;
    /**
     * Checked flags by option index; null means nothing checked, and a shorter array lowers the
     * shown count.
     */
    private boolean[] chooseResult;
    /**
     * Judgment answer code: 1 selects the first (right) item, 2 the second (wrong) item, any other
     * value selects neither.
     */
    private int judgmentResult;
    private boolean isMultiple;
    /**
     * Set only by a count change made through the dialog; option toggles are tracked by the
     * adapter instead.
     */
    private boolean isModified = false;
    private final List<QQTExercisesAdapter.AnswerItemData> chooseItemList = new ArrayList<>();

    public QQTReleaseExercisesUI(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQTReleaseExercisesUI(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.content_release_exercises_ui, this);
        answerResult = findViewById(R.id.answerResult);
        answerItemList = findViewById(R.id.answerItemList);
        answerNumberView = findViewById(R.id.answerNumberView);
        answerNumberText = findViewById(R.id.answerNumberText);
        DisplayMetrics metrics = CxtUtil.getDisplayMetrics(context);
        // Six columns when the screen is wider than tall, four otherwise.
        int columnCount = metrics.widthPixels > metrics.heightPixels ? 6 : 4;
        // Both scroll directions are disabled so the grid never scrolls itself; with nested
        // scrolling also off, the enclosing layout does the scrolling.
        answerItemList.setLayoutManager(new GridLayoutManager(context, columnCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        answerItemList.setNestedScrollingEnabled(false);
        answerItemList.setHasFixedSize(true);
        answerItemList.setFocusable(false);
        adapter = new QQTExercisesAdapter();
        answerItemList.setAdapter(adapter);

        answerNumberView.setOnClickListener(this::onAnswerNumberViewClicked);
    }

    /**
     * True after a count change here or any change the adapter reports.
     */
    public boolean isModified() {
        return isModified || adapter.isModified();
    }

    /**
     * Offers counts 3 to 9 (i runs 2..8, value is i + 1); picking the current count does nothing.
     */
    private void onAnswerNumberViewClicked(View v) {
        MenuDialog dialog = new MenuDialog(activity);
        for (int i = 2; i < choose_char.length; i++) {
            MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
            final int value = i + 1;
            bean.setListener(v1 -> {
                if (value != number) {
                    // The flags are read before the count changes and resized to the new count, so
                    // showChoose does not clamp the count back down. Going from 4 to 6 keeps A to
                    // D and adds two unchecked options; going from 5 to 3 drops D and E.
                    chooseResult = Arrays.copyOf(getChooseResult(), value);
                    setNumber(value);
                    showChoose();
                    isModified = true;
                }
            });
            bean.setName(String.valueOf(i + 1));
            dialog.addData(bean);
        }
        dialog.setView(v);
        dialog.show();
    }

    public final void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
    }

    public void setJudgmentResult(int judgmentResult) {
        this.judgmentResult = judgmentResult;
    }

    /**
     * Reads the list, not the judgmentResult field: 1 if the first item is checked, else 2 if the
     * second is, else 0; fewer than two items gives 0. After showChoose this reports on options A
     * and B.
     */
    public int getJudgmentResult() {
        if (chooseItemList.size() < 2) {
            return 0;
        }
        AnswerItemData item = chooseItemList.get(0);
        if (item.isChecked()) {
            return 1;
        }
        item = chooseItemList.get(1);
        if (item.isChecked()) {
            return 2;
        }
        return 0;
    }

    public void setChooseResult(boolean[] chooseResult) {
        this.chooseResult = chooseResult;
    }

    /**
     * The array length equals the current item count, so it is empty before either show method
     * runs.
     */
    public boolean[] getChooseResult() {
        boolean[] result = new boolean[chooseItemList.size()];
        for (int i = 0; i < chooseItemList.size(); i++) {
            AnswerItemData item = chooseItemList.get(i);
            result[i] = item.isChecked();
        }
        return result;
    }

    /**
     * Type 1 shows the count selector and grid; type 2 shows only the result text; any other value
     * shows only the grid.
     */
    private void showQuestionType() {
        if (showType == 1) {
            answerNumberView.setVisibility(VISIBLE);
            answerItemList.setVisibility(VISIBLE);
            answerResult.setVisibility(GONE);
        } else if (showType == 2) {
            answerNumberView.setVisibility(GONE);
            answerResult.setVisibility(VISIBLE);
            answerItemList.setVisibility(GONE);
        } else {
            answerItemList.setVisibility(VISIBLE);
            answerNumberView.setVisibility(GONE);
            answerResult.setVisibility(GONE);
        }
    }

    public void showChoose() {
        showQuestionType();

        // Keeps chooseResult[i] in bounds and the letter index under 9; for example a count of 4
        // with three flags shows three options.
        if (chooseResult != null && number > chooseResult.length) {
            number = chooseResult.length;
        }
        if (number > choose_char.length) {
            number = choose_char.length;
        }
        answerNumberText.setText(String.valueOf(number));
        chooseItemList.clear();
        // Collects the letters of checked options, e.g. flags {true, false, true} give "AC" in the
        // result text.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < number; i++) {
            AnswerItemData itemData = new AnswerItemData();
            itemData.setDataName(choose_char[i]);
            // Choice ids are zero-based indexes, unlike the judgment ids 1 and 2.
            itemData.setDataId(i);
            if (chooseResult != null && chooseResult[i]) {
                result.append(choose_char[i]);
                itemData.setChecked(true);
            } else {
                itemData.setChecked(false);
            }
            chooseItemList.add(itemData);
        }
        answerResult.setText(result.toString());
        adapter.setMultiple(isMultiple);
        adapter.changeData(chooseItemList);
    }

    /**
     * The two items use ids 1 and 2, matching the judgmentResult codes.
     */
    public void showJudgment() {
        showQuestionType();

        // Hidden even for showType 1, because a judgment always has exactly two items.
        answerNumberView.setVisibility(GONE);

        String val1 = activity.getString(R.string.right);
        String val2 = activity.getString(R.string.error_t);
        chooseItemList.clear();
        AnswerItemData item1 = new AnswerItemData();
        item1.setDataName(val1);
        item1.setDataId(1);
        chooseItemList.add(item1);
        AnswerItemData item2 = new AnswerItemData();
        item2.setDataName(val2);
        item2.setDataId(2);
        chooseItemList.add(item2);
        if (judgmentResult == 1) {
            item1.setChecked(true);
            item2.setChecked(false);
            answerResult.setText(val1);
        } else if (judgmentResult == 2) {
            item1.setChecked(false);
            item2.setChecked(true);
            answerResult.setText(val2);
        } else {
            item1.setChecked(false);
            item2.setChecked(false);
            answerResult.setText("");
        }

        // Single selection, so only one of right or wrong can be checked regardless of isMultiple.
        adapter.setMultiple(false);
        adapter.changeData(chooseItemList);
    }
}
