/*
 * Binds a list of flight tickets to rows of the flight history list, one inflated layout and one
 * view holder per row. onBindViewHolder fills at most two segment rows from a ticket's flight
 * details, toggles the return group and ticket label by expiry, then stores the row position as a
 * tag on the three clickable views. The holder installs its click listeners once, in its
 * constructor. At click time they read that tag, look up the ticket in flights, build its ticket
 * address from a fixed base plus the ticket's path, and pass it on when listener is set. flights
 * and listener are public fields set by the caller, so a tag points at the right ticket only while
 * flights keeps its order.
 */
package airline.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import app.ui.util.FeatureHelper;
import app.model.airline.FlightDetailsItem;
import app.model.airline.FlightTicket;

import java.util.ArrayList;
import java.util.List;

public class FlightHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Source list: a null list makes getItemCount report 0, but onBindViewHolder and the click
     * handlers index it directly.
     */
    public List<FlightTicket> flights;
    /**
     * Holds the details of whichever ticket was bound last; it is replaced on every bind, so it
     * does not describe any particular row.
     */
    public List<FlightDetailsItem> segments;
    /**
     * Receives ticket addresses from the click handlers; while it is null, clicks do nothing.
     */
    public FlightHistoryActionListener listener;

    @Override
    public int getItemCount() {
        return flights == null ? 0 : flights.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FlightHistoryViewHolder flightHistoryViewHolder = (FlightHistoryViewHolder) holder;
        FlightTicket flight = flights.get(position);
        segments = new ArrayList<>();
        segments = flights.get(position).getFlightDetails();

        // An expired ticket shows ticketLabel and hides returnGroup, and any other ticket does the
        // reverse, so every bind resets both views on a recycled holder.
        if (flight.isExpired()) {
            flightHistoryViewHolder.returnGroup.setVisibility(View.GONE);
            flightHistoryViewHolder.ticketLabel.setVisibility(View.VISIBLE);
        } else {
            flightHistoryViewHolder.returnGroup.setVisibility(View.VISIBLE);
            flightHistoryViewHolder.ticketLabel.setVisibility(View.GONE);
        }


        // Only the first two details are drawn. Index 0 fills the main row and hides segmentGroup,
        // index 1 shows segmentGroup and fills the second row, and a third or later entry matches
        // no case. For example, a ticket with two entries shows both rows, and a ticket with one
        // entry shows only the first.
        for (int j = 0; j < segments.size(); j++) {

            switch (j) {
                case 0:
                    flightHistoryViewHolder.logo.setImageResource(FeatureHelper.getAirlineLogo(flight.getFlightDetails().get(j).getAirlineCode()));
                    flightHistoryViewHolder.dateTime.setText(flight.getFlightDetails().get(j).getFlightDate());
                    flightHistoryViewHolder.airlineName.setText(flight.getFlightDetails().get(j).getAirline());
                    // Sectors are joined as from, dash, to, so A and B give "A - B".
                    flightHistoryViewHolder.sourceDestination.setText(flight.getFlightDetails().get(j).getFromSector() + " - " + flight.getFlightDetails().get(j).getToSector());
                    flightHistoryViewHolder.segmentGroup.setVisibility(View.GONE);
                    break;

                case 1:
                    flightHistoryViewHolder.segmentGroup.setVisibility(View.VISIBLE);
                    flightHistoryViewHolder.logo1.setImageResource(FeatureHelper.getAirlineLogo(flight.getFlightDetails().get(j).getAirlineCode()));
                    flightHistoryViewHolder.dateTimeReturn.setText(flight.getFlightDetails().get(j).getFlightDate());
                    flightHistoryViewHolder.returnLabel.setText(flight.getFlightDetails().get(j).getAirline());
                    flightHistoryViewHolder.sourceDestinationReturn.setText(flight.getFlightDetails().get(j).getFromSector() + " - " + flight.getFlightDetails().get(j).getToSector());
                    break;

            }


        }
        // the click listeners read the position back from the tag
        flightHistoryViewHolder.downloadIcon.setTag(position);
        flightHistoryViewHolder.viewTicket.setTag(position);
        flightHistoryViewHolder.ticketLabel.setTag(position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_history_item, parent, false);
        return new FlightHistoryViewHolder(view);
    }

    public class FlightHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView airlineName;
        public TextView dateTime;
        public ImageView downloadIcon;
        public ImageView logo;
        public TextView sourceDestination;
        public TextView viewTicket;


        public TextView dateTimeReturn;
        public TextView sourceDestinationReturn;
        public ImageView logo1;
        public TextView returnLabel;
        public TextView ticketLabel;

        public Group segmentGroup;
        public Group returnGroup;

        /**
         * Looks up the child views once per holder. The listeners set here serve every position
         * this holder is later bound to, which is why they read the tag instead of capturing a
         * position.
         */
        public FlightHistoryViewHolder(View itemView) {
            super(itemView);

            airlineName = itemView.findViewById(R.id.tv_airline_name);
            dateTime = itemView.findViewById(R.id.tv_date_time);
            downloadIcon = itemView.findViewById(R.id.iv_ticket_download);
            logo = itemView.findViewById(R.id.iv_logo);
            ImageView noFlightTicket = itemView.findViewById(R.id.iv_no_flight_ticket);
            sourceDestination = itemView.findViewById(R.id.tv_source_destination);
            viewTicket = itemView.findViewById(R.id.tv_view_ticket);


            dateTimeReturn = itemView.findViewById(R.id.tv_date_time_return);
            sourceDestinationReturn = itemView.findViewById(R.id.tv_src_dest_return);
            logo1 = itemView.findViewById(R.id.iv_logo1);
            returnLabel = itemView.findViewById(R.id.textView19);
            ticketLabel = itemView.findViewById(R.id.textView14);

            segmentGroup = itemView.findViewById(R.id.group);
            returnGroup = itemView.findViewById(R.id.group2);


            downloadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the Integer set in onBindViewHolder and is unboxed here to index
                    // flights.
                    int position = (int) v.getTag();
                    // The ticket address is the fixed base address followed by the path that
                    // getTickertUrl returns.
                    String ticketUrl = "https://api.payments.example:8787/" + flights.get(position).getTickertUrl();
                    if (listener != null) {
                        ((FlightHistoryActionHandler) listener).openTicketUrl(ticketUrl);
                    }
                }
            });

            // Performs the same action as the download icon: builds the same ticket address for
            // the tagged position.
            viewTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    final String ticketUrl = "https://api.payments.example:8787/" + flights.get(position).getTickertUrl();
                    if (listener != null) {
                        ((FlightHistoryActionHandler) listener).openTicketUrl(ticketUrl);
                    }

                }
            });


            // ticketLabel, which is shown only for expired tickets, opens the same ticket address
            // as the other two views.
            ticketLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    final String ticketUrl = "https://api.payments.example:8787/" + flights.get(position).getTickertUrl();
                    if (listener != null) {
                        ((FlightHistoryActionHandler) listener).openTicketUrl(ticketUrl);
                    }

                }
            });
        }
    }

    /**
     * Declares no methods; the click handlers cast listener to FlightHistoryActionHandler before
     * calling openTicketUrl.
     */
    public interface FlightHistoryActionListener {
    }
}
