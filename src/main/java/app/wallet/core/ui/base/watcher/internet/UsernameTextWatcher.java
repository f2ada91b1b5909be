/*
 * A TextWatcher on the ClassicTech username field that triggers the fragment's whole-input
 * validation after every edit. Only afterTextChanged does any work.
 */
package app.wallet.core.ui.base.watcher.internet;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechUserInputFragment;

/**
 * Re-validates the ClassicTech username on every edit.
 */
public class UsernameTextWatcher implements TextWatcher {
    /**
     * Sole receiver of the callback; the watcher keeps it as long as it is registered.
     */
    public final ClassicTechUserInputFragment fragment;

    public UsernameTextWatcher(ClassicTechUserInputFragment fragment) {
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
        // This calls validateInput rather than a username-only check, so each keystroke re-runs
        // whatever that method covers. It runs after the text is updated.
        fragment.validateInput();
    }
}
