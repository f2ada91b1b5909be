/*
 * A TextWatcher that re-checks the ADSL phone number during each edit. Unlike the other field
 * watchers, it does its work in onTextChanged, and afterTextChanged is left empty.
 */
package app.wallet.core.ui.fragment.adsl;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.ADSLFragment;

/**
 * Revalidates the phone number on every edit of the ADSL phone number field.
 */
public class PhoneNumberWatcher implements TextWatcher {
    /**
     * Sole receiver of the callback, held while the watcher is attached.
     */
    public final ADSLFragment fragment;

    public PhoneNumberWatcher(ADSLFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // By the TextWatcher contract, s already holds the new text here. The check runs before
        // any afterTextChanged listeners, which can still modify the text.
        fragment.validatePhone();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
