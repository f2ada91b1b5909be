/*
 * Shows the tickets of a booking that can be picked for cancellation, one row per ticket with
 * passenger name, flight date, destination, refund text, amount and airline logo. Each bind sets
 * the row background from the ticket's cancelRequested flag and a status line from its status
 * code. It then attaches a fresh TicketSelectionListener that receives this adapter, the ticket
 * and the holder. selectedTickets and listener are adapter-wide state, and
 * CancellationSelectionCallback is the shape of the callback that receives the selected list.
 */
package airline.booking.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import app.ui.util.FeatureHelper;
import f.q.a.e.d.airticketcancel.AirTicketCancelDetailItem;

import java.util.ArrayList;
import java.util.List;

public class TicketCancellationAdapter extends RecyclerView.Adapter {

    public List<AirTicketCancelDetailItem> tickets;

    public Context context;
    /**
     * Created empty along with the adapter; binding rows never resets it.
     */
    public ArrayList<String> selectedTickets = new ArrayList<>();
    /**
     * Set by the caller after construction; the constructor does not assign it.
     */
    public CancellationSelectionCallback listener;

    public TicketCancellationAdapter(List<AirTicketCancelDetailItem> tickets, Context context) {
        this.tickets = tickets;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return tickets == null ? 0 : tickets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AirTicketCancelDetailItem ticket = tickets.get(position);
        TicketCancellationViewHolder ticketCancellationViewHolder = (TicketCancellationViewHolder) holder;

        ticketCancellationViewHolder.travellerName.setText(ticket.getPassangerName());
        ticketCancellationViewHolder.dateTime.setText(ticket.getFlightDate());
        // travellerType shows the destination, travellerCount the refund text and nationality the
        // amount.
        ticketCancellationViewHolder.travellerType.setText(ticket.getDestination());
        // other values are shown as they come
        String refundable = ticket.getRefundable();
        // "Yes" becomes Refundable and "No" becomes Non Refundable; the match is case-sensitive.
        switch (refundable) {
            case "No":
                refundable = "Non Refundable";
                break;
            case "Yes":
                refundable = "Refundable";
                break;
        }
        ticketCancellationViewHolder.travellerCount.setText(refundable);
        // The amount is shown after an Rs prefix, in the value's own string form.
        ticketCancellationViewHolder.nationality.setText("Rs " + ticket.getAmount());
        ticketCancellationViewHolder.airlineLogo.setImageResource(FeatureHelper.getAirlineLogo(ticket.getAirlineCode()));

        // A ticket with cancelRequested set gets the outline background, and any other ticket gets
        // the invoice background, so every bind resets it.
        ticketCancellationViewHolder.mainContainer.setBackgroundResource(ticket.cancelRequested?R.drawable.ticket_outline_bg:R.drawable.purchase_ticket_invoice_bg);


        // Codes 0 to 3 map to hidden, requested, cancelled and rejected: 0 hides the status line,
        // and the other three show it with their own text.
        switch (ticket.getStatus()) {

            case 0:
                ticketCancellationViewHolder.status.setVisibility(View.GONE);


                break;

            case 1:
                ticketCancellationViewHolder.status.setVisibility(View.VISIBLE);
                ticketCancellationViewHolder.status.setText("Requested for cancellation");

                break;

            case 2:

                ticketCancellationViewHolder.status.setVisibility(View.VISIBLE);
                ticketCancellationViewHolder.status.setText("Cancelled");
                break;

            case 3:

                ticketCancellationViewHolder.status.setVisibility(View.VISIBLE);
                ticketCancellationViewHolder.status.setText("Rejected");

                break;

        }



        // A new listener is set on every bind so that it refers to the ticket now in this row, not
        // to the ticket from an earlier position of a recycled holder.
        ticketCancellationViewHolder.mainContainer.setOnClickListener(new TicketSelectionListener(this,ticket,ticketCancellationViewHolder));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_cancellation, parent, false);
        return new TicketCancellationViewHolder(view);
    }

    public class TicketCancellationViewHolder extends RecyclerView.ViewHolder {

        public TextView travellerCount;
        public TextView travellerName;
        public TextView nationality;
        public TextView travellerType;
        public TextView status;
        public TextView dateTime;
        public RelativeLayout mainContainer;
        public ImageView selectedIcon;
        public ImageView airlineLogo;

        public TicketCancellationViewHolder(View itemView) {
            super(itemView);

            travellerCount = itemView.findViewById(R.id.tv_traveller_count);
            travellerName = itemView.findViewById(R.id.tv_traveller_name);
            nationality = itemView.findViewById(R.id.tv_traveller_nationality);
            travellerType = itemView.findViewById(R.id.tv_traveller_type);
            status = itemView.findViewById(R.id.tv_status);
            dateTime = itemView.findViewById(R.id.tv_date_time);
            mainContainer = itemView.findViewById(R.id.ll_main_container);
            selectedIcon = itemView.findViewById(R.id.iv_selected);
            airlineLogo = itemView.findViewById(R.id.iv_airline_logo);

        }
    }

    /**
     * Implemented by the caller to receive a list of selected ticket strings.
     */
    public interface CancellationSelectionCallback {
        void sendSelectedItems(ArrayList<String> selectedTickets);
    }


}
