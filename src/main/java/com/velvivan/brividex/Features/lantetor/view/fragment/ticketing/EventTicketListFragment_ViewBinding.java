/*
 * Connects EventTicketListFragment to its inflated layout: the constructor finds views by id,
 * fails if any is absent or of the wrong type, and stores the RecyclerView in the fragment; unbind
 * clears that reference and can run only once.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class EventTicketListFragment_ViewBinding implements Unbinder {

    public EventTicketListFragment target;

    @UiThread
    public EventTicketListFragment_ViewBinding(EventTicketListFragment target, View source) {
        this.target = target;

        target.rvTicketHistory = Utils.castView(Utils.findRequiredView(source, R.id.rv_ticket_history, "field 'rvTicketHistory'"), R.id.rv_ticket_history, "field 'rvTicketHistory'", RecyclerView.class);
        // The list container and the empty-state text must be present and of these types, but they
        // are held only in locals and never assigned to the fragment.
        RelativeLayout listLayout = Utils.castView(Utils.findRequiredView(source, R.id.listLayout, "field 'listLayout'"), R.id.listLayout, "field 'listLayout'", RelativeLayout.class);
        TextView ivNoEventTicket = Utils.castView(Utils.findRequiredView(source, R.id.iv_no_event_ticket, "field 'ivNoEventTicket'"), R.id.iv_no_event_ticket, "field 'ivNoEventTicket'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EventTicketListFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTicketHistory = null;
    }
}
