/*
 * Text watcher that, when built for the input_user_name field, re-runs validateUserName on each
 * change and passes the result to the fragment's inputHelper.
 */
package app.reliant.internet.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.internet.reliantInternet.view.ReliantInternetFragment;
import com.velvivan.brividex.R;

public class UserNameWatcher implements TextWatcher {

    public final ReliantInternetFragment fragment;
    public final int inputId;

    public UserNameWatcher(ReliantInternetFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // validateUserName and inputHelper are used without null checks, so the fragment must set
        // up inputHelper before any text can change.
        if (inputId == R.id.input_user_name) {
            fragment.inputHelper.setValidity(R.id.input_user_name, fragment.validateUserName());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
