/*
 * Click listener for the date-of-birth field on the reset-PIN screen. Each click builds a new date
 * picker dialog and sets its calendarType from the stored "DobDateFormat" preference, or an empty
 * string when that preference is absent. It then attaches a BirthDatePickerCallback so the chosen
 * date is written back into the same fragment.
 */
package app.security.callbacks;

import android.view.View;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Views.Fragments.Security.ResetWalletPinFragmentV2;

import app.ui.DatePickerDialogFragment;

public final class ResetPinDobClickListener implements View.OnClickListener {

    public final ResetWalletPinFragmentV2 fragment;

    public ResetPinDobClickListener(ResetWalletPinFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ResetWalletPinFragmentV2 fragment = this.fragment;
        fragment.getClass();
        final DatePickerDialogFragment nepaliDatePicker = new DatePickerDialogFragment();
        nepaliDatePicker.calendarType = BRIVIDEXApplication.sharedPreferences.getString("DobDateFormat", "");
        nepaliDatePicker.listener = new BirthDatePickerCallback(fragment);
        nepaliDatePicker.show(fragment.getChildFragmentManager(), "Date of Birth");
    }
}
