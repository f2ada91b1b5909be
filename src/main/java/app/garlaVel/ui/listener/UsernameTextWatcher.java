/*
 * Checks the username field again as the user types and stores the result in the bill fetch
 * fragment's amountValidator.
 */
package app.garlaVel.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment.GarlaVelBillFetchFragment;
import com.velvivan.brividex.R;

public class UsernameTextWatcher implements TextWatcher {
    public final GarlaVelBillFetchFragment fragment;
    public final int inputId;

    public UsernameTextWatcher(GarlaVelBillFetchFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int remCount, int addCount) {
        // The watcher is built with a view id, and only input_username triggers a check, so any
        // other id does nothing.
        if (inputId == R.id.input_username) {
            fragment.amountValidator.setValidity(R.id.input_username, fragment.validateUsername());
        }
    }

    /**
     * Nothing is needed before or after an edit, since onTextChanged does the whole check.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
