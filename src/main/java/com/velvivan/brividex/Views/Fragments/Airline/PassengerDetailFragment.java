/*
 * Shows a passenger-details list for a flight booking. onCreateView inflates the layout, binds the
 * RecyclerView, and reads the outbound FlightDetails from the fragment arguments. It then builds a
 * PassengerDetailListAdapter from that flight's adult and child counts and attaches it with a
 * vertical LinearLayoutManager. A PassengerDetailListener wrapping this fragment is assigned to
 * the adapter, and showMessage is a static toast helper for a given instance.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.R;

import airline.booking.ui.PassengerDetailListAdapter;
import app.airline.listeners.PassengerDetailListener;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

public class PassengerDetailFragment extends TransactionBaseFragment {

    @BindView(R.id.rv_passengerDetail)
    public RecyclerView recyclerView;
    public Bundle argumentsBundle;
    public FlightDetails outboundFlight;

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View activityMainView = inflater.inflate(R.layout.fragment_passenger_detail, viewGroup, false);
        ButterKnife.bind(this, activityMainView);
        // The arguments must hold a FlightDetails under "parcelableOutbound", because the adapter
        // below is built from its adult and child counts.
        argumentsBundle = getArguments();

        outboundFlight = argumentsBundle.getParcelable("parcelableOutbound");
        FlightDetails inboundFlight = argumentsBundle.getParcelable("parcelableInbound");

        PassengerDetailListAdapter passengerListAdapter = new PassengerDetailListAdapter(outboundFlight.getAdult(), outboundFlight.getChild());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(passengerListAdapter);
        // The cache size matches the item count at this moment, so every row can stay cached
        // off-screen instead of being rebound while scrolling.
        recyclerView.setItemViewCacheSize(passengerListAdapter.getItemCount());
        // notify the adapter's observers that the data has changed
        passengerListAdapter.notifyDataSetChanged();

        // The listener is assigned after the adapter is attached and receives this fragment.
        passengerListAdapter.listener = new PassengerDetailListener(this);

        return activityMainView;
    }

    /**
     * Static toast helper that shows the message using the given fragment's context.
     */
    public static void showMessage(PassengerDetailFragment airlineSearchFragment, String message) {
        AppUtils.showToast(airlineSearchFragment.getContext(), message);
    }

}
