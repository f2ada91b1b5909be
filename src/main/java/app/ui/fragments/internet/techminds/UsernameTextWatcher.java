/*
 * Hooks the fragment's username check to the text field. Only afterTextChanged does any work, so
 * validation always sees the text after the edit has been applied.
 */
package app.ui.fragments.internet.techminds;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.TechMInds.TechmindsUserInputFragment;

/**
 * Re-validates the TechMinds username on every edit.
 */
public class UsernameTextWatcher implements TextWatcher {
    public final TechmindsUserInputFragment fragment;

    public UsernameTextWatcher(TechmindsUserInputFragment fragment) {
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
        // Runs on every edit, including programmatic setText calls, so validateUsername runs that
        // often.
        fragment.validateUsername();
    }
}
