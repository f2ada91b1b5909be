/*
 * Binds the remittance home layout's views to RemittanceHomeFragment and clears them again on
 * unbind.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class RemittanceHomeFragment_ViewBinding implements Unbinder {
  public RemittanceHomeFragment target;

  @UiThread
  public RemittanceHomeFragment_ViewBinding(RemittanceHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not a RelativeLayout.
    // The layout must therefore hold all seven ids, including the three read only into locals.
    target.rlLoadWallet = Utils.findRequiredViewAsType(source, R.id.rl_load_wallet, "field 'rlLoadWallet'", RelativeLayout.class);
    target.rlSendMoney = Utils.findRequiredViewAsType(source, R.id.rl_send_money, "field 'rlSendMoney'", RelativeLayout.class);
    target.rlTrackMoney = Utils.findRequiredViewAsType(source, R.id.rl_track_money, "field 'rlTrackMoney'", RelativeLayout.class);
    target.rlFindAgent = Utils.findRequiredViewAsType(source, R.id.rl_find_agent, "field 'rlFindAgent'", RelativeLayout.class);
    RelativeLayout rlSelectSenderCountry = Utils.findRequiredViewAsType(source, R.id.rl_select_sender_country, "field 'rlSelectSenderCountry'", RelativeLayout.class);
    RelativeLayout rlImeControlNumber = Utils.findRequiredViewAsType(source, R.id.rl_ime_control_number, "field 'rlImeControlNumber'", RelativeLayout.class);
    RelativeLayout rlReceiverOnWallet = Utils.findRequiredViewAsType(source, R.id.rl_receiver_on_wallet, "field 'rlReceiverOnWallet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemittanceHomeFragment target = this.target;
    // Because target is nulled on the first call, a second unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after its view hierarchy is
    // gone.
    target.rlLoadWallet = null;
    target.rlSendMoney = null;
    target.rlTrackMoney = null;
    target.rlFindAgent = null;
  }
}
