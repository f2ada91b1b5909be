/*
 * Shows the passenger types of a trip with their counts so the user can choose how many travel.
 * onCreateView binds the layout, shows a toast through listener, takes the TripData list from the
 * arguments, and hands it to a TravellerCountAdapter with this fragment as its listener. The Done
 * and Reset buttons are handled in the view binding.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.R;

import app.ticketing.traveller.ui.TravellerCountAdapter;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ManakamanaTravellerCount extends TransactionBaseFragment implements TravellerCountAdapter.TravellerCountListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public TravellerCountAdapter countAdapter;
    /**
     * The same list object the adapter receives; the binding's Reset writes counts into these
     * items and Done reads them.
     */
    public List<ValuesItem> travellers;
    /**
     * The binding casts this to TravellerCountCallbackImpl when Done is clicked, so it must hold
     * one by then.
     */
    public ManakamanaTravellerCount.TravellerCountCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chandagiri_travller_count, container, false);
        ButterKnife.bind(this, view);
        listener.showToast("Passenger Type");
        travellers = new ArrayList<>();
        Bundle values = getArguments();
        if (values != null) {
            travellers = values.getParcelableArrayList("TripData");
            values.getBoolean("TripType");
        }
        countAdapter = new TravellerCountAdapter(this, travellers);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(countAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onTransactionReady() {

    }


    public interface TravellerCountCallback {
    }
}
