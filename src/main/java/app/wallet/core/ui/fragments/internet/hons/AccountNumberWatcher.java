/*
 * A TextWatcher that makes HonsBillPaymentFragment re-check the account number, used as the
 * username, after every edit. Only afterTextChanged acts.
 */
package app.wallet.core.ui.fragments.internet.hons;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.HONS.HonsBillPaymentFragment;

/**
 * Re-validates the HONS account number (username) on every edit.
 */
public class AccountNumberWatcher implements TextWatcher {
    /**
     * Sole receiver of the callback, kept for as long as this watcher is registered on the field.
     */
    public final HonsBillPaymentFragment fragment;

    public AccountNumberWatcher(HonsBillPaymentFragment fragment) {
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
        // Runs once the edit is applied, so the account check sees the final text; the Editable
        // argument is not used.
        fragment.validateAccountNo();
    }
}
