/*
 * Revalidates one account-profile input on every keystroke. The watcher is bound to a field id
 * when it is built, and onTextChanged reruns the fragment's matching validator and stores the
 * result in the fragment's signUpValidator under that same id. Only the alternative-number and
 * email ids have validators here.
 */
package app.onboarding.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.OnBoarding.View.Fragment.AccountProfileFragment;
import com.velvivan.brividex.R;

public class AccountProfileWatcher implements TextWatcher {

    public final int inputId;
    public final AccountProfileFragment fragment;

    public AccountProfileWatcher(AccountProfileFragment fragment, int inputId) {
        this.inputId = inputId;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This switch chooses which check runs; any id other than the two handled cases makes the
        // watcher do nothing.
        switch (inputId) {
            case R.id.input_alternative_number: {
                fragment.signUpValidator.setValidity(R.id.input_alternative_number,
                        fragment.validateAlternativeNumber());
                break;
            }
            case R.id.input_email: {
                fragment.signUpValidator.setValidity(R.id.input_email,
                        fragment.validateEmail());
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
