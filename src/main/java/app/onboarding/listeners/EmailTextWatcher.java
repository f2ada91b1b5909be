/*
 * Revalidates the email-or-phone field on every text change. The result of the fragment's
 * validateEmailOrMsisdn for the current text is recorded as the validity of input_email_msisdn in
 * the fragment's field validator. The before-change and after-change callbacks do nothing.
 */
package app.onboarding.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.OnBoarding.View.Fragment.ForgotPasswordOrMpinFragment;
import com.velvivan.brividex.R;

public class EmailTextWatcher implements TextWatcher {
    
    public final ForgotPasswordOrMpinFragment fragment;
    
    public EmailTextWatcher(ForgotPasswordOrMpinFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.fieldValidator.setValidity(R.id.input_email_msisdn,
                fragment.validateEmailOrMsisdn(s.toString()));
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    
    }
}
