/*
 * Calls the fragment's validateNumber on every text change and discards the returned value.
 */
package app.cydafen.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.CydaFen.MetrolinkTvFragment;

public class MetrolinkSummaryWatcher implements TextWatcher {

    public final MetrolinkTvFragment fragment;

    public MetrolinkSummaryWatcher(MetrolinkTvFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the side effects of validateNumber matter here, since nothing is passed to the
        // validity helper.
        fragment.validateNumber();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
