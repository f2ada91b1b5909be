/*
 * Writes a date picked in DatePickerDialogFragment into the personal-info form: the display string
 * goes into the date-of-birth field, and the database string goes to the fragment's personalInfo
 * as the birth date. Cancelling changes nothing.
 */
package app.kyc.form.callbacks;

import app.ui.DatePickerDialogFragment;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;

public class DateOfBirthSelectionListener implements DatePickerDialogFragment.DateSelectionListener {
    public final KYCPersonalInfoFormFragment fragment;

    public DateOfBirthSelectionListener(KYCPersonalInfoFormFragment infoFormFragment) {
        this.fragment = infoFormFragment;
    }

    @Override
    public void onDateSelected(String databaseDate, String displayDate) {
        fragment.inputDateOfBirth.getEditText().setText(displayDate);
        fragment.personalInfo.setBirthDate(databaseDate);
    }

    @Override
    public void onCancel() {

    }
}
