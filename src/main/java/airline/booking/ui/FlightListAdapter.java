/*
 * Shows flight search results as cards and supports filtering and sorting through FlightFilter.
 * allFlights keeps the list passed in, while flights holds what is shown. The constructor copies
 * every flight into flights, and each filter pass replaces it. Carrier names come from a
 * FlightOptions response parsed from the "flightDataResponse" preference when the adapter is
 * built.
 */
package airline.booking.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.R;

import app.ui.util.FeatureHelper;
import app.model.airline.FlightOptions;
import app.model.airline.WalletInfo;
import app.ui.merchant.holder.DetailViewHolder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FlightListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * This list is the source for every filter pass and is kept by reference.
     */
    public List<FlightDetails> allFlights;
    public List<String> airlineFilter;
    public Context context;
    /**
     * Field initializers run in order. This string is read before searchResponse is parsed from
     * it, and both happen before the constructor body.
     */
    public String flightDataJson = BRIVIDEXApplication.sharedPreferences.getString("flightDataResponse", "");
    public List<FlightDetails> flights = new ArrayList();
    public FlightSelectionListener listener;
    public List<String> refundableFilter;
    /**
     * The card at this position gets the selected background, and -1 means no card is selected.
     */
    public int selectedPosition = -1;
    public FlightOptions searchResponse = new Gson().fromJson(this.flightDataJson, FlightOptions.class);
    public String sortOrder;

    public interface FlightSelectionListener {
    }

    public FlightListAdapter(Context context, List<FlightDetails> list, FlightSelectionListener flightSelectionListener) {
        this.context = context;
        this.allFlights = list;
        this.listener = flightSelectionListener;
        this.flights.addAll(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) viewHolder;
        FlightDetails flightDetails = this.flights.get(i);
        int position = this.selectedPosition;
        // Every other row gets the unselected background, which also resets recycled cards.
        if (position == -1 || position != i) {
            detailViewHolder.rootLayout.setBackgroundResource(R.drawable.flight_card_usselect);
        } else {
            detailViewHolder.rootLayout.setBackgroundResource(R.drawable.flight_card_select);
        }
        String airline = flightDetails.getAirline();
        List<WalletInfo> carriers = this.searchResponse.getCarriers();
        String str = "";
        String carrierName = "";
        // An exception inside the try, such as from a null carrier list or code, is swallowed, and
        // the name keeps the value it had reached.
        try {
            // If several carriers share the code, the last one's name wins. No match leaves the
            // name empty.
            for (int index = 0; index < carriers.size(); index++) {
                if (carriers.get(index).getCode().equals(airline)) {
                    carrierName = carriers.get(index).getName();
                }
            }
            // Show the first two words of the carrier name on separate lines
            String[] split = carrierName.split(" ");
            // For example, "Blue Sky Air" becomes "Blue\nSky". A one-word name gets a trailing
            // newline, and an empty name becomes just the newline.
            carrierName = (split != null && split.length > 0 ? split[0] : "") + "\n" + (split != null && split.length > 1 ? split[1] : str);
        } catch (Exception unused) {
        }
        detailViewHolder.titleText.setText(carrierName);
        detailViewHolder.icon.setBackgroundResource(FeatureHelper.getAirlineLogo(flightDetails.getAirline()));
        detailViewHolder.subtitleText.setText(flightDetails.getDepartureTime() + " - " + flightDetails.getArrivalTime());
        detailViewHolder.amountText.setText(AppUtils.calculateDuration(flightDetails.getArrivalTime(), flightDetails.getDepartureTime()));
        detailViewHolder.dateText.setText("Class " + flightDetails.getFlightClassCode());
        detailViewHolder.statusText.setText(flightDetails.getCurrency() + " " + flightDetails.getGrandTotal());
        // The cashback is shown without its sign. For example, -5000 becomes "5000.0" after the
        // cashBack label.
        detailViewHolder.referenceText.setText(this.context.getString(R.string.cashBack) + String.valueOf(Math.abs(flightDetails.getCashback().floatValue())));
        String refundable = flightDetails.getRefundable();
        // "F" and "T" become fixed English labels, and any other code is shown as it is.
        if (!refundable.equals("F")) {
            if (refundable.equals("T")) {
                refundable = "Refundable";
            }
        } else {
            refundable = "Non Refundable";
        }
        detailViewHolder.feeText.setText(refundable);
        // Each bind creates a new listener that holds this row's holder and flight.
        detailViewHolder.rowView.setOnClickListener(new FlightCardClickListener(this, detailViewHolder, flightDetails));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUtils.inflate(viewGroup, R.layout.item_flight_search, viewGroup, false);
        return new DetailViewHolder(view, (RelativeLayout) view.findViewById(R.id.rl_ticket_booking), (ImageView) view.findViewById(R.id.iv_airlines), (TextView) view.findViewById(R.id.tv_airlines_name), (TextView) view.findViewById(R.id.tv_flight_time), (TextView) view.findViewById(R.id.tv_time), (TextView) view.findViewById(R.id.tv_toFrom), (TextView) view.findViewById(R.id.tv_ticket_amount), (TextView) view.findViewById(R.id.tv_cashBack), (TextView) view.findViewById(R.id.tv_isRefundable));
    }

    @Override
    public int getItemCount() {
        return this.flights.size();
    }

    @Override
    public Filter getFilter() {
        return new FlightFilter(this);
    }

    /**
     * Stores the criteria and runs a fresh FlightFilter. The result appears asynchronously when
     * publishResults replaces flights. sortOrder must be non-null, because the filter compares it
     * directly.
     */
    public void applyFilters(List<String> airlineFilter, List<String> refundableFilter, String sortOrder) {
        this.airlineFilter = airlineFilter;
        this.refundableFilter = refundableFilter;
        this.sortOrder = sortOrder;
        new FlightFilter(this).filter("");
    }
}
