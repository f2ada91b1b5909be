/*
 * On a tap, opens a SelectGenderFragment as a child of the form fragment, gives it a
 * GenderSelectListener bound to that form, and hides the keyboard for the gender input.
 */
package app.kyc.form.callbacks;

import android.view.View;

import app.util.AppUtils;

import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SelectGenderFragment;

public class GenderClickListener implements View.OnClickListener {
    public final KYCPersonalInfoFormFragment fragment;

    public GenderClickListener(KYCPersonalInfoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SelectGenderFragment genderFragment = new SelectGenderFragment();
        // DialogFragment.show only commits a fragment transaction, so the dialog is not on screen
        // yet when the listener is set just after.
        genderFragment.show(fragment.getChildFragmentManager(), genderFragment.getTag());
        // The listener is attached to the fresh picker after show is called on it.
        genderFragment.listener = new GenderSelectListener(fragment);
        AppUtils.hideKeyboard(fragment.inputGender.getEditText());
    }
}
