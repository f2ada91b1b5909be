/*
 * Validates the smart card id field of the user input fragment as the user types. It reports the
 * result to the fragment's AmountValidator under R.id.input_id.
 */
package app.cydafen.meropackage;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvUserInputFragment;

import app.brividex.helpers.AmountValidator;

import app.util.AppUtils;

public class MeroTvIdInputWatcher implements TextWatcher {

    /**
     * The view id this watcher was attached for. Only R.id.input_id triggers any checks.
     */
    public final int inputType;
    public final MeroTvUserInputFragment fragment;

    public MeroTvIdInputWatcher(MeroTvUserInputFragment fragment, int inputType) {
        this.fragment = fragment;
        this.inputType = inputType;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (inputType == R.id.input_id) {
            AmountValidator validator = fragment.inputFormatter;
            // The length is read from fragment.inputID rather than from the changed text s.
            int length = AppUtils.getEditTextLength(fragment.inputID);
            boolean valid = true;
            if (length < 1) {
                fragment.inputID.setError("Enter Smart Card ID");
                valid = false;
            } else {
                fragment.inputID.setError(null);
            }
            // Reports this field's validity to the shared validator under the input_id key,
            // whether the check passed or failed.
            validator.setValidity(R.id.input_id, valid);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
