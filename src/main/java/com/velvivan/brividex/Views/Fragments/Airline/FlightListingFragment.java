/*
 * Shows one list of flights, outbound or inbound according to its direction code, using the lists
 * held by AirlineResponse.instance and a FlightListAdapter. The direction is saved in instance
 * state, so a copy rebuilt through the no-argument constructor reads it back in onCreateView.
 * applyFilters reads a JSON filter from shared preferences and passes its airline names, classes
 * and price option to the adapter, falling back to defaults when reading fails. Picks are reported
 * to the host through OnFlightSelectedListener.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.R;

import app.model.airline.AirlineResponse;
import airline.booking.ui.FlightListAdapter;
import app.ui.base.TransactionBaseFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlightListingFragment extends TransactionBaseFragment implements FlightListAdapter.FlightSelectionListener {

    @BindView(R.id.rviewFlight)
    public RecyclerView rviewFlightList;
    /**
     * Direction code: "O" selects the outbound list, any other value selects the inbound list.
     */
    public String direction;
    public FlightListAdapter adapter = null;
    public OnFlightSelectedListener selectionListener;
    public RecyclerView.LayoutManager layoutManager;
    public Gson gson;

    /**
     * Used when the framework re-creates the fragment; direction is then null until onCreateView
     * restores it.
     */
    public FlightListingFragment() {

    }
    public FlightListingFragment(String direction) {
        this.direction=direction;
    }
    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flight_listing, container, false);
        // Restores the code only when the constructor did not set it, so a given direction is
        // never overwritten.
        if (direction == null && savedInstanceState != null) {
            direction = savedInstanceState.getString("direction");
        }
        ButterKnife.bind(this, view);
        // Created here because applyFilters uses it and may only run once the view exists.
        gson=new Gson();
        if (direction.equalsIgnoreCase("O")) {
            adapter = new FlightListAdapter(getContext(), AirlineResponse.instance.getResponseData().getOutbound(),this);
        }
        else {
            adapter = new FlightListAdapter(getContext(), AirlineResponse.instance.getResponseData().getInbound(),this);
        }
        layoutManager = new LinearLayoutManager(getContext());
        rviewFlightList.setLayoutManager(layoutManager);
        rviewFlightList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a re-created fragment shows the same list.
        outState.putString("direction", direction);
    }

    public void applyFilters(){
        // Expects an object holding an "airline" array, an "airlineClass" array and an
        // "airlinePrice" string.
        String filterJsonString = BRIVIDEXApplication.sharedPreferences.getString("filter","");
        List<String> airline=new ArrayList<>();
        List<String> airlineClass=new ArrayList<>();
        // Empty lists and "LTH" are what the adapter gets whenever a key is missing or the stored
        // text is not valid JSON.
        String airlinePrice="LTH";
        try {
            JSONObject jsonObject = new JSONObject(filterJsonString);
            JSONArray arrayAirline = jsonObject.getJSONArray("airline");
            JSONArray airlineClassArray = jsonObject.getJSONArray("airlineClass");
            airlinePrice = jsonObject.getString("airlinePrice");
            Type listType = new TypeToken<List<String>>() {}.getType();
            // Gson turns each JSON array into a List<String>; the arrays are read before this
            // point, so a missing array leaves both lists empty.
            airline = gson.fromJson(arrayAirline.toString(), listType);
            airlineClass= gson.fromJson(airlineClassArray.toString(), listType);

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Runs in finally so the adapter is refiltered even when parsing fails; it needs
            // adapter, which is only set after onCreateView.
            adapter.applyFilters(airline,airlineClass,airlinePrice);
        }

    }

    /**
     * Callback for a picked flight, which passes its row position, the flight and the direction
     * code.
     */
    public interface OnFlightSelectedListener {
        void onFlightSelected(int position, FlightDetails flightDetails, String direction);
    }
}
