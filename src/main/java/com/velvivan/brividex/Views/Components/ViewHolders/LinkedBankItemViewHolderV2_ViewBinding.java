/*
 * Wires the four public fields of LinkedBankItemViewHolderV2 to their views in the row layout and
 * clears them in unbind. Its ids differ from those of the first linked-bank layout, except for
 * iv_bank_logo.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class LinkedBankItemViewHolderV2_ViewBinding implements Unbinder {
  public LinkedBankItemViewHolderV2 target;

  public LinkedBankItemViewHolderV2_ViewBinding(LinkedBankItemViewHolderV2 target, View source) {
    this.target = target;

    // The logo is cast to a plain ImageView here, while the first linked-bank holder expects a
    // CircleImageView under the same id.
    target.ivBankLogo = Utils.castView(Utils.findRequiredView(source, R.id.iv_bank_logo, "field 'ivBankLogo'"), R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'"), R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAccountNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_bank_account_number, "field 'tvBankAccountNumber'"), R.id.tv_bank_account_number, "field 'tvBankAccountNumber'", TextView.class);
    // Throws if the container id is missing or the view is not a RelativeLayout.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LinkedBankItemViewHolderV2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankAccountNumber = null;
    target.container = null;
  }
}
