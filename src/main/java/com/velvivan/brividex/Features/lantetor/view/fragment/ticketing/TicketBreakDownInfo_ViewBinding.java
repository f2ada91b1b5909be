/*
 * Binding class for TicketBreakDownInfo that keeps no target reference: the constructor only looks
 * up and type-checks a RecyclerView by id.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class TicketBreakDownInfo_ViewBinding implements Unbinder {

  @UiThread
  public TicketBreakDownInfo_ViewBinding(TicketBreakDownInfo target, View source) {

    // findRequiredView throws if the layout has no view with this id.
    RecyclerView rvTicketBreakDownInfo = Utils.castView(Utils.findRequiredView(source, R.id.rv_ticket_break_down_info, "field 'rvTicketBreakDownInfo'"), R.id.rv_ticket_break_down_info, "field 'rvTicketBreakDownInfo'", RecyclerView.class);
    throw null;
  }

  @CallSuper
  @Override
  public void unbind() {
    // With no target and no fields, unbind throws IllegalStateException on every call.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
