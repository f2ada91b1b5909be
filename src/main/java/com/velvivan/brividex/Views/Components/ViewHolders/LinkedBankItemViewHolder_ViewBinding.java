/*
 * Binds the six public fields of LinkedBankItemViewHolder to views in its row layout and sets them
 * to null in unbind.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LinkedBankItemViewHolder_ViewBinding implements Unbinder {
  public LinkedBankItemViewHolder target;

  public LinkedBankItemViewHolder_ViewBinding(LinkedBankItemViewHolder target, View source) {
    this.target = target;

    // The logo must be a CircleImageView: findRequiredView throws when an id is absent, and
    // castView throws when the class differs.
    target.bankImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_bank_logo, "field 'bankImage'"), R.id.iv_bank_logo, "field 'bankImage'", CircleImageView.class);
    target.bankTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_bankname, "field 'bankTitle'"), R.id.tv_bankname, "field 'bankTitle'", TextView.class);
    target.accountNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_account_number, "field 'accountNumber'"), R.id.tv_account_number, "field 'accountNumber'", TextView.class);
    target.accountHolderName = Utils.castView(Utils.findRequiredView(source, R.id.tv_account_name, "field 'accountHolderName'"), R.id.tv_account_name, "field 'accountHolderName'", TextView.class);
    // There is no cast because the field is a plain View, so only the presence of the id is
    // checked.
    target.showMoreNavButton = Utils.findRequiredView(source, R.id.showMoreNavButton, "field 'showMoreNavButton'");
    // The layout id is root_container, but the value is stored in the field named container.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.root_container, "field 'container'"), R.id.root_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LinkedBankItemViewHolder target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // rootView is not cleared here, so the holder still refers to the item view after unbind.
    target.bankImage = null;
    target.bankTitle = null;
    target.accountNumber = null;
    target.accountHolderName = null;
    target.showMoreNavButton = null;
    target.container = null;
  }
}
