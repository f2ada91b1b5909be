/*
 * Stores a chosen nationality: the option's value goes to personalInfo and its key is the text
 * shown in the nationality field. Unlike marital status, nothing is kept on the fragment itself.
 */
package app.kyc.form.callbacks;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

/** Nationality selection listener for KYC personal info. */
public final class NationalitySelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final KYCPersonalInfoFormFragment fragment;

    public NationalitySelectListener(KYCPersonalInfoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(GenericOptionModel model) {
        fragment.personalInfo.setNationality(model.value);
        fragment.inputNationality.getEditText().setText(model.key);
    }
}
