/*
 * Builds QQTReleaseExercisesUI by hand, makes it an activity's whole content view, and drives its
 * list of answer letters by clicking the RecyclerView's child rows. Both tests use show type 1.
 * The first fixes four letters with setNumber. The second starts from a four-slot result and
 * widens it through the number picker's menu.
 */
package com.lantadex.knowledgecoterie.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Screens;
import org.robolectric.android.controller.ActivityController;

/**
 * The older release-exercise screen's answer picker: a single-choice answer keeps only the last tapped letter.
 */
@RunWith(AppTestRunner.class)
public class QQTReleaseExercisesUITest {
    @Test
    public void aSingleChoiceAnswerKeepsTheLastTappedLetter() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        QQTReleaseExercisesUI ui = new QQTReleaseExercisesUI(controller.get(), null);
        controller.get().setContentView(ui);
        ui.setShowType(1);
        ui.setNumber(4);
        ui.showChoose();
        // The activity is started, resumed and made visible only after showChoose, so the
        // RecyclerView lays out its rows before getChildAt reads them.
        controller.start().resume().visible();
        RecyclerView list = ui.findViewById(R.id.answerItemList);
        // Clicking row 0 and then row 2 must leave only index 2 set, since a single choice drops
        // the earlier letter.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        assertArrayEquals(new boolean[]{false, false, true, false}, ui.getChooseResult());
        assertTrue(ui.isModified());
    }

    @Test
    public void aLargerChoiceCountKeepsTheCheckedLetters() {
        // setup has already run the whole lifecycle before the view is set, so Screens.settle is
        // called before the rows are read.
        ActivityController<MultilineInputActivity> controller = Robolectric.buildActivity(MultilineInputActivity.class).setup();
        QQTReleaseExercisesUI ui = new QQTReleaseExercisesUI(controller.get(), null);
        controller.get().setContentView(ui);
        // Unlike the first test, this one hands the view its activity before opening the number
        // picker.
        ui.setActivity(controller.get());
        ui.setShowType(1);
        ui.setChooseResult(new boolean[4]);
        ui.showChoose();
        Screens.settle();
        RecyclerView list = ui.findViewById(R.id.answerItemList);
        list.getChildAt(2).performClick();
        // Choosing 6 widens the result to six slots; index 2 stays checked and the two new slots
        // are false.
        ui.findViewById(R.id.answerNumberView).performClick();
        Screens.menu("6");
        assertArrayEquals(new boolean[]{false, false, true, false, false, false}, ui.getChooseResult());
    }
}
