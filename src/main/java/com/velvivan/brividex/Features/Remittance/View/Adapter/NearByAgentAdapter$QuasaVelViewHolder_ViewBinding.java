/*
 * Fills the agent row holder's view fields from the inflated row and clears them again in unbind.
 * Each lookup is required and type-checked, so a missing id or a view of the wrong class fails
 * during construction. The stored target doubles as the bound flag, which lets unbind run only
 * once.
 */
package com.velvivan.brividex.Features.Remittance.View.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

/**
 * Binds the five views of a nearby-agent row into QuasaVelViewHolder; every id is looked up in
 * source.
 */
public class NearByAgentAdapter$QuasaVelViewHolder_ViewBinding implements Unbinder {
  public NearByAgentAdapter.QuasaVelViewHolder target;

  public NearByAgentAdapter$QuasaVelViewHolder_ViewBinding(NearByAgentAdapter.QuasaVelViewHolder target,
      View source) {
    // Kept so unbind can null the same holder's fields later.
    this.target = target;

    target.tvAgentName = Utils.castView(Utils.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'"), R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    // The view under iv_agent_distance is cast to TextView, so the row layout must use a TextView
    // there or construction throws.
    target.tvAgentDistance = Utils.castView(Utils.findRequiredView(source, R.id.iv_agent_distance, "field 'tvAgentDistance'"), R.id.iv_agent_distance, "field 'tvAgentDistance'", TextView.class);
    target.ivDirection = Utils.castView(Utils.findRequiredView(source, R.id.iv_direction, "field 'ivDirection'"), R.id.iv_direction, "field 'ivDirection'", ImageView.class);
    target.ivCall = Utils.castView(Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall'"), R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'"), R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NearByAgentAdapter.QuasaVelViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared." );
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvAgentName = null;
    target.tvAgentDistance = null;
    target.ivDirection = null;
    target.ivCall = null;
    target.rootLayout = null;
  }
}
