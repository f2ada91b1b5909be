/*
 * A TextWatcher that makes EPSPaymentFragment re-check the passport number after every edit, while
 * its other two callbacks stay empty.
 */
package app.wallet.core.ui.base.eps;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.eps.EPSPaymentFragment;

/**
 * Re-validates the EPS passport number field each time its text changes.
 */
public class PassportNumberWatcher implements TextWatcher {
    /**
     * Sole target of the callback, kept for as long as this watcher is registered on the field.
     */
    public final EPSPaymentFragment fragment;

    public PassportNumberWatcher(EPSPaymentFragment fragment) {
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
        // Fires after the text is replaced, so the check sees the new passport number; s is not
        // passed along.
        fragment.validatePassportNo();
    }
}
