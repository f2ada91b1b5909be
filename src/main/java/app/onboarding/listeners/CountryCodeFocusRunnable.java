/*
 * Restores clickability and focus on the sign-up fragment's country code field, places the cursor
 * after its last character, requests focus and shows the keyboard. This all follows a call to
 * AppUtils.delayAction with the fragment's context and 500 ms.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMESignUpV2Fragment;

import app.util.AppUtils;

public class CountryCodeFocusRunnable implements Runnable {
    public final IMESignUpV2Fragment fragment;
    
    public CountryCodeFocusRunnable(IMESignUpV2Fragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void run() {
        AppUtils.delayAction(fragment.context, 500L);
        fragment.etCountryCode.setClickable(true);
        fragment.etCountryCode.setFocusable(true);
        fragment.etCountryCode.setFocusableInTouchMode(true);
        fragment.etCountryCode.setSelection(fragment.etCountryCode.getText().toString().length());
        fragment.etCountryCode.requestFocus();
        fragment.showKeyboard(fragment.etCountryCode);
    }
}
