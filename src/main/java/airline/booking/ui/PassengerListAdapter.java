/*
 * Lists passengers one row per passenger in a receipt layout. Each row shows a type label with a
 * running number and the passenger's title and full name.
 */
package airline.booking.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import app.model.airline.Passenger;
import app.util.AppUtils;

import java.util.List;

public class PassengerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Passenger> passengers;

    public PassengerListAdapter(List<Passenger> list) {
        // The list is kept by reference, so later changes to it show only after a notify call.
        this.passengers = list;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to the adapter.
     */
    public class PassengerViewHolder extends RecyclerView.ViewHolder {
        public TextView passengerName;
        public TextView passengerType;

        public PassengerViewHolder(View view) {
            super(view);
            this.passengerType = (TextView) view.findViewById(R.id.tv_passenger_type);
            this.passengerName = (TextView) view.findViewById(R.id.tv_passenger_name);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PassengerViewHolder(AppUtils.inflate(viewGroup, R.layout.item_passenger_list_in_receipt, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PassengerViewHolder passengerViewHolder = (PassengerViewHolder) viewHolder;
        // The number is the list position plus one, not a count within the type. For example,
        // Adult, Adult, Child give "Adult 1", "Adult 2", "Child 3".
        if (this.passengers.get(position).getPaxType().equals("Adult")) {
            passengerViewHolder.passengerType.setText(this.passengers.get(position).getPaxType() + " " + (position + 1));
            passengerViewHolder.passengerName.setText(this.passengers.get(position).getTitle() + " " + this.passengers.get(position).getFirstName() + " " + this.passengers.get(position).getLastName());
        } else {
            passengerViewHolder.passengerType.setText(this.passengers.get(position).getPaxType() + " " + (position + 1));
        }
        // The name line is set for every passenger type. It joins the title, first name and last
        // name with single spaces.
        passengerViewHolder.passengerName.setText(this.passengers.get(position).getTitle() + " " + this.passengers.get(position).getFirstName() + " " + this.passengers.get(position).getLastName());
    }

    @Override
    public int getItemCount() {
        List<Passenger> list = this.passengers;
        // A null list shows no rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
