/*
 * Opens a date-of-birth picker for the Reliable Insurance bill-fetch form when its view is
 * clicked. Before the dialog appears, focus leaves the acceptance-number field and the keyboard is
 * hidden. The picked date goes to the fragment's inner DateSetListener, which is created with this
 * click listener as its argument.
 */
package app.insurance.reliable;

import android.app.DatePickerDialog;
import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ReliableInsurance.ReliableInsuranceBillFetchFragment;

import java.util.Calendar;

public class ReliableDatePickerListener implements View.OnClickListener {
    public final ReliableInsuranceBillFetchFragment fragment;

    public ReliableDatePickerListener(ReliableInsuranceBillFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.inputAcceptanceNumber.getEditText().clearFocus();
        fragment.hideKeyboard();
        // Opens 16 years back; selectable range is from 94 years ago up to today
        Calendar calendar = Calendar.getInstance();
        // The start year is the current year minus 16. Month and day stay as today's:
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects.
        int year = calendar.get(Calendar.YEAR) - 16;
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar maxDate = Calendar.getInstance();
        // Adding zero years leaves maxDate at the current moment, so no future date can be picked.
        maxDate.add(Calendar.YEAR, 0);
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -94);
        // The inner listener is created through the fragment instance, so it can reach that
        // fragment's state when a date is set.
        DatePickerDialog dialog = new DatePickerDialog(fragment.getContext(), fragment.new DateSetListener(this), year, month, day);
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        dialog.show();
    }
}
