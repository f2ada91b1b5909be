/*
 * Binding class in ButterKnife form for BankToWalletFragment: its constructor requires a
 * RecyclerView with id linkedBankRecyclerView under the source view and then executes throw null,
 * so it never returns normally, and unbind throws IllegalStateException on every call.
 */
package com.velvivan.brividex.Views.Fragments.Banking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class BankToWalletFragment_ViewBinding implements Unbinder {
    public BankToWalletFragment_ViewBinding(BankToWalletFragment target, View source) {
        RecyclerView linkedBankRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'"), R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'", RecyclerView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
