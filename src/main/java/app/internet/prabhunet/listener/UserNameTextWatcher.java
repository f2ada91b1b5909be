/*
 * Re-checks the username input on each text change and records in the home fragment's inputHelper
 * whether it is valid; the before and after callbacks do nothing.
 */
package app.internet.prabhunet.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.internet.PrabhuNet.View.PrabhuInternetHomeFragment;
import com.velvivan.brividex.R;

public class UserNameTextWatcher implements TextWatcher {
    public final int fieldId;
    public final PrabhuInternetHomeFragment fragment;


    public UserNameTextWatcher(PrabhuInternetHomeFragment fragment, int fieldId) {
        this.fragment = fragment;
        this.fieldId = fieldId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a watcher built with R.id.input_user_name updates validity, and any other fieldId
        // makes it a no-op; validity comes from the fragment's validateInput, not from s.
        if (fieldId == R.id.input_user_name)
            fragment.inputHelper.setValidity(R.id.input_user_name,
                                       fragment.validateInput());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
