/*
 * Revalidates the amount or number field of the Metrolink fragment as the user types. It records
 * the outcome in the fragment's inputFocusHelper.
 */
package app.cydafen.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.CydaFen.MetrolinkTvFragment;

public class MetrolinkInputWatcher implements TextWatcher {

    /**
     * The view id this watcher serves. Only input_amount and input_number trigger a check.
     */
    public final int inputType;
    public final MetrolinkTvFragment fragment;

    public MetrolinkInputWatcher(MetrolinkTvFragment fragment, int inputType) {
        this.fragment = fragment;
        this.inputType = inputType;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (inputType == R.id.input_amount) {
            // Guards against the amount field or its EditText not existing yet, which would
            // otherwise fail inside validateAmount.
            if (fragment.inputAmount != null && fragment.inputAmount.getEditText() != null) {
                fragment.inputFocusHelper.setValidity(R.id.input_amount, fragment.validateAmount());
            }
        } else if (inputType == R.id.input_number) {

            // The number check is recorded under R.id.input_mobile_number, not under input_number.
            fragment.inputFocusHelper.setValidity(R.id.input_mobile_number, fragment.validateNumber());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
