/*
 * TextWatcher that rechecks the login email-or-phone field on each change and stores the result in
 * the fragment's validator under input_email_msisdn; the before and after callbacks do nothing.
 */
package app.onboarding.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.OnBoarding.View.Fragment.LoginV2Fragment;
import com.velvivan.brividex.R;

public class LoginMsisdnWatcher implements TextWatcher {


    public final LoginV2Fragment fragment;

    public LoginMsisdnWatcher(LoginV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String inputData = s.toString();

        // The whole current text is checked, not only the range given by start and count.
        fragment.amountValidator.setValidity(R.id.input_email_msisdn, fragment.isEmailOrMsisdnValid(inputData));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
