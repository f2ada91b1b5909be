/*
 * Revalidates the sign-up mobile number on every text change and stores the result in the
 * fragment's inputHelper under et_msisdn.
 */
package app.onboarding.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMESignUpV2Fragment;
import com.velvivan.brividex.R;

public class SignUpMsisdnWatcher implements TextWatcher {


    public final IMESignUpV2Fragment fragment;

    public SignUpMsisdnWatcher(IMESignUpV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // isMsisdnValid is given no text from the callback; the other two callbacks are left
        // empty.
        fragment.inputHelper.setValidity(R.id.et_msisdn, fragment.isMsisdnValid());

    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
}
