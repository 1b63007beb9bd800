/*
 * Full-screen picker for a date and a time to the minute, built from five wheels over indices.
 * Year index 0 is 1970, the month, hour and minute indices equal the Calendar fields, and the day
 * index is day-of-month minus one. One Calendar holds the chosen moment. Every wheel change writes
 * its field into it, and showCurrentValueByCalendar then pushes the whole calendar back to all
 * wheels, so the day wheel's range follows the month. Save and cancel both dismiss the dialog and
 * hand the calendar's Date to their listener.
 */
package com.dalvorio.common.dialog;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.view.NumPicker;
import com.dalvorio.util.lang.DateUtil;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;

import java.util.Calendar;
import java.util.Date;

import org.lantadex.knowledgecoterie.App;

public final class DateTimeDialog extends BaseDialog {
    /**
     * The year wheel covers 1970 to 2999, so year_count is 1030 entries.
     */
    private static final int min_year = 1970;
    private static final int max_year = 2999;
    private static final int year_count = max_year - min_year + 1;
    private final NumPicker hourPicker;
    private final NumPicker dayPicker;
    private final NumPicker minutePicker;
    private final NumPicker monthPicker;
    private final NumPicker yearPicker;
    /**
     * Label arrays hold one string per wheel index, and the day array keeps 31 slots even when the
     * day wheel's max is cut to the month's length.
     */
    private final String[] dayValues = new String[31];
    private final String[] hourValues = new String[24];
    private final String[] yearValues = new String[year_count];
    private final String[] monthValues = new String[12];
    private final String[] minuteValues = new String[60];
    private final TextView titleView;
    private final Calendar calendar;
    private Function.F1<Date> cancelClickListener;
    private Function.F1<Date> saveClickListener;

    public DateTimeDialog(@NonNull Context context) {
        super(context, R.layout.dialog_date_time);

        Drawable line = ContextCompat.getDrawable(getContext(), R.drawable.picker_line);
        dayPicker = findViewById(R.id.dayPicker);
        titleView = findViewById(R.id.titleView);
        hourPicker = findViewById(R.id.hourPicker);
        yearPicker = findViewById(R.id.yearPicker);
        monthPicker = findViewById(R.id.monthPicker);
        minutePicker = findViewById(R.id.minutePicker);
        dayPicker.setSelectionDivider(line);
        hourPicker.setSelectionDivider(line);
        yearPicker.setSelectionDivider(line);
        monthPicker.setSelectionDivider(line);
        minutePicker.setSelectionDivider(line);
        // The divider line is one dp thick, converted to pixels for this screen's density.
        int height = CxtUtil.dp2px(getContext(), 1.0F);
        dayPicker.setSelectionDividerHeight(height);
        hourPicker.setSelectionDividerHeight(height);
        yearPicker.setSelectionDividerHeight(height);
        monthPicker.setSelectionDividerHeight(height);
        minutePicker.setSelectionDividerHeight(height);

        dayPicker.setOnValueChangedListener(this::onDayValueChange);
        yearPicker.setOnValueChangedListener(this::onYearValueChange);
        hourPicker.setOnValueChangedListener(this::onHourValueChange);
        monthPicker.setOnValueChangedListener(this::onMonthValueChange);
        minutePicker.setOnValueChangedListener(this::onMinuteValueChange);

        initDayValuesToArray();
        initYearValuesToArray();
        initHourValuesToArray();
        initMonthValuesToArray();
        initMinuteValuesToArray();

        dayPicker.setDisplayedValues(dayValues);
        yearPicker.setDisplayedValues(yearValues);
        hourPicker.setDisplayedValues(hourValues);
        monthPicker.setDisplayedValues(monthValues);
        minutePicker.setDisplayedValues(minuteValues);
        dayPicker.setMinValue(0);
        dayPicker.setMinValue(0);
        hourPicker.setMinValue(0);
        yearPicker.setMinValue(0);
        minutePicker.setMinValue(0);

        dayPicker.setMaxValue(dayValues.length - 1);
        yearPicker.setMaxValue(yearValues.length - 1);
        hourPicker.setMaxValue(hourValues.length - 1);
        monthPicker.setMaxValue(monthValues.length - 1);
        minutePicker.setMaxValue(minuteValues.length - 1);

        TextView saveView = findViewById(R.id.saveBtn);
        TextView cancelView = findViewById(R.id.cancelBtn);
        saveView.setOnClickListener(this::onSaveViewClicked);
        cancelView.setOnClickListener(this::onCancelViewClicked);

        calendar = DateUtil.createCalendar(App.app.now());
        showCurrentValueByCalendar(calendar);
    }

    private void initDayValuesToArray() {
        for (int i = 0; i < dayValues.length; i++) {
            // %2d pads to width two with a space, so day 1 reads " 1日". Day and month labels start
            // at 1 while their indices start at 0.
            dayValues[i] = StringUtil.format("%2d日", i + 1);
        }
    }

    private void initHourValuesToArray() {
        for (int i = 0; i < hourValues.length; i++) {
            // Hours and minutes are labelled from 0, so each index matches its label.
            hourValues[i] = StringUtil.format("%2d时", i);
        }
    }

    private void initMinuteValuesToArray() {
        for (int i = 0; i < minuteValues.length; i++) {
            minuteValues[i] = StringUtil.format("%2d分", i);
        }
    }

    private void initMonthValuesToArray() {
        for (int i = 0; i < monthValues.length; i++) {
            monthValues[i] = StringUtil.format("%2d月", i + 1);
        }
    }

    private void initYearValuesToArray() {
        for (int i = 0; i < yearValues.length; i++) {
            // Index i shows year 1970 + i, e.g. index 54 reads 2024年.
            yearValues[i] = StringUtil.format("%d年", min_year + i);
        }
    }

    private void onCancelViewClicked(View view) {
        if (isShowing()) dismiss();
        if (cancelClickListener != null) {
            // Cancel still reports the moment shown on the wheels, so it includes any scrolling
            // the user did before cancelling.
            Date time = calendar.getTime();
            cancelClickListener.apply(time);
        }
    }

    private void onDayValueChange(NumberPicker picker, int old, int now) {
        // Index 0 is day 1, and the day wheel's max already limits the index to the current month.
        calendar.set(DAY_OF_MONTH, now + 1);
        showCurrentValueByCalendar(calendar);
    }

    private void onHourValueChange(NumberPicker picker, int old, int now) {
        calendar.set(HOUR_OF_DAY, now);
        showCurrentValueByCalendar(calendar);
    }

    private void onMinuteValueChange(NumberPicker picker, int old, int now) {
        calendar.set(MINUTE, now);
        showCurrentValueByCalendar(calendar);
    }

    private void onMonthValueChange(NumberPicker picker, int old, int now) {
        int day = calendar.get(DAY_OF_MONTH);
        // The day is parked at 1 before the month changes because Calendar is lenient: Jan 31
        // moved straight to February would roll over into March. The old day is then clamped, e.g.
        // Jan 31 2023 to February gives day 31 and max 28, so the day becomes 28.
        calendar.set(DAY_OF_MONTH, 1);
        calendar.set(MONTH, now);
        int actualMaximum = calendar.getActualMaximum(DAY_OF_MONTH);
        calendar.set(DAY_OF_MONTH, Math.min(day, actualMaximum));
        showCurrentValueByCalendar(calendar);
    }

    private void onSaveViewClicked(View view) {
        if (isShowing()) dismiss();
        // Save reports the calendar's current Date after dismissing, and with no listener the
        // click only closes the dialog.
        if (saveClickListener != null) {
            Date time = calendar.getTime();
            saveClickListener.apply(time);
        }
    }

    private void onYearValueChange(NumberPicker picker, int old, int now) {
        // Same clamping for a year change, which matters for Feb 29: Feb 29 2024 moved to 2023
        // gives max 28, so the day becomes 28 instead of rolling into March.
        int day = calendar.get(DAY_OF_MONTH);
        int month = calendar.get(MONTH);
        calendar.set(DAY_OF_MONTH, 1);
        calendar.set(YEAR, min_year + now);
        calendar.set(MONTH, month);
        int actualMaximum = calendar.getActualMaximum(DAY_OF_MONTH);
        calendar.set(DAY_OF_MONTH, Math.min(day, actualMaximum));
        showCurrentValueByCalendar(calendar);
    }

    private void showCurrentValueByCalendar(Calendar calendar) {
        // The day wheel's max is narrowed to the month's length first, so the day value set two
        // lines below is within range, e.g. February 2023 gives a max index of 27.
        dayPicker.setMaxValue(calendar.getActualMaximum(DAY_OF_MONTH) - 1);
        // Years outside 1970 to 2999 map to indices outside the year wheel's range.
        yearPicker.setValue(calendar.get(YEAR) - min_year);
        dayPicker.setValue(calendar.get(DAY_OF_MONTH) - 1);
        hourPicker.setValue(calendar.get(HOUR_OF_DAY));
        minutePicker.setValue(calendar.get(MINUTE));
        monthPicker.setValue(calendar.get(MONTH));
        // Wrapping is turned off on every refresh so no wheel runs from its last entry back to its
        // first, e.g. from December to January.
        minutePicker.setWrapSelectorWheel(false);
        monthPicker.setWrapSelectorWheel(false);
        yearPicker.setWrapSelectorWheel(false);
        hourPicker.setWrapSelectorWheel(false);
        dayPicker.setWrapSelectorWheel(false);
    }

    public DateTimeDialog setCancelClickListener(Function.F1<Date> cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    /**
     * Takes epoch milliseconds, as Calendar.setTimeInMillis does.
     */
    public DateTimeDialog setDate(long date) {
        calendar.setTimeInMillis(date);
        showCurrentValueByCalendar(calendar);
        return this;
    }

    public DateTimeDialog setDate(Date date) {
        calendar.setTime(date);
        showCurrentValueByCalendar(calendar);
        return this;
    }

    public DateTimeDialog setSaveClickListener(Function.F1<Date> saveClickListener) {
        this.saveClickListener = saveClickListener;
        return this;
    }

    /**
     * Sets the title above the wheels.
     */
    public DateTimeDialog setText(int resId) {
        titleView.setText(resId);
        return this;
    }

    public DateTimeDialog setText(String text) {
        titleView.setText(text);
        return this;
    }
}
