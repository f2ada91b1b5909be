/*
 * Shows nearby remittance agents both as a list in a bottom sheet and as custom-drawn markers on a
 * map, loading them through a reactive chain that checks location settings and then asks a
 * presenter for agents near the device. fetchNearbyAgents subscribes the inner AgentListObserver,
 * whose onNext fills the adapter, adds one marker per parseable agent and fits the camera to them
 * once the map has loaded, while onError chooses a message and a retry action from the exception
 * type. The shared disposable field links the parts: onStart fetches only while it is null, onStop
 * disposes and clears an unfinished fetch, and the observer disposes it after each result or
 * handled error. Tapping a marker redraws it, focuses the camera on it and flags the list rows at
 * that exact position as selected.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import retrofit2.HttpException;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velvivan.brividex.Features.Remittance.View.Adapter.NearByAgentAdapter;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.R;

import app.ui.listeners.BaseActivity;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.brividex.helpers.LocationSettingsProvider;
import app.remittance.presenter.LocationCheckFunction;
import app.remittance.presenter.NearbyLocationFunction;
import app.remittance.presenter.RemittanceBasePresenter;
import app.remittance.presenter.contract.PresenterContract;
import app.remit.agent.callbacks.AgentListDismissRunnable;
import app.remit.agent.callbacks.AgentListRefreshRunnable;
import app.remit.agent.callbacks.AgentListSyncRunnable;
import app.remit.agent.callbacks.AgentMapCallback;
import app.remit.agent.callbacks.AgentMapReadyCallback;
import app.remit.agent.callbacks.AgentSelectionObserver;
import app.remit.agent.callbacks.AgentSheetRefreshRunnable;
import app.remit.agent.callbacks.AgentSheetStartRunnable;
import app.remit.agent.callbacks.AgentSheetStateCallback;
import app.remit.agent.callbacks.AgentSheetStopRunnable;
import app.remit.agent.callbacks.RetryAnimationListener;


import io.reactivex.Observer;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModelProviders;

/**
 * A simple {@link Fragment} subclass.
 */
public class AgentListBottomSheetFragment extends TransactionBaseFragment implements PresenterContract, View.OnClickListener, NearByAgentAdapter.AgentActionListener, GoogleMap.OnMarkerClickListener {

    /**
     * BottomSheetBehavior is taken from this container in onCreateView, so it drives the sheet
     * that holds the proceed button and the agent list.
     */
    @BindView(R.id.withdrawMoneyProceedBtnContainer)
    public View bottomSheetProceedContainer;

    @BindView(R.id.map_nearest_agent)
    public MapView mapView;

    @BindView(R.id.progressRetryContainer)
    public RelativeLayout progressRetryContainer;

    @BindView(R.id.nearByAgentRecycleView)
    public RecyclerView nearByAgentRecyclerView;

    @BindView(R.id.progressbarContainer)
    public View progressBarContainer;

    @BindView(R.id.retryContainer)
    public View retryContainer;

    @BindView(R.id.retryTxtView)
    public TextView retryText;

    @BindView(R.id.failureReasonTxtView)
    public TextView failureReasonTxtView;

    /**
     * Inflated once per onCreateView without a parent view, so the container argument is never
     * used.
     */
    public View rootView;
    public BottomSheetBehavior bottomSheetBehavior;
    public GoogleMap googleMap;
    public RemittanceBasePresenter presenter;
    public NearByAgentAdapter adapter;
    /**
     * The same observer instance is subscribed again on every fetch, including retries.
     */
    public AgentListObserver listObserver;
    /**
     * Null until the first non-empty result arrives; afterwards it refers to the list object the
     * chain delivered, and onViewClicked passes it on to the full agent list screen.
     */
    public List<GenericMapBasedItemModel> agentList;
    /**
     * Rebuilt for every non-empty result, so bounds only ever covers the agents from the latest
     * fetch.
     */
    public LatLngBounds.Builder boundsBuilder;
    public LatLngBounds bounds;
    /**
     * Set in onSubscribe and cleared to null only by onStop; onStart reads it to decide whether a
     * fetch is still needed.
     */
    public Disposable disposable;

    @Override
    public void onTransactionReady() {

    }

    /**
     * Fades the progress container from fully visible to transparent over 200 ms and hands the
     * sheet, message and retry action to RetryAnimationListener when the animation runs.
     */
    public static void showErrorWithAction(AgentListBottomSheetFragment sheet, String error, Runnable action) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(sheet.progressBarContainer, "alpha", 1f, 0f);
        animator.setDuration(200).addListener(new RetryAnimationListener(sheet, error, action));
        animator.start();
    }

    /**
     * Receives the result of fetchNearbyAgents: onNext() gets the agent list, onError() gets a
     * failure, onComplete() is called at the end of onNext(), and onSubscribe() keeps the
     * subscription handle in the outer disposable field.
     */
    public class AgentListObserver implements Observer {
        @Override
        public void onNext(Object result) {
            // The observer is raw, so the result arrives as Object; any value other than a list of
            // agent models fails with ClassCastException here.
            List<GenericMapBasedItemModel> newlyFetchedAgentList = (List<GenericMapBasedItemModel>) result;

            // A null or empty list only hides the progress bar, leaving the map, adapter and
            // agentList exactly as they were.
            if (newlyFetchedAgentList != null && newlyFetchedAgentList.size() != 0) {
                agentList = new ArrayList<>();
                agentList = newlyFetchedAgentList;
                NearByAgentAdapter agentAdapter = adapter;
                // agents is appended to while filteredAgents is cleared first, so only
                // filteredAgents is an exact copy of this result.
                agentAdapter.agents.addAll(newlyFetchedAgentList);
                agentAdapter.filteredAgents.clear();
                agentAdapter.filteredAgents.addAll(newlyFetchedAgentList);
                agentAdapter.notifyDataSetChanged();
                // Hides the whole progress and retry area once rows are shown.
                progressRetryContainer.setVisibility(View.GONE);
                boundsBuilder = new LatLngBounds.Builder();

                // Coordinates are parsed from strings for both the marker and the bounds; any
                // exception, such as a non-numeric or null coordinate or a failure inside
                // addAgentMarker, skips that agent for both.
                for (int agentIndex = 0; agentIndex < newlyFetchedAgentList.size(); agentIndex++) {
                    try {
                        addAgentMarker(new LatLng(Double.parseDouble(newlyFetchedAgentList.get(agentIndex).getLatitude()), Double.parseDouble(newlyFetchedAgentList.get(agentIndex).getLongitude())), newlyFetchedAgentList.get(agentIndex).getName());
                        boundsBuilder.include(new LatLng(Double.parseDouble(newlyFetchedAgentList.get(agentIndex).getLatitude()), Double.parseDouble(newlyFetchedAgentList.get(agentIndex).getLongitude())));
                    } catch (Exception e) {
                        //ignored
                    }
                }
                // Builds the bounds from the included points; fails when no point was included
                bounds = boundsBuilder.build();
                int displayWidth = getResources().getDisplayMetrics().widthPixels;
                int displayHeight = getResources().getDisplayMetrics().heightPixels;

                // Pads the fitted bounds by a fifth of the screen width, so a 1080 px wide display
                // leaves 216 px between the outer markers and the map edges.
                double padding = .20 * displayWidth;
                int padd = (int) padding; // offset from edges of the map in pixels

                CameraUpdate zoomUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padd);

                // The bounds update is handed to a map-loaded callback rather than applied now,
                // because a newLatLngBounds update with padding needs the map view to have a size.
                AgentMapCallback mapCallback = new AgentMapCallback(AgentListBottomSheetFragment.this, zoomUpdate);
                googleMap.setOnMapLoadedCallback(mapCallback);

            } else {
                progressBarContainer.setVisibility(View.GONE);
            }
            // Called directly, so the subscription is disposed as soon as this one result has been
            // handled.
            onComplete();


        }

        @Override
        public void onError(Throwable t) {
            // A protocol violation is only printed: no message is shown and the disposable is left
            // alone.
            if (t instanceof ProtocolViolationException) {
                System.out.println("Exception : AgentNearby = " + t.getMessage());
            } else {
                Runnable action;
                String errorMessage;

                // Each branch pairs a user message with a retry runnable; the runnables receive
                // this observer, not the fragment.
                if (t instanceof LocationSettingsProvider.LocationPermissionException) {
                    action = new AgentSheetRefreshRunnable(this);
                    errorMessage = "Please allow location permission to fetch the nearby data.";
                } else if (t instanceof LocationSettingsProvider.PlayServicesException) {
                    action = new AgentSheetStartRunnable(this);
                    errorMessage = "Google Play Service is not available in your device.";
                } else if (t instanceof LocationSettingsProvider.GpsDisabledException) {
                    action = new AgentListSyncRunnable(this);
                    errorMessage = "Please turn on your GPS so that we can find nearby agents to you.";
                } else if (t instanceof HttpException) {
                    action = new AgentListRefreshRunnable(this);
                    errorMessage = "Could not retrieve nearest agent at the moment. Please try again later.";
                } else if (t instanceof ConnectException) {
                    action = new AgentSheetStopRunnable(this);
                    errorMessage = "Internet connection is required to find nearby agents. Please connect and retry.";
                    // This branch calls showErrorWithAction twice with the same action, first with
                    // the short title here and then again below with the longer message.
                    showErrorWithAction(AgentListBottomSheetFragment.this, "No Internet Connection", action);
                } else {
                    action = new AgentListDismissRunnable(this);
                    errorMessage = "Could not obtain your device location at the moment to find nearby agents.";
                }

                showErrorWithAction(AgentListBottomSheetFragment.this, errorMessage, action);

                // Relies on onSubscribe having stored the handle before the error arrived.
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            // disposable stays null until onSubscribe() has run, so onComplete() may be called before any
            // subscription exists.
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The qualified name is needed because the parameter shadows the outer disposable
            // field.
            AgentListBottomSheetFragment.this.disposable = disposable;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getContext(), R.layout.fragment_agent_list_bottom_sheet, null);
        ButterKnife.bind(this, rootView);
        listener.setToolbarTitle("Nearby Agents");

        // MapView must receive the lifecycle calls of its host, starting with onCreate before
        // getMapAsync, or the map never initialises.
        mapView.onCreate(savedInstanceState);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the container is a
        // direct child of a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetProceedContainer);
        presenter = new RemittanceBasePresenter(this);
        // listObserver must exist before onStart calls fetchNearbyAgents, which subscribes it.
        this.listObserver = new AgentListObserver();

        nearByAgentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NearByAgentAdapter(null);
        nearByAgentRecyclerView.setAdapter(adapter);
        // Row actions from the adapter, such as call and directions, come back to this fragment
        // through the callback.
        adapter.callback = this;

        bottomSheetBehavior.addBottomSheetCallback(new AgentSheetStateCallback(this));

        try {
            // A failed initialisation is only printed; map setup carries on regardless.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The GoogleMap arrives asynchronously through AgentMapReadyCallback; onNext and the
        // marker methods dereference googleMap, so it must be set before results are handled.
        mapView.getMapAsync(new AgentMapReadyCallback(this));

        // The observer is registered with this fragment's view lifecycle as its owner.
        ViewModelProviders.of(getActivity())
                .get("AGENT", LiveDataViewModel.class)
                .liveData.observe(getViewLifecycleOwner(), new AgentSelectionObserver(this));

        return rootView;
    }

    /**
     * Renders an off-screen view into an ARGB_8888 bitmap: the view is measured and laid out
     * against the display size in pixels, and the bitmap takes its measured width and height.
     */
    public final Bitmap createMarkerBitmap(View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels,
                displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap markerBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerBitmap);
        view.draw(canvas);
        return markerBitmap;
    }

    /**
     * The marker bitmap shows the formatted name, but the title keeps the raw name, so
     * onMarkerClick later passes the raw name on and addMarkerAndFocus formats it again.
     */
    public final void addAgentMarker(LatLng point, String name) {

        View markerView = View.inflate(getContext(), R.layout.agent_marker_item, null);
        TextView titleTextView = markerView.findViewById(R.id.tv_agentName);
        TextView amountTextView = markerView.findViewById(R.id.tv_agentDistance);
        ImageView closeMarker = markerView.findViewById(R.id.iv_closeMarker);
        String formattedName = AppUtils.formatName(name);
        titleTextView.setText(formattedName);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.title(name);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(markerView)));

        googleMap.addMarker(markerOptions);
        // Registers this fragment as a listener on the map
        // This runs for every marker added, so the registration repeats once per agent.
        googleMap.setOnMarkerClickListener(this);
    }

    // A tapped marker is focused like a selected agent, and the click counts as handled.
    @Override
    public boolean onMarkerClick(Marker marker) {
        // The tapped marker is replaced by a new one at the same position and title, and the new
        // one opens its info window; returning true suppresses the map's default marker-click
        // behaviour.
        marker.remove();
        addMarkerAndFocus(marker.getPosition(), marker.getTitle());
        return true;
    }

    /**
     * Jumps the camera to the point at once, then animates a zoom to 23, which the map clamps to
     * its highest supported level.
     */
    public final void addMarkerAndFocus(LatLng point, String name) {
        View markerView = View.inflate(getContext(), R.layout.agent_marker_item, null);
        TextView titleTextView = markerView.findViewById(R.id.tv_agentName);
        titleTextView.setText(AppUtils.formatName(name));

        GoogleMap googleMapInstance = this.googleMap;

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.title(name);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(markerView)));
        Marker marker = googleMapInstance.addMarker(markerOptions);
        marker.showInfoWindow();

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(point);
        googleMapInstance.moveCamera(cameraUpdate);

        UiSettings uiSettings = googleMapInstance.getUiSettings();
        uiSettings.setAllGesturesEnabled(true);

        CameraUpdate zoomUpdate = CameraUpdateFactory.zoomTo(23.0f);
        googleMapInstance.animateCamera(zoomUpdate);

        // Every displayed agent is reset first. An agent is selected only when its parsed
        // coordinates equal point exactly, and every agent at those coordinates is selected.
        // Like the loop in a(), an agent whose coordinates do not parse is skipped and stays unselected.
        for (GenericMapBasedItemModel agent : adapter.filteredAgents) {
            agent.selected = false;
            try {
                LatLng newPoint = new LatLng(Double.parseDouble(agent.getLatitude()), Double.parseDouble(agent.getLongitude()));
                if (newPoint.equals(point)) {
                    agent.selected = true;
                }
            } catch (NumberFormatException | NullPointerException e) {
                //ignored
            }
        }

        // One full refresh redraws every row so the selection flags show.
        adapter.notifyDataSetChanged();
    }

    // Checks the location settings first, then loads the agents for the device location
    public final void fetchNearbyAgents() {
        // A new LocationSettingsProvider is built on each call; the value 1000 is handed to
        // NearbyLocationFunction unchanged.
        RemittanceBasePresenter agentPresenter = this.presenter;
        FragmentActivity activity = getActivity();
        LocationSettingsProvider settingsProvider = new LocationSettingsProvider(activity);
        settingsProvider.createLocationRequest()
                .flatMap(new LocationCheckFunction(activity, settingsProvider))
                .flatMap(new NearbyLocationFunction(agentPresenter, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listObserver);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStop sets disposable back to null only when it ended an unfinished fetch. Otherwise, once
        // a subscription has started, this path does not fetch again, and later fetches come only from onClick.
        if (disposable == null)
            fetchNearbyAgents();
    }

    // The map lifecycle methods forward the event to the created map, or drop the pending state otherwise
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed with the fragment's view, since onCreateView creates a new MapView
        // each time.
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();

        // A completed or already-disposed subscription keeps its non-null value, so a fetch that
        // finished is not repeated on the next onStart.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onCallRequested(String contactNo) {
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed and no
        // call permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + contactNo));
        getContext().startActivity(callIntent);
    }

    @Override
    public void onDirectionRequested(String latitude, String longitude, String agentName) {
        // Both coordinates must be non-null and non-empty; otherwise the user sees a message
        // instead of navigation.
        if (latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty()) {
            // The daddr parameter sets the coordinates as the destination in the maps link.
            String uri = "http://maps.google.com/maps?daddr=" + latitude + "," + longitude;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent, null);
            return;
        }
        AppUtils.showMessage(getContext(), getResources().getString(R.string.agent_has_not_provided_location));
    }

    @Override
    public void onClick(View view) {
        // Only the retry text is handled; clicks on other views are ignored.
        if (view.getId() == R.id.retryTxtView) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(progressBarContainer, "alpha", 0f, 1f).setDuration(200);
            // The listener is removed first so repeated taps cannot start several fetches while
            // the fade-in runs.
            retryText.setOnClickListener(null);
            retryContainer.setVisibility(View.INVISIBLE);
            progressBarContainer.setVisibility(View.VISIBLE);

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The fetch starts only after the progress bar has fully faded in.
                    fetchNearbyAgents();
                }
            });
            animator.start();
        }
    }

    @OnClick({R.id.search_layout, R.id.et_search_nearby_agent})
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // agentList is null before any non-empty result; the raw cast requires it to be an
        // ArrayList when set.
        bundle.putParcelableArrayList("AgentList", (ArrayList) agentList);
        Fragment agentListFragment = new RemitAgentListFragment();
        agentListFragment.setArguments(bundle);
        BaseActivity baseActivity;
        try {
            // A ClassCastException from an unsuitable host activity is turned into an
            // IllegalStateException that names the required base class.
            baseActivity = (BaseActivity) getActivity();
        } catch (Exception e) {
            throw new IllegalStateException("This fragment can only inflated from parent activity that extends from BaseActivity");
        }
        baseActivity.addFragmentWithTransitions(R.id.transactionActivityFragmentContainer, agentListFragment, "Nearby Agent", true);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Progress display is handled entirely by the base fragment's helper.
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
