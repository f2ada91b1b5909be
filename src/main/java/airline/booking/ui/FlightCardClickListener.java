/*
 * Forwards a tap on a flight card to the listing fragment's selection callback. It passes the
 * card's position, its flight details and the fragment's direction. The adapter's listener must be
 * a FlightListingFragment. If that fragment has no selection callback set, the tap is ignored.
 */
package airline.booking.ui;

import android.view.View;

import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.Views.Fragments.Airline.FlightListingFragment;

import app.ui.merchant.holder.DetailViewHolder;

public final class FlightCardClickListener implements View.OnClickListener {
    public final FlightListAdapter adapter;
    public final DetailViewHolder holder;
    public final FlightDetails details;

    @Override
    public final void onClick(View view) {
        DetailViewHolder detailViewHolder = this.holder;
        FlightDetails flightDetails = this.details;
        FlightListAdapter.FlightSelectionListener flightSelectionListener = this.adapter.listener;
        // The position is taken at tap time rather than bind time, so it follows moves in the
        // list. RecyclerView returns NO_POSITION (-1) when the holder has no current adapter
        // position.
        int position = detailViewHolder.getAdapterPosition();
        FlightListingFragment flightListingFragment = (FlightListingFragment) flightSelectionListener;
        FlightListingFragment.OnFlightSelectedListener onFlightSelectedListener = flightListingFragment.selectionListener;
        if (onFlightSelectedListener != null) {
            onFlightSelectedListener.onFlightSelected(position, flightDetails, flightListingFragment.direction);
        }
    }

    public FlightCardClickListener(FlightListAdapter flightListAdapter, DetailViewHolder detailViewHolder, FlightDetails flightDetails) {
        this.adapter = flightListAdapter;
        this.holder = detailViewHolder;
        this.details = flightDetails;
    }
}
