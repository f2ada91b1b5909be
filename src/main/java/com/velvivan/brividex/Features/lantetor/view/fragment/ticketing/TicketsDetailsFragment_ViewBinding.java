/*
 * Finds each required view of the ticket details layout by id, checks its type, and assigns it to
 * the matching TicketsDetailsFragment field. unbind reverses this by clearing the fields.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class TicketsDetailsFragment_ViewBinding implements Unbinder {
  public TicketsDetailsFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has another
   * type, so the layout and these fields must stay in step.
   */
  public TicketsDetailsFragment_ViewBinding(TicketsDetailsFragment target, View source) {
    this.target = target;

    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", TextView.class);
    target.tvEventSponsor = Utils.findRequiredViewAsType(source, R.id.tv_event_sponsor, "field 'tvEventSponsor'", TextView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'tvEventDate'", TextView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.rvTicketCategory = Utils.findRequiredViewAsType(source, R.id.rv_ticket_category, "field 'rvTicketCategory'", RecyclerView.class);
    target.wrapper = Utils.findRequiredViewAsType(source, R.id.wrapper, "field 'wrapper'", CoordinatorLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", CustomFloatingButton.class);
  }

  @Override
  public void unbind() {
    TicketsDetailsFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that are no longer in use.
    target.tvEventName = null;
    target.tvEventSponsor = null;
    target.tvEventDate = null;
    target.tvEventTime = null;
    target.totalPrice = null;
    target.rvTicketCategory = null;
    target.wrapper = null;
    target.fab = null;
  }
}
