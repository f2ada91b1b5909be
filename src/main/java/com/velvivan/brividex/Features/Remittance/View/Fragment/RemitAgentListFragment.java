/*
 * Shows a searchable list of nearby agents that arrives in the fragment arguments, and turns row
 * actions into dial or map intents. onViewCreated binds the views, reads the "AgentList" argument
 * and builds a NearByAgentAdapter with this fragment as its callback. It then seeds the adapter
 * through showAgents and attaches a text watcher and a delayed focus runnable to the search field.
 * The adapter calls back into onCallRequested and onDirectionRequested. onStop disposes the shared
 * disposable if one is active.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.Remittance.View.Adapter.NearByAgentAdapter;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import io.reactivex.disposables.Disposable;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.remittance.presenter.contract.PresenterContract;
import app.remittance.presenter.RemittanceBasePresenter;
import app.remit.agent.callbacks.AgentSearchTextWatcher;
import app.remit.agent.callbacks.SearchFocusRunnable;

import java.util.ArrayList;
import java.util.List;

public class RemitAgentListFragment extends TransactionBaseFragment implements PresenterContract, View.OnClickListener, NearByAgentAdapter.AgentActionListener {

    /**
     * Starts empty and is replaced in onViewCreated by the list stored under the "AgentList"
     * argument.
     */
    public List<GenericMapBasedItemModel> agentList = new ArrayList<>();
    @BindView(R.id.et_search_nearby_agent)
    public BriviDexEditText etSearchNearbyAgent;
    @BindView(R.id.button_close)
    public ImageView buttonClose;
    @BindView(R.id.nearByAgentRecycleView)
    public RecyclerView nearByAgentRecyclerView;
    /**
     * Created in onViewCreated, so showAgents can only run after that point.
     */
    public NearByAgentAdapter agentAdapter;
    public Disposable disposable;
    @BindView(R.id.progressbarContainer)
    public View progressBarContainer;
    @BindView(R.id.retryContainer)
    public View retryContainer;
    @BindView(R.id.retryTxtView)
    public TextView retryText;
    @BindView(R.id.failureReasonTxtView)
    public TextView failureReasonTxtView;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_remit_agent_list, container, false);
    }

    @Override
    public void onTransactionReady() {

    }

    /**
     * Hides the progress container and clears the selected flag on each given model, which changes
     * the passed objects. It then appends the models to the adapter's full list and makes the
     * filtered list exactly this input before redrawing. Example: three agents passed to an empty
     * adapter leave three rows, none selected.
     */
    public final void showAgents(List<GenericMapBasedItemModel> agentList) {
        progressBarContainer.setVisibility(View.GONE);

        for (GenericMapBasedItemModel agent : agentList) {
            agent.selected = false;
        }
        agentAdapter.agents.addAll(agentList);
        agentAdapter.filteredAgents.clear();
        agentAdapter.filteredAgents.addAll(agentList);
        agentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCallRequested(String mobileNumber) {
        // ACTION_DIAL opens the dialer with the number already filled in and does not place the
        // call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + mobileNumber));
        getContext().startActivity(callIntent);
    }

    @Override
    public void onDirectionRequested(String latitude, String longitude, String agentDestination) {
        // Both coordinates must be non-null and non-empty. With latitude "27.7" and longitude "",
        // the message branch runs instead.
        if (latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty()) {
            // The destination is "latitude,longitude", so "27.7" and "85.3" give daddr=27.7,85.3.
            // ACTION_VIEW lets the system choose which app handles the URL.
            String uri = "http://maps.google.com/maps?daddr=" + latitude + "," + longitude;
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent, null);
        } else {
            AppUtils.showMessage(getContext(), getResources().getString(R.string.agent_has_not_provided_location));
        }
    }

    @Override
    public void onStart() {
        // Flag the lifecycle callback as handled.
        super.onStart();
    }

    @Override
    public void onStop() {
        // Flag the lifecycle callback as handled.
        super.onStop();
        // The null check covers the case where nothing was assigned. The isDisposed check skips a
        // second dispose.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come before any use of the @BindView fields below. The unbinder is kept in
        // the inherited viewUnbinder field.
        viewUnbinder = ButterKnife.bind(this, view);
        // showAgents iterates this list below, so the fragment must be created with this argument.
        agentList  = getArguments().getParcelableArrayList("AgentList");

        // The presenter receives this fragment as its view contract but is held only as a local.
        RemittanceBasePresenter presenter = new RemittanceBasePresenter(this);

        nearByAgentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        agentAdapter = new NearByAgentAdapter(null);
        nearByAgentRecyclerView.setAdapter(agentAdapter);
        // Lets row taps reach onCallRequested and onDirectionRequested.
        agentAdapter.callback = this;
        agentAdapter.notifyDataSetChanged();
        showAgents(agentList);

        etSearchNearbyAgent.addTextChangedListener(new AgentSearchTextWatcher(this));
        // The focus runnable is posted on the search field to run 500 ms later rather than right
        // away.
        etSearchNearbyAgent.postDelayed((new SearchFocusRunnable(this)), 500);


    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    // Messages and errors both go to the base fragment's message display.
    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }
}
