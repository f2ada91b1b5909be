/*
 * Revalidates the user-name input of PrabhuTvHomeFragment on every text change by storing the
 * result of validateInput in inputHelper under R.id.input_user_name. The other two TextWatcher
 * callbacks do nothing.
 */
package app.prabhu.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.TV.PrabhuTv.View.PrabhuTvHomeFragment;
import com.velvivan.brividex.R;

public class UserNameWatcher implements TextWatcher {
    public final PrabhuTvHomeFragment fragment;
    public final int fieldId;

    public UserNameWatcher(PrabhuTvHomeFragment fragment, int fieldId) {
        this.fragment = fragment;
        this.fieldId = fieldId;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A watcher created with any other fieldId ignores every change.
        if (fieldId == R.id.input_user_name) {
            PrabhuTvHomeFragment fragment = this.fragment;
            fragment.inputHelper.setValidity(R.id.input_user_name, fragment.validateInput());
        }
    }
}
