/*
 * Opens a gender picker dialog from the birth-date and gender step and keeps it in the fragment's
 * genderFragment field. It wires GenderSelectListener to receive the choice and then hides the
 * keyboard for the gender field.
 */
package app.onboarding.listeners;

import android.view.View;
import android.widget.EditText;

import com.velvivan.brividex.OnBoarding.View.Fragment.BirthDateAndGenderFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SelectGenderFragment;

import app.util.AppUtils;

public final class GenderClickListener implements View.OnClickListener {
    public final BirthDateAndGenderFragment fragment;
    
    public GenderClickListener(BirthDateAndGenderFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        // Each click creates a fresh dialog and replaces the reference kept on the fragment.
        fragment.genderFragment = new SelectGenderFragment();
        fragment.genderFragment.show(fragment.getChildFragmentManager(), fragment.genderFragment.getTag());
        fragment.genderFragment.listener = new GenderSelectListener(fragment);
        EditText genderText = fragment.inputGender.getEditText();
        AppUtils.hideKeyboard(genderText);
    }
    
}
