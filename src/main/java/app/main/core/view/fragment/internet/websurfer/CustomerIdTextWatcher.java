/*
 * A TextWatcher that runs the fragment's validateCustomerId after each change, once the Editable
 * holds the new text; the two earlier hooks do nothing.
 */
package app.main.core.view.fragment.internet.websurfer;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.Norvolor.NorvolorUserInputFragment;

/**
 * Re-validates the Norvolor customer ID on every edit.
 */
public class CustomerIdTextWatcher implements TextWatcher {
    public final NorvolorUserInputFragment fragment;

    public CustomerIdTextWatcher(NorvolorUserInputFragment fragment) {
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
        // Runs on every keystroke, including deletions and pastes, so the check must handle an
        // empty field.
        fragment.validateCustomerId();
    }
}
