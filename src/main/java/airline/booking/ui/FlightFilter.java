/*
 * Filters and sorts the adapter's full flight list for display. performFiltering keeps flights
 * that match any chosen airline, then any chosen refundability label, sorts them, and reverses the
 * order for "HTL". publishResults swaps the result into the adapter's shown list. A null or empty
 * filter list lets every flight through that stage, and the text constraint is ignored.
 */
package airline.booking.ui;

import android.widget.Filter;

import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FlightFilter extends Filter {
    public final FlightListAdapter adapter;

    public FlightFilter(FlightListAdapter flightListAdapter) {
        this.adapter = flightListAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        // Android runs this method on a worker thread, and it reads the adapter's lists directly.
        FlightListAdapter flightListAdapter = this.adapter;
        flightListAdapter.getClass();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        if (flightListAdapter.airlineFilter == null || flightListAdapter.airlineFilter.size() <= 0) {
            arrayList2.addAll(flightListAdapter.allFlights);
        } else {
            // A flight is added once per matching filter entry, so the entries "GA" and "ga" add a
            // GA flight twice.
            for (FlightDetails flightDetails : flightListAdapter.allFlights) {
                for (String airline : flightListAdapter.airlineFilter) {
                    if (airline.equalsIgnoreCase(flightDetails.getAirline())) {
                        arrayList2.add(flightDetails);
                    }
                }
            }
        }
        if (flightListAdapter.refundableFilter == null || flightListAdapter.refundableFilter.size() <= 0) {
            arrayList3.addAll(arrayList2);
        } else {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                FlightDetails flightDetails2 = (FlightDetails) it.next();
                Iterator it2 = flightListAdapter.refundableFilter.iterator();
                while (it2.hasNext()) {
                    // A flight with refundable code "T" is matched against the localized
                    // refundable label. Any other code, including "F", is matched against the
                    // non-refundable label.
                    if (((String) it2.next()).equalsIgnoreCase(flightDetails2.getRefundable().equalsIgnoreCase("T") ? flightListAdapter.context.getResources().getString(R.string.filter_refundable) : flightListAdapter.context.getResources().getString(R.string.filter_nonrefundable))) {
                        arrayList3.add(flightDetails2);
                    }
                }
            }
        }
        // The sort uses FlightDetails' natural ordering. sortOrder must be non-null at this point.
        Collections.sort(arrayList3);
        // "HTL" sorts from high to low
        if (flightListAdapter.sortOrder.equalsIgnoreCase("HTL")) {
            Collections.reverse(arrayList3);
        }
        // flights is not set here during filtering. publishResults assigns the filtered list
        // before notifying.
        FilterResults filterResults = new FilterResults();
        filterResults.values = arrayList3;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Runs on the main thread, where the list swap and the notify happen together.
        FlightListAdapter flightListAdapter = this.adapter;
        flightListAdapter.flights = (List) filterResults.values;
        flightListAdapter.notifyDataSetChanged();
    }
}
