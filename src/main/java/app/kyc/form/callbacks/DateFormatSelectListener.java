/*
 * Applies a chosen date format to the personal-info form: the option's extra1 becomes the
 * fragment's dateFormat, is shown in the format field and is stored in personalInfo.
 */
package app.kyc.form.callbacks;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

/** Date format selection listener for KYC personal info; clears the date of birth. */
public final class DateFormatSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final KYCPersonalInfoFormFragment fragment;

    public DateFormatSelectListener(KYCPersonalInfoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(GenericOptionModel model) {
        fragment.dateFormat = model.extra1;
        fragment.inputDateFormat.getEditText().setText(model.extra1);
        // The date of birth and its error are cleared so that a date picked under the previous
        // format is not kept with the new one; DateOfBirthClickListener picks its picker from
        // dateFormat.
        fragment.inputDateOfBirth.getEditText().setText("");
        fragment.inputDateOfBirth.setError(null);
        fragment.personalInfo.setBirthDateFormat(fragment.dateFormat);
    }
}
