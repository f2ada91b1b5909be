/*
 * Looks up the eight views of one VotingAdapter row by resource id and assigns them to the
 * holder's public fields, and sets them back to null on unbind. Lookups run in the constructor, so
 * the holder is usable only after it has run and until unbind.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.voting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class VotingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which makes a repeated unbind throw.
   */
  public VotingAdapter.ViewHolder target;

  public VotingAdapter$ViewHolder_ViewBinding(VotingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is required: a missing id or a view of another type stops the binding with an
    // error.
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEventName = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_name, "field 'tvEventName'"), R.id.tv_event_name, "field 'tvEventName'", TextView.class);
    target.tvEventHost = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_host, "field 'tvEventHost'"), R.id.tv_event_host, "field 'tvEventHost'", TextView.class);
    target.tvEventDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_description, "field 'tvEventDescription'"), R.id.tv_event_description, "field 'tvEventDescription'", TextView.class);
    target.tvViewOnMap = Utils.castView(Utils.findRequiredView(source, R.id.tv_view_on_map, "field 'tvViewOnMap'"), R.id.tv_view_on_map, "field 'tvViewOnMap'", TextView.class);
    // The id is matched exactly as it is spelled in the layout, so renaming it in one place breaks
    // the lookup.
    target.tvSeeDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_see_deatails, "field 'tvSeeDetails'"), R.id.tv_see_deatails, "field 'tvSeeDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    VotingAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call fails at the check above.
    this.target = null;

    target.ivImage = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvEventName = null;
    target.tvEventHost = null;
    target.tvEventDescription = null;
    target.tvViewOnMap = null;
    target.tvSeeDetails = null;
  }
}
