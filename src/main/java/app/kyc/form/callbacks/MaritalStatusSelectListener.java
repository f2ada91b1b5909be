/*
 * Stores a chosen marital status: the option's value is kept as maritalStatus and in personalInfo,
 * while its key is the text shown in the field.
 */
package app.kyc.form.callbacks;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

/** Marital status selection listener for KYC personal info. */
public final class MaritalStatusSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final KYCPersonalInfoFormFragment fragment;

    public MaritalStatusSelectListener(KYCPersonalInfoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(GenericOptionModel model) {
        fragment.maritalStatus = model.value;
        fragment.personalInfo.setMaritalStatus(fragment.maritalStatus);
        fragment.inputMaritalStatus.getEditText().setText(model.key);
        // Hints are rebuilt after the status is stored, as GenderSelectListener does after gender.
        fragment.updateNameHints();
    }
}
