/*
 * Opens a spinner date-picker dialog for the date of birth when the attached view is tapped. The
 * allowed range runs from 94 years before today up to today, and the dialog opens on today. The
 * chosen date goes back to the fragment, which is passed as the dialog's callback. After the
 * dialog is shown, the soft keyboard for the fragment's birth-date field is hidden.
 */
package app.insurance.premium.input;

import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import android.content.Context;
import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.view.SuryaInsuranceUserInputFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DateOfBirthClickListener implements View.OnClickListener {

    /**
     * Fragment that receives the picked date through the builder's callback, and that owns the
     * birth-date input whose keyboard is hidden.
     */
    public final SuryaInsuranceUserInputFragment fragment;

    public DateOfBirthClickListener(SuryaInsuranceUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SuryaInsuranceUserInputFragment fragment = this.fragment;
        final Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        final Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, 0);

        final Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -94);

        Calendar c2 = new GregorianCalendar(1980, 0, 1);
        Calendar min2 = new GregorianCalendar(1900, 0, 1);
        Calendar max2 = new GregorianCalendar(2100, 0, 1);

        Context context = fragment.getContext();
        // Default date is today, built from the zero-based Calendar month, so the dialog opens on
        // the latest allowed day.
        GregorianCalendar startDate = new GregorianCalendar(currentYear, currentMonth, currentDayOfMonth);
        Calendar maxDate2 = new GregorianCalendar(currentYear, currentMonth, currentDayOfMonth);
        // Lower bound keeps today's month and day but goes back 94 years; for today as 15 March of
        // year Y it is 15 March of year Y−94.
        Calendar minDate2 = new GregorianCalendar(currentYear - 94, currentMonth, currentDayOfMonth);

        // Fragment.getContext() returns null when the fragment is not attached, and no dialog can
        // be built without a context.
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        // Throws unless the upper bound is strictly later in milliseconds than the lower bound.
        if (maxDate2.getTime().getTime() <= minDate2.getTime().getTime()) {
            throw new IllegalArgumentException("Max date is not after Min date");
        }
        // Month arguments stay zero-based as Calendar gives them, and the title is set to an empty
        // custom string.
        new SpinnerDatePickerDialogBuilder().context(context)
                .dialogTheme(0)
                .spinnerTheme(R.style.NumberPickerStyleDialog)
                .callback(fragment)
                .defaultDate(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH))
                .minDate(minDate2.get(Calendar.YEAR), minDate2.get(Calendar.MONTH), minDate2.get(Calendar.DAY_OF_MONTH))
                .maxDate(maxDate2.get(Calendar.YEAR), maxDate2.get(Calendar.MONTH), maxDate2.get(Calendar.DAY_OF_MONTH))
                .showDaySpinner(true)
                .showTitle(true)
                .customTitle("").build().show();

        // Runs after show(), so the keyboard raised by tapping the birth-date field is dismissed
        // while the dialog is up.
        AppUtils.hideKeyboard(fragment.inputBirthDate.getEditText());
    }
}
