/*
 * findRequiredView and castView fail at construction when the layout lacks one of these ids or
 * holds a different view type there, so the layout and the fragment's fields must be kept in step.
 */
package com.velvivan.brividex.Views.Fragments.BankSetting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

/**
 * Binds the five views into the fragment. unbind() clears them and may be called only once.
 */
public class BankSettingFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    public BankSettingFragment target;

    public BankSettingFragment_ViewBinding(BankSettingFragment target, View source) {
        this.target = target;
        target.linkedBankRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'"), R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'", RecyclerView.class);
        target.selectFromBankTxtView = Utils.castView(Utils.findRequiredView(source, R.id.selectFromApprovedBankListTxtView, "field 'selectFromBankTxtView'"), R.id.selectFromApprovedBankListTxtView, "field 'selectFromBankTxtView'", TextView.class);
        target.linkBank = Utils.castView(Utils.findRequiredView(source, R.id.link_bank, "field 'linkBank'"), R.id.link_bank, "field 'linkBank'", TextView.class);
        target.cancel = Utils.castView(Utils.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class);
        target.rlNoBankLayout = Utils.castView(Utils.findRequiredView(source, R.id.rl_no_bank_layout, "field 'rlNoBankLayout'"), R.id.rl_no_bank_layout, "field 'rlNoBankLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has been nulled.
        BankSettingFragment target = this.target;
        // A second unbind() throws, because target was already nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Once cleared, fragment code that touches these views, such as onStop's listener removal,
        // must not run.
        target.linkedBankRecyclerView = null;
        target.selectFromBankTxtView = null;
        target.linkBank = null;
        target.cancel = null;
        target.rlNoBankLayout = null;
    }
}
