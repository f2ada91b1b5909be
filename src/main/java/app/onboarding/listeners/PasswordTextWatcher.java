/*
 * Watches one input on the enter-password fragment, selected by inputId. For input_password, each
 * change reruns the fragment's validateInput and records the result as that field's validity.
 * While no password has been set, the keyboard is hidden once the text is exactly four characters
 * long.
 */
package app.onboarding.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.OnBoarding.View.Fragment.EnterPasswordV2Fragment;
import com.velvivan.brividex.R;

public class PasswordTextWatcher implements TextWatcher {
    
    /**
     * This is the resource id of the watched field; for any id other than input_password,
     * onTextChanged does nothing.
     */
    public final int           inputId;
    public final EnterPasswordV2Fragment fragment;
    
    public PasswordTextWatcher(EnterPasswordV2Fragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (inputId) {
            case R.id.input_password: {
                fragment.inputHelper.setValidity(R.id.input_password, fragment.validateInput());
                // The check is for a length of exactly four, so typing a fifth character does not
                // hide the keyboard again.
                if (!fragment.isPasswordSet && s.toString().length() == 4) {
                    fragment.hideKeyboard();
                }
            }
        }
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    
    }
}
