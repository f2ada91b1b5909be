/*
 * Revalidates the full name on each keystroke and stores the result in the sheet's form validator
 * under the full-name field id. The watcher is built with a view id and does nothing for any id
 * other than R.id.input_full_name. The validity is recomputed from scratch on every change, so
 * deleting characters can turn it back to invalid.
 */
package app.sendrequest.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AdditionalInfoBottomSheetFragment;
import com.velvivan.brividex.R;

public class FullNameTextWatcher implements TextWatcher {
    public final int viewId;
    public final AdditionalInfoBottomSheetFragment fragment;

    public FullNameTextWatcher(AdditionalInfoBottomSheetFragment fragment, int viewId) {
        super();
        this.fragment = fragment;
        this.viewId = viewId;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        if(this.viewId == R.id.input_full_name) {
            this.fragment.formValidator.setValidity(R.id.input_full_name, this.fragment.validateFullName());
        }
    }
}
