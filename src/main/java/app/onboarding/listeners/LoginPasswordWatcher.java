/*
 * TextWatcher that, on each text change, records in the login fragment's validator whether the
 * password input is valid.
 */
package app.onboarding.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.OnBoarding.View.Fragment.LoginV2Fragment;
import com.velvivan.brividex.R;

public class LoginPasswordWatcher implements TextWatcher {

    public final int inputId;
    public final LoginV2Fragment fragment;

    public LoginPasswordWatcher(LoginV2Fragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a watcher built with input_password reports a result; with any other inputId a
        // change does nothing, and the text passed as s is never read.
        if (inputId == R.id.input_password) {
            fragment.amountValidator.setValidity(R.id.input_password,
                    fragment.isPasswordValid());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
