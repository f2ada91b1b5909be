/*
 * Handles a click on one cancellation row. It first flips the ticket's cancelRequested flag and
 * then acts on the ticket status. For a refundable ticket with status 0, it adds the ticket value
 * to or removes it from the adapter's selectedTickets, makes the row's background and tick follow
 * the flag, and sends the list to the adapter's callback. Other statuses and non-refundable
 * tickets only show a message.
 */
package airline.booking.ui;

import android.view.View;

import com.velvivan.brividex.R;

import f.q.a.e.d.airticketcancel.AirTicketCancelDetailItem;
import app.util.AppUtils;

public class TicketSelectionListener implements View.OnClickListener {

    public final AirTicketCancelDetailItem ticket;
    public final TicketCancellationAdapter adapter;
    public final TicketCancellationAdapter.TicketCancellationViewHolder holder;

    public TicketSelectionListener(TicketCancellationAdapter adapter, AirTicketCancelDetailItem ticket, TicketCancellationAdapter.TicketCancellationViewHolder holder) {
        this.adapter = adapter;
        this.ticket = ticket;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Flipped on every click, whatever the status or refund check below.
        ticket.cancelRequested = !ticket.cancelRequested;

        // only tickets with status 0 can be selected for cancellation
        switch (ticket.getStatus()) {

            case 0:

                // Matched case-insensitively; returns before the list, the row or the callback is
                // touched.
                if (ticket.getRefundable().equalsIgnoreCase("No")) {
                        AppUtils.showMessage(adapter.context, "Non Refundable Ticket cannot be cancelled");
                        return;
                }

                if(ticket.cancelRequested){
                    holder.mainContainer.setBackgroundResource(R.drawable.ticket_outline_bg);
                    adapter.selectedTickets.add(ticket.getTicketValue());
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.selectedIcon.setVisibility(View.GONE);
                    holder.mainContainer.setBackgroundResource(R.drawable.purchase_ticket_invoice_bg);
                    // remove takes out the first equal string, e.g. picking A, then B, then
                    // unpicking A leaves [B].
                    adapter.selectedTickets.remove(ticket.getTicketValue());
                }


                // Called without a null check, so the adapter's listener must be set; it receives
                // the same list object on every call.
                adapter.listener.sendSelectedItems(adapter.selectedTickets);

                break;

            case 1:
                AppUtils.showMessage(adapter.context, "Ticket Cancellation request is already submitted previously");

                break;

            case 2:
                AppUtils.showMessage(adapter.context, "Ticket is already cancelled");

                break;

            case 3:
                AppUtils.showMessage(adapter.context, "Ticket Cancellation requested is  rejected");

                break;

        }

    }
}
