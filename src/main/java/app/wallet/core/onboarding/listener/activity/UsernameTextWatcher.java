/*
 * Checks the username field of a RecoverPasswordActivity as the user types. It shows or clears an
 * error on that field and records the result in the activity's AmountValidator under the field's
 * id.
 */
package app.wallet.core.onboarding.listener.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.OnBoarding.View.Activity.RecoverPasswordActivity;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.brividex.helpers.AmountValidator;

public class UsernameTextWatcher implements TextWatcher {
    
    /**
     * Selects which field this watcher checks; only R.id.input_username is handled, so any other
     * id does nothing.
     */
    public final int inputId;
    public final RecoverPasswordActivity activity;
    
    public UsernameTextWatcher(RecoverPasswordActivity activity, int inputId) {
        this.activity = activity;
        this.inputId = inputId;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (inputId) {
            case R.id.input_username: {
                AmountValidator amountValidator = activity.amountValidator;
                boolean isValid;
                // Any non-empty input counts as valid and clears the error; empty input shows the
                // valid_username string as the error.
                if (AppUtils.getInputCharCount(activity.inputUsername) > 0) {
                    activity.inputUsername.setError(null);
                    isValid = true;
                } else {
                    activity.inputUsername.setError(activity.getString(R.string.valid_username));
                    isValid = false;
                }
                // Stores the result in the activity's shared validator under the username id,
                // whatever the outcome.
                amountValidator.setValidity(R.id.input_username, isValid);
            }
        }
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    
    }
}
