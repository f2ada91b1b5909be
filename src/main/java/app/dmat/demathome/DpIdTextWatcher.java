package app.dmat.demathome;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.Dmat.Views.DematHomeFragment;

/**
 * Re-checks the DP id input on every edit, showing its error; only onTextChanged does any work.
 */
public class DpIdTextWatcher implements TextWatcher {
    public final DematHomeFragment fragment;

    public DpIdTextWatcher(DematHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.validateDpId(true);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
