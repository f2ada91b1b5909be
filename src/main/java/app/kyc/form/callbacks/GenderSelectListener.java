/*
 * Applies a gender choice to the personal-info form: the label is shown in the field, while
 * genderIndex is what is stored on the fragment and in personalInfo.
 */
package app.kyc.form.callbacks;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SelectGenderFragment;

/** Gender selection listener for KYC personal info. */
public final class GenderSelectListener implements SelectGenderFragment.GenderSelectionListener {
    public final KYCPersonalInfoFormFragment fragment;

    public GenderSelectListener(KYCPersonalInfoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGenderSelected(String gender, String genderIndex) {
        fragment.inputGender.getEditText().setText(gender);
        fragment.gender = genderIndex;
        fragment.personalInfo.setGender(fragment.gender);
        // Name hints are rebuilt after gender is stored, in the same order
        // MaritalStatusSelectListener uses after its change.
        fragment.updateNameHints();
    }
}
