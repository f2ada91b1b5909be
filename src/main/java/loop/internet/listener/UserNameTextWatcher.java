/*
 * Revalidates the username on every text change. For the input_user_name id, it asks the fragment
 * whether the username is valid and records that result in the input helper. It does not first
 * check that the input view exists.
 */
package loop.internet.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.internet.loop.view.LoopInternetFragment;
import com.velvivan.brividex.R;

public class UserNameTextWatcher implements TextWatcher {

    public final LoopInternetFragment fragment;
    public final int inputId;

    public UserNameTextWatcher(LoopInternetFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isEmpty;
        switch (this.inputId) {
            case R.id.input_user_name:
                isEmpty = this.fragment.isUsernameValid();

                fragment.inputHelper.setValidity(R.id.input_user_name, isEmpty);
                break;
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
