/*
 * Re-runs the fragment's validateFullName(false) on every text change in the field this watcher is
 * attached to.
 */
package app.cydafen.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.CydaFen.MetrolinkTvFragment;

public class MetrolinkAmountWatcher implements TextWatcher {
    public final MetrolinkTvFragment fragment;

    public MetrolinkAmountWatcher(MetrolinkTvFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for each edit, so the check reflects the current text rather than waiting for
        // submit.
        fragment.validateFullName(false);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
