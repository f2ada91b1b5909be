// Stand-in for SpinnerDatePicker's DatePicker (not served here): three plain NumberPickers for
// day, month and year, kept between a minimum and a maximum date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    private final Calendar current = Calendar.getInstance();
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();

    DatePicker(Context context, boolean showDaySpinner) {
        super(context);
        setOrientation(HORIZONTAL);
        minDate.set(1900, Calendar.JANUARY, 1);
        maxDate.set(2100, Calendar.DECEMBER, 31);
        daySpinner = new NumberPicker(context);
        monthSpinner = new NumberPicker(context);
        yearSpinner = new NumberPicker(context);
        // Each change re-reads the three spinners and clamps the day to the month's length. So
        // when the day or month spinner wraps round (31 to 1, December to January), the month and
        // year stay as they were. The library's picker, like the platform's spinner date picker,
        // instead carries such a wrap into the next or previous month or year.
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            int day = Math.min(daySpinner.getValue(), daysIn(yearSpinner.getValue(), monthSpinner.getValue()));
            setDate(yearSpinner.getValue(), monthSpinner.getValue(), day);
        };
        daySpinner.setOnValueChangedListener(onChange);
        monthSpinner.setOnValueChangedListener(onChange);
        yearSpinner.setOnValueChangedListener(onChange);
        if (showDaySpinner) {
            addView(daySpinner);
        }
        addView(monthSpinner);
        addView(yearSpinner);
    }

    void setRange(Calendar min, Calendar max) {
        minDate.setTimeInMillis(min.getTimeInMillis());
        maxDate.setTimeInMillis(max.getTimeInMillis());
    }

    void setDate(int year, int monthOfYear, int dayOfMonth) {
        current.set(year, monthOfYear, dayOfMonth);
        if (current.before(minDate)) {
            current.setTimeInMillis(minDate.getTimeInMillis());
        } else if (current.after(maxDate)) {
            current.setTimeInMillis(maxDate.getTimeInMillis());
        }
        yearSpinner.setMinValue(minDate.get(Calendar.YEAR));
        yearSpinner.setMaxValue(maxDate.get(Calendar.YEAR));
        yearSpinner.setValue(getYear());
        boolean minYear = getYear() == minDate.get(Calendar.YEAR);
        boolean maxYear = getYear() == maxDate.get(Calendar.YEAR);
        String[] months = new DateFormatSymbols().getShortMonths();
        int firstMonth = minYear ? minDate.get(Calendar.MONTH) : 0;
        int lastMonth = maxYear ? maxDate.get(Calendar.MONTH) : 11;
        monthSpinner.setDisplayedValues(null);
        monthSpinner.setMinValue(firstMonth);
        monthSpinner.setMaxValue(lastMonth);
        String[] shown = new String[lastMonth - firstMonth + 1];
        System.arraycopy(months, firstMonth, shown, 0, shown.length);
        monthSpinner.setDisplayedValues(shown);
        monthSpinner.setValue(getMonth());
        boolean minMonth = minYear && getMonth() == minDate.get(Calendar.MONTH);
        boolean maxMonth = maxYear && getMonth() == maxDate.get(Calendar.MONTH);
        daySpinner.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
        daySpinner.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : daysIn(getYear(), getMonth()));
        daySpinner.setValue(getDayOfMonth());
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    /** Zero-based, as in Calendar. */
    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }
}
