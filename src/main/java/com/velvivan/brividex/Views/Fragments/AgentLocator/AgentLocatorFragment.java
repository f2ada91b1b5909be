/*
 * Shows agents near the device's location in a list, with a spinner that picks the search radius.
 * Radius choices and the initial load go to the parent fragment, cast to MapBasedParentFragment,
 * together with an AgentFetchObserver, and results return through its onNext into showAgents. The
 * spinner listener is attached only between onResume and onPause, and ignoreSpinnerEvents is set
 * true when the view is built, which makes spinner selections skip the fetch. pendingRequest keeps
 * the newest subscription so onDestroyView can cancel it.
 */
package com.velvivan.brividex.Views.Fragments.AgentLocator;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.model.list.ListResponse;
import app.ui.base.BaseIMEFragment;
import app.quasavel.search.AgentMapFragment;
import app.quasavel.search.AgentSearchWatcher;
import app.quasavel.search.ClearSearchingFlagTask;
import app.ui.DividerItemDecoration;
import airline.booking.ui.AgentListAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AgentLocatorFragment extends BaseIMEFragment implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.searchAgentEditText)
    public BriviDexEditText searchAgentEditText;
    @BindView(R.id.nearByAgentRecycleView)
    public RecyclerView nearByAgentRecycleView;
    @BindView(R.id.nearByAgentRecycleViewHeader)
    public TextView nearByAgentRecycleViewHeader;
    @BindView(R.id.distanceSpinner)
    public Spinner distanceSpinner;

    /**
     * Radius number without the "km" suffix, such as "10", saved by restoreLastSearch; while it is
     * empty, onError does not try to restore a previous search.
     */
    public String lastSearchDistance = "";

    public AgentListAdapter agentAdapter;

    public List<GenericMapBasedItemModel> agentList;


    public ArrayList<String> distanceOptions;
    /**
     * While true, onItemSelected returns before any fetch. Only onViewCreated sets it in this
     * class.
     */
    public boolean ignoreSpinnerEvents;


    /**
     * Overwritten by every AgentFetchObserver subscription, so only the most recent request is
     * cancelled in onDestroyView.
     */
    public Disposable pendingRequest;
    /**
     * Stays -1 until the first response arrives, then mirrors ListResponse.selectedPosition and is
     * handed to the adapter as actionMode.
     */
    public int totalCount = -1;

    public AgentLocatorFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agent_locator, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing only a live subscription stops a late result from reaching views that no
        // longer exist.
        if (pendingRequest != null && !pendingRequest.isDisposed())
            pendingRequest.dispose();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The search text is cleared before the ignore check, so even a skipped selection empties
        // the field.
        searchAgentEditText.setText("");
        Location location = ((MapBasedParentFragment) getParentFragment()).getLocation();
        if (ignoreSpinnerEvents) {
            return;
        }
        // The radius is sent as plain text: position 1 is "10km", which becomes "10", and the
        // coordinates are turned into strings by concatenation.
        if (location != null) {
            Log.d("IMEEXCEPTION", "Subscribed to agent fetch event");
            ((MapBasedParentFragment) getParentFragment()).onItemAction(distanceOptions.get(position).replaceAll("km", "").trim(), location.getLatitude() + "", location.getLongitude() + "", new AgentFetchObserver());
        } else {
            ((MapBasedParentFragment) getParentFragment()).showLocationError("GPS location is not available. Please check your connectivity(2).");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching the listener here rather than when the view is built keeps selections made
        // while paused from starting a fetch.
        distanceSpinner.setOnItemSelectedListener(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        distanceSpinner.setOnItemSelectedListener(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        distanceOptions = new ArrayList<>();
        distanceOptions.add("5km");
        distanceOptions.add("10km");
        distanceOptions.add("15km");
        distanceOptions.add("20km");
        distanceOptions.add("25km");

        // Spinner positions match distanceOptions indexes, which onItemSelected and
        // restoreLastSearch rely on.
        ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.simpletext_item_view_black, distanceOptions);
        distanceSpinner.setAdapter(spinnerAdapter);
        // Setting the adapter makes the spinner report its first selection, and this flag turns
        // that report into a no-op.
        ignoreSpinnerEvents = true;

        nearByAgentRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The parent must be an AgentMapFragment here as well as a MapBasedParentFragment for the
        // other casts.
        agentAdapter =  new AgentListAdapter((AgentMapFragment) getParentFragment());
        nearByAgentRecycleView.setNestedScrollingEnabled(false);
        nearByAgentRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        nearByAgentRecycleView.setAdapter(agentAdapter);
        // agentList stays null until the first onNext.
        agentList = null;
        searchAgentEditText.addTextChangedListener(new AgentSearchWatcher(this));
        ((MapBasedParentFragment) getParentFragment()).onItemSelected("", "", new AgentFetchObserver());
    }


    public static void restoreLastSearch(AgentLocatorFragment fragment, String selectedAgentSearch) {
        // A saved "15" looks up "15km" and finds index 2. A value with no match gives -1, which
        // leaves the selection and lastSearchDistance unchanged.
        int index = fragment.distanceOptions.indexOf(selectedAgentSearch + "km");
        // Detach the listener so restoring the selection does not start a new fetch
        fragment.distanceSpinner.setOnItemSelectedListener(null);
        if (index != -1) {
            fragment.lastSearchDistance = selectedAgentSearch;
            fragment.distanceSpinner.setSelection(index);
            Snackbar.make(fragment.getView(), "Your last agent search history is shown.", Snackbar.LENGTH_LONG).show();
        }

        fragment.distanceSpinner.setOnItemSelectedListener(fragment);
        // The Handler uses the calling thread's looper and runs ClearSearchingFlagTask on this
        // fragment 300 ms later.
        new Handler().postDelayed(new ClearSearchingFlagTask(fragment), 300);

    }



    public void showAgents(List<GenericMapBasedItemModel> list){
        // The header counts the given list, not totalCount, and a null list fails here.
        int count=list.size();
        nearByAgentRecycleViewHeader.setText(count+" Agents Found");
        agentAdapter.actionMode = this.totalCount;
        agentAdapter.agents = list;
        agentAdapter.notifyDataSetChanged();
    }


    /**
     * Passed to the parent with every fetch. It records its subscription both locally and in
     * pendingRequest, and it expects one ListResponse per emission.
     */
    public class AgentFetchObserver implements Observer {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
            pendingRequest = d;
        }

        @Override
        public void onNext(Object o) {
            ListResponse agentListData=(ListResponse)o;
            totalCount = agentListData.selectedPosition;
            agentList=agentListData.getResponseData();
            // The cache flag in this log message is always false.
            Log.d("IMEEXCEPTION", "Received agent list size: " + agentListData.getResponseData().size() + " is from cache: " + (false));
            showAgents(agentList);
        }

        @Override
        public void onError(Throwable e) {
            // If a radius was restored earlier, it is selected again after a failed fetch.
            if (lastSearchDistance.length() > 0) {
                restoreLastSearch(AgentLocatorFragment.this, lastSearchDistance);
            }
            // This observer's own subscription was set in onSubscribe, so it is not null here.
            disposable.dispose();
            Log.d("IMEEXCEPTION", e.getMessage() + " while fetching agentList in view");
        }

        @Override
        public void onComplete() {
            disposable.dispose();
            Log.d("IMEEXCEPTION", "Agent list recieved successfully in view");

        }
    }

    /**
     * Collects items one at a time and shows them all in onComplete. The list is never cleared, so
     * reusing one instance keeps adding to the same results.
     */
    public class AgentListCollector implements Observer {
        public Disposable disposable;
        public List<GenericMapBasedItemModel> agents = new ArrayList<>();
        @Override
        public void onSubscribe(Disposable d) {
            disposable=d;
        }

        @Override
        public void onNext(Object o) {
            GenericMapBasedItemModel requestCount=(GenericMapBasedItemModel) o;
            agents.add(requestCount);
        }

        @Override
        public void onError(Throwable e) {
            disposable.dispose();
        }

        @Override
        public void onComplete() {
            showAgents(agents);
            disposable.dispose();
        }
    }

}
