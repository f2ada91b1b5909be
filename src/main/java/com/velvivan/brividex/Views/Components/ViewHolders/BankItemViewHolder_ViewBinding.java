/*
 * Assigns the six fields of BankItemViewHolder from the views under a row, with each lookup
 * required and type-checked, and unbind sets the same six back to null. unbind clears target
 * before the fields, so calling it twice throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class BankItemViewHolder_ViewBinding implements Unbinder {
    public BankItemViewHolder target;

    public BankItemViewHolder_ViewBinding(BankItemViewHolder target, View source) {
        this.target = target;

        // The string names the field in the error raised when the id is missing or the view has
        // another type.
        target.ivBankLogo = Utils.castView(Utils.findRequiredView(source, R.id.iv_bank_logo, "field 'ivBankLogo'"), R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
        target.tvBankName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'"), R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.ivArrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'"), R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.ivBankStatusIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_bank_status_icon, "field 'ivBankStatusIcon'"), R.id.iv_bank_status_icon, "field 'ivBankStatusIcon'", ImageView.class);
        // Both RelativeLayout fields need the view with that id to be a RelativeLayout, not just
        // any layout.
        target.rlBankStatusBackground = Utils.castView(Utils.findRequiredView(source, R.id.rl_bank_status_background, "field 'rlBankStatusBackground'"), R.id.rl_bank_status_background, "field 'rlBankStatusBackground'", RelativeLayout.class);
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BankItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the holder's references to the row's views.
        target.ivBankLogo = null;
        target.tvBankName = null;
        target.ivArrow = null;
        target.ivBankStatusIcon = null;
        target.rlBankStatusBackground = null;
        target.container = null;
    }
}
