/*
 * Re-runs the fragment's validateAddress(false) whenever the watched field's text changes.
 */
package app.cydafen.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.CydaFen.MetrolinkTvFragment;

public class MetrolinkFeeWatcher implements TextWatcher {
    public final MetrolinkTvFragment fragment;

    public MetrolinkFeeWatcher(MetrolinkTvFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every edit. The before and after hooks are left empty.
        fragment.validateAddress(false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
