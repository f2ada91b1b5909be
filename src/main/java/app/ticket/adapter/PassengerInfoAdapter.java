/*
 * Shows one summary row per passenger type: serial number, type, count, and the amount (count
 * times unit price). The list is kept as given. Rows whose count is null, empty or "0" are not
 * filled in.
 */
package app.ticket.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.R;

import java.util.List;

import app.util.AppUtils;

public class PassengerInfoAdapter extends RecyclerView.Adapter {
    public List<ValuesItem> tickets;

    public PassengerInfoAdapter(List<ValuesItem> valuesItemList) {
        tickets = valuesItemList;
        // size() is called on the argument, so a null list throws here, even though getItemCount
        // accepts null.
        Log.d("listsize", AppUtils.newStringBuilder("ManakamanaPassengerInfoAdapter: ").append(valuesItemList.size()).toString());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (tickets == null) ? 0 : tickets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PassengerViewHolder passengerViewHolder = (PassengerViewHolder) holder;
        if (tickets.get(position).getPassengerCount() != null &&
                !tickets.get(position).getPassengerCount().equals("") &&
                !tickets.get(position).getPassengerCount().equalsIgnoreCase("0")) {
            // The serial number is the list position plus one, so it counts skipped rows too. With
            // counts "0" then "2", the shown row gets serial 2.
            passengerViewHolder.serialNumberText.setText(String.valueOf(position + 1));

            // Count and price must both be decimal integer strings, or Integer.valueOf throws
            // NumberFormatException. Example: count "3" and price "150" give 450, shown as "Rs.
            // 450".
            int count = Integer.valueOf(tickets.get(position).getPassengerCount());
            int price = Integer.valueOf(tickets.get(position).getPrice());
            int amount = count * price;

            passengerViewHolder.passengerTypeText.setText(tickets.get(position).getPassengerType());
            passengerViewHolder.passengerCountText.setText(tickets.get(position).getPassengerCount());
            passengerViewHolder.passengerAmountText.setText("Rs. " + amount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = AppUtils.inflateLayout(parent, R.layout.zenlatro_passenger_detail_item, parent, false);
        return new PassengerViewHolder(rootView);
    }

    /**
     * Holds the four text views of one summary row, looked up once when the view is inflated.
     */
    public class PassengerViewHolder extends RecyclerView.ViewHolder {
        public TextView serialNumberText;
        public TextView passengerTypeText;
        public TextView passengerCountText;
        public TextView passengerAmountText;

        public PassengerViewHolder(View itemView) {
            super(itemView);
            serialNumberText = itemView.findViewById(R.id.tv_sn);
            passengerTypeText = itemView.findViewById(R.id.tv_passenger_type);
            passengerCountText = itemView.findViewById(R.id.passenger_count);
            passengerAmountText = itemView.findViewById(R.id.passenger_amount);
        }
    }
}
