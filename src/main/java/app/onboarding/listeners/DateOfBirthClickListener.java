/*
 * Opens a birth-date picker for the calendar type chosen on the fragment, or shows a snackbar
 * asking for a date format when that field is empty. For "BS" it shows a DatePickerDialogFragment
 * that reports to BirthDateSelectionCallback. For "AD" it builds a spinner picker that uses the
 * fragment as its callback.
 */
package app.onboarding.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.velvivan.brividex.OnBoarding.View.Fragment.BirthDateAndGenderFragment;
import com.velvivan.brividex.R;

import app.ui.DatePickerDialogFragment;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DateOfBirthClickListener implements View.OnClickListener {
    public final BirthDateAndGenderFragment fragment;
    
    public DateOfBirthClickListener(BirthDateAndGenderFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        String datePattern = fragment.inputDateFormat.getEditText().getText().toString();
        if (!AppUtils.isInputEmpty(fragment.inputDateFormat)) {
            DatePickerDialogFragment nepaliDatePicker;
            byte MIN_AGE = 16;
            Context appCtxt = fragment.getContext();
            Calendar startCalendar = Calendar.getInstance();
            // The starting year is the current year minus the minimum age of 16, with today's
            // month and day. If the current year is Y, the default and latest date fall in Y-16.
            int startYear = startCalendar.get(Calendar.YEAR) - 16;
            int startMonth = startCalendar.get(Calendar.MONTH);
            int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
            Calendar maxCalendar = Calendar.getInstance();
            maxCalendar.add(Calendar.YEAR, -MIN_AGE);
            
            Calendar minCalendar = Calendar.getInstance();
            byte MAX_AGE = 94;
            minCalendar.add(Calendar.YEAR, -MAX_AGE);
            
            GregorianCalendar defaultADStart = new GregorianCalendar(1980, 0, 1);
            GregorianCalendar defaultADMax = new GregorianCalendar(1900, 0, 1);
            GregorianCalendar defaultADMix = new GregorianCalendar(2100, 0, 1);
            // Calendar types other than "BS" and "AD" match no case, so no picker opens.
            switch (fragment.calendarType) {
                case "BS":
                    nepaliDatePicker = new DatePickerDialogFragment();
                    nepaliDatePicker.listener = new BirthDateSelectionCallback(fragment);
                    nepaliDatePicker.calendarType = "BS";
                    nepaliDatePicker.show(fragment.getChildFragmentManager(), "Date of Birth");
                    break;
                case "AD":
                    GregorianCalendar initialDate = new GregorianCalendar(startYear, startMonth, startDay);
                    Calendar maxDate = new GregorianCalendar(startYear, startMonth, startDay);
                    // The earliest date is 94 years before the latest, so for year Y the range
                    // runs from Y-110 to Y-16, allowing ages 16 to 110.
                    Calendar minDate = new GregorianCalendar(startYear - 94, startMonth, startDay);
                    // getContext returns null when the fragment is not attached, and the picker
                    // builder cannot run without a context.
                    if (appCtxt == null) {
                        throw new IllegalArgumentException("Context must not be null");
                    }
                    // Checks that the range is ordered. With the fixed 94-year gap, the latest
                    // date is always after the earliest.
                    if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                        throw new IllegalArgumentException("Max date is not after Min date");
                    }
                    new com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder().context(appCtxt).spinnerTheme(R.style.NumberPickerStyleDialog).callback(fragment)
                            .defaultDate(initialDate.get(Calendar.YEAR), initialDate.get(Calendar.MONTH), initialDate.get(Calendar.DAY_OF_MONTH))
                            .minDate(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH))
                            .maxDate(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH))
                            .showDaySpinner(true).showTitle(true).build().show();
                    break;
            }
        } else {
            AppUtils.showSnackbar("Please select date format", fragment.rootLayout);
        }
        
        // This runs after either branch, so the keyboard closes even when only the snackbar is
        // shown.
        EditText birthDateTextField = fragment.inputBirthDate.getEditText();
        AppUtils.hideKeyboard(birthDateTextField);
    }
    
}
