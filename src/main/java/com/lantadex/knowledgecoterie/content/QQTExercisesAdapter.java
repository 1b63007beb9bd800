/*
 * Shows a list of answer items as check boxes and keeps the choices in the items themselves.
 * changeData swaps in a list and redraws it. Each tap updates the checked flags by the single or
 * multiple rule from setMultiple, sets the modified flag and redraws the whole list, so every box
 * shows the new flags.
 */
package com.lantadex.knowledgecoterie.content;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The answer choices of QQTReleaseExercisesUI, one check box each. A single-choice list keeps at
 * most one item checked; any tap marks the list modified.
 */
public class QQTExercisesAdapter extends RecyclerView.Adapter<QQTExercisesAdapter.ItemHolder> {

    private List<AnswerItemData> dataList;
    /**
     * Read when a tap happens, so a change affects only later taps; false by default, which gives
     * single choice.
     */
    private boolean multiple;
    private boolean modified;

    public void changeData(List<AnswerItemData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public boolean isModified() {
        return modified;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a bare CheckBox made in code, with no layout inflated.
        return new ItemHolder(new CheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        AnswerItemData data = dataList.get(position);
        CheckBox checkBox = (CheckBox) holder.itemView;
        checkBox.setText(data.getDataName());
        checkBox.setChecked(data.isChecked());
        // The listener is set again on every bind and captures this position's data, so a recycled
        // box acts for the item it now shows.
        checkBox.setOnClickListener(v -> {
            if (!multiple) {
                // Single choice clears every item and then sets the tapped one, so tapping the
                // item that is already checked keeps it checked.
                for (AnswerItemData item : dataList) item.setChecked(false);
                data.setChecked(true);
            } else {
                data.setChecked(!data.isChecked());
            }
            modified = true;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // The list has zero rows until changeData gives it a list, and again after
        // changeData(null).
        return dataList == null ? 0 : dataList.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(CheckBox itemView) {
            super(itemView);
        }
    }

    public static class AnswerItemData {
        private int dataId;
        private String dataName;
        private boolean checked;

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
