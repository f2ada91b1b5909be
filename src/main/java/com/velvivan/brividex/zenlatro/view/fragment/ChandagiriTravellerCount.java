/*
 * Shows a list of passenger types where the user picks how many travellers of each type.
 * onCreateView reads the "TripData" list from the arguments, hands it to a TravellerCountAdapter
 * and shows it in a vertical RecyclerView. The travellers list and the adapter are public so that
 * the Done and Reset handlers in ChandagiriTravellerCount_ViewBinding can read and rewrite them.
 * The adapter reports back through the TravellerCountListener this fragment implements.
 */
package com.velvivan.brividex.zenlatro.view.fragment;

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

import app.ticket.adapter.TravellerCountAdapter;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChandagiriTravellerCount extends TransactionBaseFragment implements TravellerCountAdapter.TravellerCountListener {


    /**
     * Passenger-type rows with their chosen counts. The Done handler sums the counts from this
     * list, and Reset sets each count to "0".
     */
    public List<ValuesItem> travellers;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public TravellerCountAdapter adapter;

    public ChandagiriTravellerCount() {
        // Required empty public constructor
    }

    /**
     * Read by the Done handler, which casts it to TravellerCountCallback. It must hold such an
     * object before Done is pressed.
     */
    public TravellerSelectionListener listener9;

    public interface  TravellerSelectionListener{
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.chandagiri_travller_count, container, false);
        // Fills recyclerView from the inflated view, so it has to run before the layout manager
        // and adapter are attached below.
        ButterKnife.bind(this,view);
        listener.showToast("Passenger Type");

        // Starts empty so the adapter gets a list when getArguments() is null; a missing "TripData" key still
        // yields null.
        travellers  = new ArrayList<>();

        if(getArguments()!=null){
            travellers = getArguments().getParcelableArrayList("TripData");
            boolean isRoundTrip = getArguments().getBoolean("TripType");
        }
        // This fragment is passed in as the adapter's TravellerCountListener.
        adapter = new TravellerCountAdapter(this,travellers);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
