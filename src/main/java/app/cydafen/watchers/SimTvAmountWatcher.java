package app.cydafen.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.CydaFen.SimTVFragment;

/**
 * Re-validates the amount field after each edit (a picked amount is written into it too); the
 * fragment's validateAmount records the validity itself.
 */
public class SimTvAmountWatcher implements TextWatcher {

    public final SimTVFragment fragment;

    public SimTvAmountWatcher(SimTVFragment fragment) {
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
        fragment.validateAmount();
    }
}
