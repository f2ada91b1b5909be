/*
 * Attaches the five views of a ticket history row to their EventTicketHistoryAdapter.ViewHolder
 * fields, each found by id and checked by class, and clears them on unbind. The held target
 * doubles as a flag: once unbind nulls it, a further unbind call throws.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class EventTicketHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EventTicketHistoryAdapter.ViewHolder target;

    /**
     * A missing id or a view of the wrong class throws here, naming the field. A layout change
     * that drops or retypes one of these views therefore breaks row creation.
     */
    public EventTicketHistoryAdapter$ViewHolder_ViewBinding(EventTicketHistoryAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivEventLogo = Utils.castView(Utils.findRequiredView(view, R.id.iv_event_logo, "field 'ivEventLogo'"), R.id.iv_event_logo, "field 'ivEventLogo'", ImageView.class);
        viewHolder.tvEventName = Utils.castView(Utils.findRequiredView(view, R.id.tv_event_name, "field 'tvEventName'"), R.id.tv_event_name, "field 'tvEventName'", TextView.class);
        viewHolder.tvTicketCount = Utils.castView(Utils.findRequiredView(view, R.id.tv_ticket_count, "field 'tvTicketCount'"), R.id.tv_ticket_count, "field 'tvTicketCount'", TextView.class);
        viewHolder.tvDateTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_date_time, "field 'tvDateTime'"), R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
        viewHolder.tvViewTicket = Utils.castView(Utils.findRequiredView(view, R.id.tv_view_ticket, "field 'tvViewTicket'"), R.id.tv_view_ticket, "field 'tvViewTicket'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EventTicketHistoryAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivEventLogo = null;
            viewHolder.tvEventName = null;
            viewHolder.tvTicketCount = null;
            viewHolder.tvDateTime = null;
            viewHolder.tvViewTicket = null;
            // Returning here leaves the throw below for the already-cleared case only.
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
