/*
 * Lists the passengers of a booking for preview, one row each with serial number, passenger type,
 * full name, nationality and a per-passenger price. The price is worked out on every bind from
 * firstFlight and, when it is present, returnFlight, and is then chosen by passenger type. The
 * list and both flights come in through the constructor. firstFlight must be non-null because
 * every bind reads it.
 */
package airline.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.R;

import app.model.airline.Passenger;

import java.util.List;

public class PassengerPreviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    public List<Passenger> passengers;
    public FlightDetails firstFlight;
    public FlightDetails returnFlight;

    public PassengerPreviewListAdapter( List<Passenger> passengers,
                                 float baseFareTotal, float fuelSurchargeTotal,
                                 FlightDetails firstFlight, FlightDetails returnFlight ) {
        this.passengers = passengers;

        this.firstFlight = firstFlight;
        this.returnFlight = returnFlight;
    }
    @Override
    public int getItemCount() {
        return passengers == null ? 0 : passengers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PassengerViewHolder passengerViewHolder = (PassengerViewHolder) holder;
        // Serial numbers are one-based, so position 0 shows 1.
        passengerViewHolder.serialNo.setText((position + 1) + "");
        passengerViewHolder.type.setText(passengers.get(position).getPaxType());
        passengerViewHolder.name.setText(passengers.get(position).getFirstName() + " " + passengers.get(position).getLastName());
        System.out.println("passenger nationality: 22" + passengers.get(position).getNationality());
        // Nationality code IN, in any letter case, shows Indian; every other code shows Nepali.
        String nationalityTitle = passengers.get(position).getNationality().equalsIgnoreCase("IN")?"Indian":"Nepali";
        passengerViewHolder.nationality.setText(nationalityTitle);

        // fare per passenger: fare plus tax and fuel surcharge of each flight
        float adultFare, childFare;
        // For example, a one-way trip with adult fare 5000, tax 500 and fuel surcharge 1000 gives
        // 6500. With a return flight carrying the same values it gives 13000, because tax and
        // surcharge are added once per flight.
        if (returnFlight != null) {
            System.out.println("Value are == "+firstFlight.getAdultFare()+"=="+firstFlight.getTax()+"=="+firstFlight.getFuelSurcharge()
                    +"=="+returnFlight.getAdultFare()+"=="+returnFlight.getTax()+"=="+returnFlight.getFuelSurcharge());
            childFare = (firstFlight.getChildFare()+firstFlight.getTax()+firstFlight.getFuelSurcharge()+returnFlight.getChildFare()+returnFlight.getTax()+returnFlight.getFuelSurcharge());
            adultFare = (firstFlight.getAdultFare()+firstFlight.getTax()+firstFlight.getFuelSurcharge()+returnFlight.getAdultFare()+returnFlight.getTax()+returnFlight.getFuelSurcharge());
        } else {
            adultFare = (firstFlight.getAdultFare()+firstFlight.getTax()+firstFlight.getFuelSurcharge());
            childFare = (firstFlight.getChildFare()+firstFlight.getTax()+firstFlight.getFuelSurcharge());
        }

        // Only type ADULT, in any letter case, gets the adult fare; every other type gets the
        // child fare. The float is printed as it is, so 6500 shows as "Rs 6500.0".
        if (passengers.get(position).getPaxType().equalsIgnoreCase("ADULT")) {
            passengerViewHolder.price.setText("Rs " + adultFare);
        } else {
            passengerViewHolder.price.setText("Rs " + childFare);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_passenger_list, parent, false);
        return new PassengerViewHolder(view);
    }

    public class PassengerViewHolder extends RecyclerView.ViewHolder {

        public TextView serialNo;
        public TextView name;
        public TextView nationality;
        public TextView price;
        public TextView type;

        public PassengerViewHolder(View itemView) {
            super(itemView);
            serialNo = itemView.findViewById(R.id.tv_serial_no);
            name = itemView.findViewById(R.id.tv_name);
            nationality = itemView.findViewById(R.id.tv_nationality);
            price = itemView.findViewById(R.id.tv_price);
            type = itemView.findViewById(R.id.tv_type);
        }
    }
}
