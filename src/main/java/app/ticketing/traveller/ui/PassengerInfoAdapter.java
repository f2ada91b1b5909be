/*
 * Shows a row for each passenger fare item, with serial number, passenger type, count and total
 * price, bound through PassengerViewHolder. Rows whose count is null, empty or "0" still take a
 * slot but are not bound. They show whatever the layout or a recycled holder last held.
 */
package app.ticketing.traveller.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.R;

import java.util.List;

public class PassengerInfoAdapter extends RecyclerView.Adapter {

    public List<ValuesItem> passengers;

    public PassengerInfoAdapter(List<ValuesItem> passengers) {
        this.passengers = passengers;
        Log.d("listsize", "ManakamanaPassengerInfoAdapter: " + passengers.size());
    }

    @Override
    public int getItemCount() {
        return passengers == null ? 0 : passengers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        PassengerViewHolder holder = (PassengerViewHolder) holder1;

        String passengerCount = passengers.get(position).getPassengerCount();
        if (passengerCount != null && !passengerCount.isEmpty() && !passengerCount.equalsIgnoreCase("0")) {
            // The serial number is the list position plus one and counts skipped zero-count items,
            // so shown numbers can have gaps.
            holder.serialNumberView.setText(String.valueOf(position + 1));
            int ticketCount = Integer.valueOf(passengers.get(position).getPassengerCount());
            // The total is unit price times count, for example price "500" with count "3" shows
            // "Rs 1500". Both strings must parse as integers, or Integer.valueOf throws
            // NumberFormatException.
            int price = Integer.valueOf(passengers.get(position).getPrice()) * ticketCount;
            holder.passengerTypeView.setText(passengers.get(position).getPassengerType());
            holder.passengerCountView.setText(passengers.get(position).getPassengerCount());
            holder.passengerAmountView.setText("Rs " + price);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching to the parent, because RecyclerView adds item
        // views itself.
        View itemView = AppUtils.inflateLayout(parent, R.layout.zenlatro_passenger_detail_item, parent, false);
        return new PassengerViewHolder(itemView);
    }

    /**
     * Holder class for item views
     */
    public class PassengerViewHolder extends RecyclerView.ViewHolder {
        public TextView serialNumberView, passengerTypeView, passengerCountView, passengerAmountView;

        /**
         * The four text views are looked up once per holder, so binding never searches the layout
         * again.
         */
        public PassengerViewHolder(View itemView) {
            super(itemView);
            serialNumberView = (TextView) itemView.findViewById(R.id.tv_sn);
            passengerTypeView = itemView.findViewById(R.id.tv_passenger_type);
            passengerCountView = itemView.findViewById(R.id.passenger_count);
            passengerAmountView = itemView.findViewById(R.id.passenger_amount);
        }
    }
}
