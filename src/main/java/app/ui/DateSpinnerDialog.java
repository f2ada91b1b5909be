/*
 * Shows a three-wheel year, month and day picker in a dialog and, on OK, writes the picked date as
 * a zero-padded year-month-day string into the birth-date field of the fragment held by a
 * BirthDatePickListener. The caller must set calendarType, and optionally dateType and listener,
 * before the dialog is created, because onCreateDialog reads them to choose the year range, month
 * names and day limit. onCreateDialog builds the views, wires both buttons to onClick, then calls
 * setupPickers; for calendars other than "BS" it also passes the pickers to
 * DatePickerDialogFragment.followAdMonthLength.
 */
package app.ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import jyoti.insurance.input.listeners.BirthDatePickListener;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view.JyotiInsuranceUserInputFragment;
import com.velvivan.brividex.R;

import java.lang.reflect.Field;
import java.util.Calendar;

public class DateSpinnerDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    /**
     * Must be a BirthDatePickListener whenever a button is pressed, because both branches of
     * onClick cast it to that type.
     */
    public DateSelectionListener listener;
    /**
     * Sets the year bounds in the BS branch and which end of the range the year wheel starts on;
     * it stays DOB unless the caller changes it.
     */
    public DateType dateType = DateType.DOB;

    public enum DateType {
        ISSUE_DATE,
        EXPIRY_DATE,
        DOB
    }

    public NumberPicker yearPicker, monthPicker, dayPicker;
    public TextView okButton, cancelButton;
    /**
     * Compared with "BS" in onCreateDialog, so it must be non-null by then; any other value
     * selects the English months, a 31-day wheel and the age-based year range.
     */
    public String calendarType;




    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.date_spinner_dialog_v2, null);
        builder.setView(view);

        yearPicker = (NumberPicker) view.findViewById(R.id.npicker1);
        monthPicker = (NumberPicker) view.findViewById(R.id.npicker2);
        dayPicker = (NumberPicker) view.findViewById(R.id.npicker3);


        okButton = view.findViewById(R.id.tvNumberPickerOk);
        cancelButton = view.findViewById(R.id.tvNumberPickerCancel);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);


        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);

        // getWindow() can return null; the catch then leaves the dialog without the slide
        // animation.
        try {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideInAnimation;
        } catch (NullPointerException ex) {
        }

        // If NumberPicker has no divider field with the expected name, each of these calls does
        // nothing and the default divider stays.
        setDividerColor(yearPicker, getResources().getColor(R.color.black_opacity_60));
        setDividerColor(monthPicker, getResources().getColor(R.color.black_opacity_60));
        setDividerColor(dayPicker, getResources().getColor(R.color.black_opacity_60));


        if (calendarType.equals("BS")) {

            int minYear = 2000;


            // Only EXPIRY_DATE moves the lower bound off 2000; DOB and ISSUE_DATE keep it.
            if (dateType == DateType.EXPIRY_DATE) {
                minYear = AppUtils.getCalendarField(Calendar.YEAR, 56, Calendar.MONTH, 7,
                        Calendar.YEAR);
            }

            int maxYear = 0;
            // DOB and ISSUE_DATE pass identical arguments to getCalendarField, so they share one
            // upper bound; only EXPIRY_DATE passes 146 instead of 56.
            if (dateType == DateType.DOB) {

                maxYear = AppUtils.getCalendarField(Calendar.YEAR, 56, Calendar.MONTH, 7,
                        Calendar.YEAR);

            } else {
                if (dateType == DateType.ISSUE_DATE) {

                    maxYear = AppUtils.getCalendarField(Calendar.YEAR, 56, Calendar.MONTH, 7,
                            Calendar.YEAR);
                } else {
                    maxYear = AppUtils.getCalendarField(Calendar.YEAR, 146, Calendar.MONTH, 7,
                            Calendar.YEAR);
                }


            }

            // BS months get a day wheel up to 32, and this branch applies no per-month limit.
            setupPickers(minYear, maxYear, TransactionConstants.nepaliMonthNames, 32);

        } else {

            // AD years run from 94 to 16 years before the current year, so the wheel holds 94 - 16
            // + 1 = 79 years whatever dateType is.
            Calendar minYearCalendar = Calendar.getInstance();
            minYearCalendar.add(Calendar.YEAR, -94);
            int minYear = minYearCalendar.get(Calendar.YEAR);

            Calendar maxYearCalendar = Calendar.getInstance();
            maxYearCalendar.add(Calendar.YEAR, -16);
            int maxYear = maxYearCalendar.get(Calendar.YEAR);

            setupPickers(minYear, maxYear, TransactionConstants.englishMonthNames, 31);
            // Called after setupPickers, so it works on pickers whose ranges and starting values
            // are already set.
            DatePickerDialogFragment.followAdMonthLength(yearPicker, monthPicker, dayPicker);


        }


        return alertDialog;
    }

    // Recolors the picker's private selection divider via reflection.
    public final void setDividerColor(NumberPicker picker, int color) {

        // Scans the declared fields for the one named mSelectionDivider; if none matches, the loop
        // ends without changing the picker.
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                // The field is private, so access must be opened before set() can replace it.
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(color));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops after the first match whether or not set() succeeded; failures are only
                // printed, never rethrown.
                break;
            }
        }
    }

    /**
     * DOB and ISSUE_DATE start at maxYear, EXPIRY_DATE at minYear. The day range starts at
     * 1..maxDay; for AD it then follows the selected month.
     */
    public final void setupPickers(int minYear, int maxYear, String[] months, int maxDay) {
        yearPicker.setMinValue(minYear);

        yearPicker.setMaxValue(maxYear);
        // The final else is reached only by ISSUE_DATE, since the enum has three values.
        if (dateType == DateType.DOB) {
            yearPicker.setValue(maxYear);
        } else if (dateType == DateType.EXPIRY_DATE) {

            yearPicker.setValue(minYear);
        } else {

            yearPicker.setValue(maxYear);
        }

        // Wrapping is off on all three wheels, so scrolling stops at the bounds instead of jumping
        // from maxYear back to minYear.
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Values 1..12 index these names, so months must hold at least 12 entries; NumberPicker
        // rejects a shorter array.
        monthPicker.setDisplayedValues(months);

        // length - (length - 1) is always 1, for example 12 - 11 = 1, so the month wheel starts on
        // the first name.
        monthPicker.setValue(months.length - (months.length - 1));
        monthPicker.setWrapSelectorWheel(false);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(maxDay);

        dayPicker.setValue(1);
        dayPicker.setWrapSelectorWheel(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tvNumberPickerCancel:
                AppUtils.hideKeyboard(getActivity());

                dismiss();

                // The cast plus getClass() throws when listener is null or of another type; by
                // then the dialog is already dismissed.
                DateSelectionListener listener = this.listener;
                ((BirthDatePickListener) listener).getClass();
                break;
            case R.id.tvNumberPickerOk:
                DateSelectionListener listener1 = this.listener;

                // With no listener, OK does nothing and the dialog stays open.
                if (listener1 != null) {

                    int year = yearPicker.getValue();
                    int month = monthPicker.getValue();
                    int day = dayPicker.getValue();

                    // Pads to two digits: month 3 and day 7 become "03" and "07", giving Y-03-07
                    // for a picked year Y.
                    String monthFormatted = month < 10
                            ? AppUtils.newStringBuilder("0").append(String.valueOf(month)).toString() : String.valueOf(month);
                    String dayFormatted = day < 10
                            ? AppUtils.newStringBuilder("0").append(String.valueOf(day)).toString() : String.valueOf(day);

                    String dateString = String.valueOf(year) + "-" + monthFormatted + "-" + dayFormatted;

                    AppUtils.hideKeyboard(getActivity());

                    // Dismissed before the fragment is updated, so a failing cast below still
                    // closes the dialog.
                    dismiss();

                    BirthDatePickListener birthDatePickListener = (BirthDatePickListener) this.listener;
                    JyotiInsuranceUserInputFragment fragment = birthDatePickListener.fragment;
                    // The raw year-month-day string is kept in birthDate, while the visible field
                    // shows the AppUtils.formatDate rendering of it.
                    fragment.birthDate = dateString;
                    fragment.inputBirthDate.getEditText().setText(AppUtils.formatDate(dateString));

                }

                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }


    /**
     * Listener for date selection.
     */

    public interface DateSelectionListener {
    }
}
