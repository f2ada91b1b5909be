/*
 * ButterKnife binding for ICNRedeemFragment. The constructor finds the required ICN input and
 * redeem button by id, casts them to EditText and TextView and assigns them to the fragment's
 * fields. unbind clears those fields again.
 */
package com.velvivan.brividex.Views.Fragments.ICN;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class ICNRedeemFragment_ViewBinding implements Unbinder {
  public ICNRedeemFragment target;

  public ICNRedeemFragment_ViewBinding(ICNRedeemFragment target, View source) {
    this.target = target;

    target.etNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_icn_number, "field 'etNumber'"), R.id.et_icn_number, "field 'etNumber'", EditText.class);
    target.btnRedeem = Utils.castView(Utils.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem'"), R.id.btn_redeem, "field 'btnRedeem'", TextView.class);
  }

  @Override
  public void unbind() {
    ICNRedeemFragment target = this.target;
    // Unbinding twice throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.btnRedeem = null;
  }
}
