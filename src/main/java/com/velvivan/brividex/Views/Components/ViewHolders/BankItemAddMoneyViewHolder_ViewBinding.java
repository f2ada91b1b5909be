/*
 * Looks up the four views of BankItemAddMoneyViewHolder under a row, checking each one's type, and
 * unbind nulls them again. unbind may run only once, since it clears target first and throws if it
 * is already null.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class BankItemAddMoneyViewHolder_ViewBinding implements Unbinder {
    public BankItemAddMoneyViewHolder target;

    public BankItemAddMoneyViewHolder_ViewBinding(BankItemAddMoneyViewHolder target, View source) {
        this.target = target;

        target.bankTitle = Utils.castView(Utils.findRequiredView(source, R.id.bankSelectTitleTxtView, "field 'bankTitle'"), R.id.bankSelectTitleTxtView, "field 'bankTitle'", TextView.class);
        target.bankImage = Utils.castView(Utils.findRequiredView(source, R.id.bankSelectImageView, "field 'bankImage'"), R.id.bankSelectImageView, "field 'bankImage'", ImageView.class);
        // castView fails with the field name if the view with this id is not a RadioButton.
        target.bankChecked = Utils.castView(Utils.findRequiredView(source, R.id.rb_bankChecked, "field 'bankChecked'"), R.id.rb_bankChecked, "field 'bankChecked'", RadioButton.class);
        target.comingSoon = Utils.castView(Utils.findRequiredView(source, R.id.tv_comingsoon, "field 'comingSoon'"), R.id.tv_comingsoon, "field 'comingSoon'", TextView.class);
    }

    @Override
    public void unbind() {
        BankItemAddMoneyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // v is not cleared, because the holder's constructor sets it, not this binding.
        target.bankTitle = null;
        target.bankImage = null;
        target.bankChecked = null;
        target.comingSoon = null;
    }
}
