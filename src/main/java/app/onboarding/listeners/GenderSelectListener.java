/*
 * Applies a chosen gender. The display value goes into the gender field, and the code is stored on
 * the fragment, where BirthDateInvitationListener reads it.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.BirthDateAndGenderFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SelectGenderFragment;

public final class GenderSelectListener implements SelectGenderFragment.GenderSelectionListener {
    public final BirthDateAndGenderFragment fragment;
    
    public GenderSelectListener(BirthDateAndGenderFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onGenderSelected(String genderDisplayValue, String genderCode) {
        fragment.inputGender.getEditText().setText(genderDisplayValue);
        fragment.genderCode = genderCode;
    }
}
