/*
 * On each text change, records in the fragment's amountValidator whether the user-name field
 * passes the fragment's validateInput check.
 */
package app.fendafen.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.internet.palsnet.view.FendafenUserInputFragment;
import com.velvivan.brividex.R;

public class UserNameTextWatcher implements TextWatcher {
    public final FendafenUserInputFragment fragment;
    public final int inputId;

    public UserNameTextWatcher(FendafenUserInputFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A watcher built with any other input id does nothing. "Enter username" is the message
        // given to validateInput, and its boolean result is stored under R.id.input_user_name.
        if (inputId == R.id.input_user_name) {
            fragment.amountValidator.setValidity(R.id.input_user_name, fragment.validateInput(fragment.inputUserName, "Enter username"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
