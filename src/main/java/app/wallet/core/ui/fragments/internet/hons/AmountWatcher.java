/*
 * A TextWatcher that makes HonsBillPaymentFragment re-check the amount after every edit. Its
 * beforeTextChanged and onTextChanged are empty.
 */
package app.wallet.core.ui.fragments.internet.hons;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.HONS.HonsBillPaymentFragment;

/**
 * Re-validates the HONS amount on every edit.
 */
public class AmountWatcher implements TextWatcher {
    /**
     * Sole receiver of the callback, referenced while this watcher is attached.
     */
    public final HonsBillPaymentFragment fragment;

    public AmountWatcher(HonsBillPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Called after the text is already replaced, so the amount check sees the edited value; s
        // is ignored.
        fragment.validateAmount();
    }
}
