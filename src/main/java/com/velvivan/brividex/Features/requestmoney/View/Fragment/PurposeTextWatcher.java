/*
 * Hooks into an EditText's text changes for AddPurposeFragment. Of the three TextWatcher
 * callbacks, only onTextChanged does anything.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Updates the purpose icon's tint and animation as the purpose text changes.
 */
public class PurposeTextWatcher implements TextWatcher {
    public final AddPurposeFragment fragment;

    public PurposeTextWatcher(AddPurposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, deletions included, and leaves reading the new text to the fragment.
        fragment.updateDrawableTint();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
