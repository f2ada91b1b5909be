/*
 * Wires BankLinkOptionsFragment's two RelativeLayout fields to views found by id in the source
 * view, and clears them in unbind.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class BankLinkOptionsFragment_ViewBinding implements Unbinder {
  public BankLinkOptionsFragment target;

  public BankLinkOptionsFragment_ViewBinding(BankLinkOptionsFragment target, View source) {
    this.target = target;

    // ButterKnife's Utils throws if the id is missing or the view is not a RelativeLayout, naming
    // the quoted field in the message.
    target.viaMobileBanking = Utils.castView(Utils.findRequiredView(source, R.id.rl_via_MobileBanking, "field 'viaMobileBanking'"), R.id.rl_via_MobileBanking, "field 'viaMobileBanking'", RelativeLayout.class);
    target.viaBranch = Utils.castView(Utils.findRequiredView(source, R.id.rl_via_branch, "field 'viaBranch'"), R.id.rl_via_branch, "field 'viaBranch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BankLinkOptionsFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viaMobileBanking = null;
    target.viaBranch = null;
  }
}
