/*
 * Shows a modal year/month/day wheel dialog and reports the chosen date to a listener as a
 * zero-padded year-month-day string plus AppUtils.convertDate of that string. The caller sets
 * calendarType, dateType and listener before the dialog is created; calendarType "BS" picks the BS
 * month names and a fixed 32-day wheel, and any other value picks AD names with a day wheel that
 * follows the real month length. onCreateDialog binds the pickers, then setPickerRanges fills
 * their ranges and start values. Only calendarType is saved across recreation, so dateType returns
 * to DOB and listener to null afterwards.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velvivan.brividex.R;

import java.util.Calendar;

import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class DatePickerDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * onDateSelected gets the picker string and its converted form; both callbacks run after the
     * dialog has been dismissed.
     */
    public interface DateSelectionListener {
        void onDateSelected(String eSewaDate, String convertedDate);

        void onCancel();
    }

    //Vars
    public String calendarType;
    public DateType dateType = DateType.DOB;
    public DateSelectionListener listener;

    //ui comps
    public NumberPicker yearPicker, monthPicker, dayPicker;
    public TextView okButton, cancelButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.date_spinner_dialog_v2, null);
        builder.setView(dialogView);

        //binding ui
        yearPicker = dialogView.findViewById(R.id.npicker1);
        monthPicker = dialogView.findViewById(R.id.npicker2);
        dayPicker = dialogView.findViewById(R.id.npicker3);
        okButton = dialogView.findViewById(R.id.tvNumberPickerOk);
        cancelButton = dialogView.findViewById(R.id.tvNumberPickerCancel);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        try {
            // getWindow() can be null here, in which case the slide animation is skipped rather
            // than crashing.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideInAnimation;
        } catch (NullPointerException ignored) {
        }
        setDividerColor(yearPicker, getResources().getColor(R.color.black_opacity_60));
        setDividerColor(monthPicker, getResources().getColor(R.color.black_opacity_60));
        setDividerColor(dayPicker, getResources().getColor(R.color.black_opacity_60));


        // A field set by the caller wins; the saved value is used only when the fragment was
        // recreated without it.
        if (calendarType == null && savedInstanceState != null) {
            calendarType = savedInstanceState.getString("calendarType");
        }
        if (calendarType.equals("BS")) {
            int year, minYear;
            if (dateType == DateType.EXPIRY_DATE) {
                minYear = AppUtils.getCalendarField(Calendar.YEAR, 56, Calendar.MONTH, 7, Calendar.YEAR);
            } else {
                minYear = 2000;
            }
            if (dateType == DateType.DOB) {
                // The year is shifted forward 56 years and 7 months and then back 16 years;
                // because the 7-month step can cross into the next year, starting in June gives
                // the current year plus 41 instead of 40.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, 56);
                calendar.add(Calendar.MONTH, 7);
                calendar.add(Calendar.YEAR, -16);
                year = calendar.get(Calendar.YEAR);
            } else {
                if (dateType == DateType.ISSUE_DATE) {
                    year = AppUtils.getCalendarField(Calendar.YEAR, 56, Calendar.MONTH, 7, Calendar.YEAR);
                } else {
                    year = AppUtils.getCalendarField(Calendar.YEAR, 146, Calendar.MONTH, 7, Calendar.YEAR);
                }
            }

            // BS uses a fixed 32-day wheel; followAdMonthLength is not attached, so the day range
            // does not change with the month.
            setPickerRanges(minYear, year, TransactionConstants.nepaliMonthNames, 32);
        } else {
//          minYear: For AD, 94 years back
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -94);
            int minYear = calendar.get(Calendar.YEAR);

//          maxYear: For AD, 16 years back
            Calendar maxCalendar = Calendar.getInstance();
            maxCalendar.add(Calendar.YEAR, -16);
            int maxYear = maxCalendar.get(Calendar.YEAR);
            setPickerRanges(minYear, maxYear, TransactionConstants.englishMonthNames, 31);
            // Attached after setPickerRanges so the day limit is computed from the start values it
            // has just set.
            followAdMonthLength(yearPicker, monthPicker, dayPicker);
        }
        return dialog;
    }

    // Keeps the day picker within the length of the selected AD month, now and as the year or month changes.
    static void followAdMonthLength(final NumberPicker yearPicker, final NumberPicker monthPicker, final NumberPicker dayPicker) {
        // One listener serves both the year and month pickers; it ignores its arguments and reads
        // the current values of all three pickers.
        NumberPicker.OnValueChangeListener dayBounds = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar monthCalendar = Calendar.getInstance();
                // Clearing drops the current time fields; setting day 1 explicitly keeps today's
                // day number from rolling the date into the next month. The 1-based month wheel is
                // converted to Calendar's 0-based month, so month 2 of a non-leap year gives a
                // 28-day maximum.
                monthCalendar.clear();
                monthCalendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
                dayPicker.setMaxValue(monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                dayPicker.setWrapSelectorWheel(false);
            }
        };
        // These calls replace any value-change listener already set on the year and month pickers.
        yearPicker.setOnValueChangedListener(dayBounds);
        monthPicker.setOnValueChangedListener(dayBounds);
        // Run once right away so the starting month bounds the day wheel before the user scrolls.
        dayBounds.onValueChange(monthPicker, monthPicker.getValue(), monthPicker.getValue());
    }

    /**
     * Finds NumberPicker's private mSelectionDivider field by reflection and swaps in a
     * solid-colour drawable; if no field has that name nothing changes, and failures are only
     * printed.
     */
    public final void setDividerColor(NumberPicker picker, int color) {
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * valuesIndex is the largest day offered, 32 for BS and 31 for AD; for AD it then follows the
     * selected month.
     */
    public final void setPickerRanges(int minYear, int maxYear, String[] values, int valuesIndex) {
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        // DOB and ISSUE_DATE start on the newest year, EXPIRY_DATE on the oldest.
        if (dateType == DateType.DOB) {
            yearPicker.setValue(maxYear);
        } else {
            if (dateType == DateType.EXPIRY_DATE) {
                yearPicker.setValue(minYear);
            } else {
                yearPicker.setValue(maxYear);
            }
        }
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(values);
        // This always evaluates to 1, so the month wheel starts on the first month and values[0]
        // labels it.
        monthPicker.setValue((values.length - (values.length - 1)));
        monthPicker.setWrapSelectorWheel(false);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(valuesIndex);
        dayPicker.setValue(1);
        dayPicker.setWrapSelectorWheel(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateDialog when the field is null after recreation.
        outState.putString("calendarType", calendarType);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNumberPickerOk:
                if (listener != null) {
                    int year = yearPicker.getValue();
                    int month = monthPicker.getValue();
                    int day = dayPicker.getValue();

                    //show 01, 02, ... 09 when month or date is lower than 10
                    String formattedMonth = month < 10 ? "0" + String.valueOf(month) : String.valueOf(month);
                    String formattedDay = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);

                    String selectedDate = String.valueOf(year) + "-" + formattedMonth + "-" + formattedDay;
                    app.util.AppUtils.hideKeyboard(getActivity());
                    // The dialog is closed before the listener runs, so the callback executes
                    // after the dismissal has been requested.
                    dismiss();
                    listener.onDateSelected(selectedDate,
                            app.util.AppUtils.convertDate(selectedDate));
                }
                break;
            // Cancel always closes; the listener is notified only when one is set.
            case R.id.tvNumberPickerCancel:
                app.util.AppUtils.hideKeyboard(getActivity());
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    public enum DateType {
        ISSUE_DATE,
        EXPIRY_DATE,
        DOB
    }
}
