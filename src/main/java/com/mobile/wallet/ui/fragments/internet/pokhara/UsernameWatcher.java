/*
 * Runs PokharaBillPaymentFragment's validateUsername once each edit has been applied to the
 * username field. beforeTextChanged and onTextChanged do nothing, so the check runs once per
 * change and reads the text as it now stands.
 */
package com.mobile.wallet.ui.fragments.internet.pokhara;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Internet.PokharaNet.PokharaBillPaymentFragment;

/**
 * Re-validates the Pokhara Internet username on every edit.
 */
public class UsernameWatcher implements TextWatcher {
    public final PokharaBillPaymentFragment fragment;

    public UsernameWatcher(PokharaBillPaymentFragment fragment) {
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
        fragment.validateUsername();
    }
}
