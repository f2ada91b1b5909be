/*
 * Updates the scNo field's error and validity after each edit: non-empty text clears the error and
 * marks the field valid, while empty text marks it invalid.
 */
package app.electricity.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityUserInputFragmentNew;
import com.velvivan.brividex.R;

public class ScNoTextWatcher implements TextWatcher {

    public final ElectricityUserInputFragmentNew fragment;

    public ScNoTextWatcher(ElectricityUserInputFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ElectricityUserInputFragmentNew f = this.fragment;
        // When inputScNo is null the watcher does nothing, so validity stays unchanged even for
        // empty text.
        if (f.inputScNo != null) {
            // Only length zero counts as empty, so spaces pass.
            if (!editable.toString().isEmpty()) {
                f.inputScNo.setError(null);
                f.fieldStateHelper.setValidity(R.id.input_sc_no, true);
            } else {
                f.fieldStateHelper.setValidity(R.id.input_sc_no, false);
            }
        }
    }
}
