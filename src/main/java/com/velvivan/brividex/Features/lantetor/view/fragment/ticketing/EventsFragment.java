/*
 * Lists ticketed events in a featured list and an all-events list, and shows either a loading
 * spinner or an error panel. onCreateView binds the views and gives each list an empty adapter
 * that calls back into this fragment. It then registers an EventsDataObserver on the
 * activity-scoped LiveDataViewModel kept under the key "Ticketing", and calls fetchEvents, which
 * shows the spinner and posts a "Ticketing" payload. The retry button goes through
 * EventsRetryClickListener. showError switches the panel between a no-connection message and a
 * no-events message, and navigateToDetails opens the detail screen for a chosen event.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.AllEventsAdapter;
import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.EventsAdapter;
import com.velvivan.brividex.R;

import app.lantetor.ticketing.click.EventsRetryClickListener;
import app.lantetor.ticketing.click.EventsDataObserver;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.base.TransactionBaseFragment;
import app.ticketing.model.packages.PayloadWrapper;

import java.util.ArrayList;

public class EventsFragment extends TransactionBaseFragment implements EventsAdapter.EventsListener, AllEventsAdapter.AllEventsListener {

    @BindView(R.id.tv_editor_pick)
    public TextView tvEditorPick;

    @BindView(R.id.rv_featured_events)
    public RecyclerView rvFeaturedEvents;

    @BindView(R.id.tv_all_event)
    public TextView tvAllEvent;

    @BindView(R.id.rv_available_events)
    public RecyclerView rvAvailableEvents;

    @BindView(R.id.iv_error_image)
    public ImageView ivErrorImage;

    @BindView(R.id.tv_error_text_title)
    public TextView tvErrorTextTitle;

    @BindView(R.id.tv_error_text_desc)
    public TextView tvErrorTextDesc;

    @BindView(R.id.btn_retry)
    public TextView btnRetry;

    @BindView(R.id.ll_no_data)
    public RelativeLayout llNoData;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    /**
     * Both adapters stay null until onCreateView runs.
     */
    public EventsAdapter eventsAdapter;
    public AllEventsAdapter allEventsAdapter;
    /**
     * Captured in onAttach. showError uses it to load strings and drawables.
     */
    public Context context;

    public EventsFragment() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches only when the page becomes visible while the all-events list is empty, for
        // example with 0 rows. Before onCreateView the adapter is null, so no fetch happens here,
        // and onCreateView's own fetch handles the first load.
        if (isVisibleToUser) {
            if (allEventsAdapter != null && allEventsAdapter.getItemCount() <= 0) {
                fetchEvents();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_event_list, container, false);
        ButterKnife.bind(this, view);
        eventsAdapter = new EventsAdapter(getContext(), new ArrayList<>(), this);
        rvFeaturedEvents.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFeaturedEvents.setAdapter(eventsAdapter);

        allEventsAdapter = new AllEventsAdapter(getContext(), new ArrayList<>(), this);
        rvAvailableEvents.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAvailableEvents.setAdapter(allEventsAdapter);

        // Requested under the "Ticketing" key, so this is a different instance from an unkeyed
        // LiveDataViewModel in the same activity.
        LiveDataViewModel eventsListDataViewModel = ViewModelProviders
                .of(getActivity())
                .get("Ticketing", LiveDataViewModel.class);
        // The observer lives for this view, not the activity.
        eventsListDataViewModel.liveData.observe(getViewLifecycleOwner(), new EventsDataObserver(this));
        // Runs on every view creation, regardless of the visibility hint.
        fetchEvents();
        btnRetry.setOnClickListener(new EventsRetryClickListener(this));
        return view;
    }

    public final void fetchEvents() {
        // Within this file, only showError hides the spinner again.
        progressBar.setVisibility(View.VISIBLE);
        // The payload uses the same "Ticketing" string as the view model key above. The second
        // argument is an empty string.
        postEvent(new PayloadWrapper("Ticketing"), "");
    }

    public final void navigateToDetails(LanteTorDetails eventDetails) {
        // Same key that LanteTorRecieptFragment reads for its event details.
        Bundle bundle = new Bundle();
        // Same key that LanteTorRecieptFragment reads for its event details.
        bundle.putParcelable("lanteTorDetail", eventDetails);
        // listener comes from TransactionBaseFragment. The layout id, the event name and the
        // bundle are passed together to start the detail screen.
        listener.startActivityWithId(R.layout.fragment_event_details, eventDetails.getEventName(), bundle);
    }

    public final void showError(int resId, boolean isNetwork) {
        progressBar.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
        // isNetwork selects the no-connection texts, a fixed icon and a visible retry button.
        // Otherwise the caller's resId becomes the icon and retry is INVISIBLE, which keeps its
        // layout space.
        if (isNetwork) {
            tvErrorTextTitle.setText(context.getString(R.string.no_connection));
            tvErrorTextDesc.setText(context.getString(R.string.no_connection_desc));
            ivErrorImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_no_network));
            btnRetry.setVisibility(View.VISIBLE);
        } else {
            tvErrorTextTitle.setText(context.getText(R.string.no_event_available));
            tvErrorTextDesc.setText("");
            ivErrorImage.setImageDrawable(context.getResources().getDrawable(resId, null));
            btnRetry.setVisibility(View.INVISIBLE);
        }

        // The panel's final visibility depends only on the featured list. With 3 featured rows it
        // becomes GONE even though its texts were just set, and with 0 rows it stays VISIBLE. A
        // null adapter leaves the earlier VISIBLE in place.
        if (eventsAdapter != null) {
            if (eventsAdapter.getItemCount() > 0)
                llNoData.setVisibility(View.GONE);
            else
                llNoData.setVisibility(View.VISIBLE);
        }
    }
}
