/*
 * Checks after each edit that the SimTV customer id field is not empty. It sets or clears the
 * field's error and records the result in the fragment's inputValidator.
 */
package app.cydafen.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.CydaFen.SimTVFragment;

import app.util.AppUtils;

public class SimTvIdWatcher implements TextWatcher {

    public final SimTVFragment fragment;

    public SimTvIdWatcher(SimTVFragment fragment) {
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
        // The length is read from fragment.inputID, not from the editable passed in. Any non-empty
        // text counts as valid.
        if (AppUtils.getInputLength(fragment.inputID) > 0) {
            fragment.inputValidator.setValidity(R.id.input_id, true);
            fragment.inputID.setError(null);
        } else if (AppUtils.getInputLength(fragment.inputID) < 1) {
            // The empty-field message comes from string resources, so fragment.getString needs the
            // fragment to be attached.
            fragment.inputID.setError(fragment.getString(R.string.tv_customerid_empty));
            fragment.inputValidator.setValidity(R.id.input_id, false);
        }
    }
}
