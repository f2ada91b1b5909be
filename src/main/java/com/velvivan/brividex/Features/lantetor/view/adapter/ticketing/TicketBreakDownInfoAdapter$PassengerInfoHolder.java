/*
 * A RecyclerView holder type whose only constructor is protected and passes null as the item view.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.ticketing;

import androidx.recyclerview.widget.RecyclerView;

public class TicketBreakDownInfoAdapter$PassengerInfoHolder extends RecyclerView.ViewHolder {
    protected TicketBreakDownInfoAdapter$PassengerInfoHolder() {
        super(null);
    }
}
