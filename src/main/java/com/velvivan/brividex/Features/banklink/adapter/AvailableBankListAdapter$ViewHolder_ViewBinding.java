/*
 * Binds the logo, bank name, link-status icon and container of one bank row into
 * AvailableBankListAdapter.ViewHolder, and clears them again in unbind. Each lookup fails with an
 * error naming the field if the id is missing or the view is of a different type.
 */
package com.velvivan.brividex.Features.banklink.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvailableBankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; a second unbind finds it null and
   * throws IllegalStateException.
   */
  public AvailableBankListAdapter.ViewHolder target;

  @UiThread
  public AvailableBankListAdapter$ViewHolder_ViewBinding(AvailableBankListAdapter.ViewHolder target,
      View source) {
    this.target = target;
    target.ivBankUrl = Utils.castView(Utils.findRequiredView(source, R.id.iv_bank_url, "field 'ivBankUrl'"), R.id.iv_bank_url, "field 'ivBankUrl'", CircleImageView.class);
    target.tvBankName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'"), R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.ivLinkStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_link_status, "field 'ivLinkStatus'"), R.id.iv_link_status, "field 'ivLinkStatus'", ImageView.class);
    target.conatiner = Utils.castView(Utils.findRequiredView(source, R.id.conatiner, "field 'conatiner'"), R.id.conatiner, "field 'conatiner'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AvailableBankListAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Nulling the fields leaves the holder with no references to the row's views.
    target.ivBankUrl = null;
    target.tvBankName = null;
    target.ivLinkStatus = null;
    target.conatiner = null;
  }
}
