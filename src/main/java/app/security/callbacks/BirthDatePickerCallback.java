package app.security.callbacks;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Security.ResetWalletPinFragmentV2;

import app.ui.DatePickerDialogFragment;

/**
 * Handles birth date selection from date picker.
 *
 * <p>Updates UI with the selected date and marks the field as valid.</p>
 *
 * @see ResetWalletPinFragmentV2
 */
public class BirthDatePickerCallback implements DatePickerDialogFragment.DateSelectionListener {

    /**
     * Only the birth-date input and its presenter validity are touched; the second date argument
     * of onDateSelected is ignored.
     */
    public final ResetWalletPinFragmentV2 fragment;

    /**
     * Creates callback for specified Fragment.
     *
     * @param fragment the Fragment that holds the DOB input
     */
    public BirthDatePickerCallback(ResetWalletPinFragmentV2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when user selects a date from the picker.
     *
     * <p>Updates the date of birth input and marks it as valid.</p>
     *
     * @param date the selected date
     */
    @Override
    public void onDateSelected(String date,String convertedDate) {
        // Update displayed date
        fragment.inputBirthDate.getEditText().setText(date);

        // Mark field as valid
        fragment.amountValidator.setValidity(R.id.input_birth_date, true);
    }

    /**
     * Cancelling leaves the birth-date text and its valid flag as they were.
     */
    @Override
    public void onCancel() {
        // No action needed
    }
}
