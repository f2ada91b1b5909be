/*
 * TextWatcher shared by the password and confirm fields of the set-up password fragment. The
 * inputId fixed at construction selects which validity entries a change updates in the fragment's
 * validator. A password change rechecks both the password and the confirm entry, and a confirm
 * change rechecks only the match.
 */
package app.onboarding.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.OnBoarding.View.Fragment.SetUpPasswordFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;

public class SetUpPasswordWatcher implements TextWatcher {

    public final int inputId;
    public final SetUpPasswordFragment fragment;

    public SetUpPasswordWatcher(SetUpPasswordFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Ids matched by neither case leave the validator unchanged.
        switch (inputId) {
            case R.id.input_password: {
                fragment.amountValidator.setValidity(R.id.input_password,
                        fragment.validatePassword());
                // An empty confirm field is only marked invalid, without a mismatch error.
                fragment.amountValidator.setValidity(R.id.input_password_confirm,
                        AppUtils.getInputCharCount(fragment.inputConfirmPassword) > 0
                                && fragment.passwordsMatch());
                break;
            }
            // The match state updates when either the confirm field or the password changes.
            case R.id.input_password_confirm: {
                // Here an empty confirm field is judged by passwordsMatch alone, unlike the
                // password case, which first marks it invalid when it holds no characters.
                fragment.amountValidator.setValidity(R.id.input_password_confirm,
                        fragment.passwordsMatch());
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
