/*
 * Connects BankMiniStatementFragment's three @BindView fields to views in its layout and clears
 * them again. The constructor must succeed before the fragment touches those fields, and unbind
 * works once per binding.
 */
package com.velvivan.brividex.Views.Fragments.Banking;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class BankMiniStatementFragment_ViewBinding implements Unbinder {
    public BankMiniStatementFragment target;

    public BankMiniStatementFragment_ViewBinding(BankMiniStatementFragment target, View source) {
        this.target = target;
        // Fails with an exception if the id is missing or the view is not a TextView.
        target.errHeaderTxtView = Utils.castView(Utils.findRequiredView(source, R.id.bankMinistatementHeadingTxtView, "field 'errHeaderTxtView'"), R.id.bankMinistatementHeadingTxtView, "field 'errHeaderTxtView'", TextView.class);
        // noteView is typed as a plain View, so only its presence is checked and no cast is
        // needed.
        target.noteView = Utils.findRequiredView(source, R.id.bankMinistatementNoteView, "field 'noteView'");
        target.bankListRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.bankListRecyclerView, "field 'bankListRecyclerView'"), R.id.bankListRecyclerView, "field 'bankListRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BankMiniStatementFragment target = this.target;
        // A second unbind on the same binding throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.errHeaderTxtView = null;
        target.noteView = null;
        target.bankListRecyclerView = null;
    }
}
