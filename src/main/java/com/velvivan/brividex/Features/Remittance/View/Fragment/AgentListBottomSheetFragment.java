package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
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

import com.google.android.gms.maps.MapView;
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

import f.j.a.d.h.k_2;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModelProviders;

/**
 * A simple {@link Fragment} subclass.
 */
public class AgentListBottomSheetFragment extends TransactionBaseFragment implements PresenterContract, View.OnClickListener, NearByAgentAdapter.AgentActionListener, f.j.a.d.m.b.c_2 {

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

    public View rootView;
    public BottomSheetBehavior bottomSheetBehavior;
    public f.j.a.d.m.b googleMap;
    public RemittanceBasePresenter presenter;
    public NearByAgentAdapter adapter;
    public AgentListObserver listObserver;
    public List<GenericMapBasedItemModel> agentList;
    public LatLngBounds.Builder boundsBuilder;
    public LatLngBounds bounds;
    public Disposable disposable;

    @Override
    public void onTransactionReady() {

    }

    /**
     * Fades the progress bar container from alpha 1 to 0 over 200 ms. The error text and the retry
     * action go to RetryAnimationListener; nothing here runs the action.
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
            List<GenericMapBasedItemModel> newlyFetchedAgentList = (List<GenericMapBasedItemModel>) result;

            if (newlyFetchedAgentList != null && newlyFetchedAgentList.size() != 0) {
                agentList = new ArrayList<>();
                agentList = newlyFetchedAgentList;
                NearByAgentAdapter agentAdapter = adapter;
                agentAdapter.allItems.addAll(newlyFetchedAgentList);
                agentAdapter.displayedItems.clear();
                agentAdapter.displayedItems.addAll(newlyFetchedAgentList);
                agentAdapter.notifyDataSetChanged();
                progressRetryContainer.setVisibility(View.GONE);
                boundsBuilder = new LatLngBounds.Builder();

                // An agent whose latitude or longitude does not parse gets neither a marker nor a
                // bounds point, but the other agents still do. If no agent parses, the bounds
                // check below throws.
                for (int agentIndex = 0; agentIndex < newlyFetchedAgentList.size(); agentIndex++) {
                    try {
                        addAgentMarker(new LatLng(Double.parseDouble(newlyFetchedAgentList.get(agentIndex).getLatitude()), Double.parseDouble(newlyFetchedAgentList.get(agentIndex).getLongitude())), newlyFetchedAgentList.get(agentIndex).getName());
                        boundsBuilder.include(new LatLng(Double.parseDouble(newlyFetchedAgentList.get(agentIndex).getLatitude()), Double.parseDouble(newlyFetchedAgentList.get(agentIndex).getLongitude())));
                    } catch (Exception e) {
                        //ignored
                    }
                }
                // Builds the bounds from the included points; fails when no point was included
                f.j.a.d.d.a.p(!Double.isNaN(boundsBuilder.c), "no included points");
                bounds = new LatLngBounds(new LatLng(boundsBuilder.a, boundsBuilder.c), new LatLng(boundsBuilder.b, boundsBuilder.d));
                int displayWidth = getResources().getDisplayMetrics().widthPixels;
                int displayHeight = getResources().getDisplayMetrics().heightPixels;

                // The padding is a fifth of the screen width. For example, 1080 px gives 216.0,
                // and the cast drops any fraction.
                double padding = .20 * displayWidth;
                int padd = (int) padding; // offset from edges of the map in pixels

                f.j.a.d.m.a zoomUpdate;
                try {
                    // onNext() declares no checked exceptions, so each RemoteException here is rethrown
                    // wrapped in an unchecked one and reaches the caller of onNext().
                    zoomUpdate = new f.j.a.d.m.a(f.j.a.d.d.a.U1().G(bounds, padd));
                } catch (RemoteException remoteException) {
                    throw new f.j.a.d.m.i.c_2(remoteException);
                }

                AgentMapCallback mapCallback = new AgentMapCallback(AgentListBottomSheetFragment.this, zoomUpdate);
                try {
                    googleMap.a.m0(new MarkerOptions(mapCallback));
                } catch (RemoteException remoteException) {
                    throw new f.j.a.d.m.i.c_2(remoteException);
                }

            } else {
                progressBarContainer.setVisibility(View.GONE);
            }
            // This runs after every result, including a null or empty list. In those cases the
            // progress bar is hidden and no markers are added.
            onComplete();


        }

        @Override
        public void onError(Throwable t) {
            // Failures of this type are only printed. No retry UI is shown and disposable is left
            // as is.
            if (t instanceof h.a.v.e_2) {
                System.out.println("Exception : AgentNearby = " + t.getMessage());
            } else {
                Runnable action;
                String errorMessage;

                if (t instanceof LocationSettingsProvider.PermissionDeniedException) {
                    action = new AgentSheetRefreshRunnable(this);
                    errorMessage = "Please allow location permission to fetch the nearby data.";
                } else if (t instanceof LocationSettingsProvider.PlayServicesUnavailableException) {
                    action = new AgentSheetStartRunnable(this);
                    errorMessage = "Google Play Service is not available in your device.";
                } else if (t instanceof LocationSettingsProvider.GpsDisabledException) {
                    action = new AgentListSyncRunnable(this);
                    errorMessage = "Please turn on your GPS so that we can find nearby agents to you.";
                } else if (t instanceof q.m_2) {
                    action = new AgentListRefreshRunnable(this);
                    errorMessage = "Could not retrieve nearest agent at the moment. Please try again later.";
                } else if (t instanceof ConnectException) {
                    action = new AgentSheetStopRunnable(this);
                    errorMessage = "Internet connection is required to find nearby agents. Please connect and retry.";
                    // In this case showErrorWithAction also runs again below, so two fade
                    // animations start: this one with the short title and the later one with
                    // errorMessage.
                    showErrorWithAction(AgentListBottomSheetFragment.this, "No Internet Connection", action);
                } else {
                    action = new AgentListDismissRunnable(this);
                    errorMessage = "Could not obtain your device location at the moment to find nearby agents.";
                }

                showErrorWithAction(AgentListBottomSheetFragment.this, errorMessage, action);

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
            AgentListBottomSheetFragment.this.disposable = disposable;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getContext(), R.layout.fragment_agent_list_bottom_sheet, null);
        // ButterKnife.bind must run before any bound field is read below.
        // bottomSheetProceedContainer and mapView are null until then.
        ButterKnife.bind(this, rootView);
        transactionActivity.setToolbarTitle("Nearby Agents");

        mapView.b(savedInstanceState);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetProceedContainer);
        presenter = new RemittanceBasePresenter(this);
        // listObserver must exist before t3 calls fetchNearbyAgents, which subscribes it.
        this.listObserver = new AgentListObserver();

        nearByAgentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NearByAgentAdapter(null);
        nearByAgentRecyclerView.setAdapter(adapter);
        adapter.actionListener = this;

        bottomSheetBehavior.addBottomSheetCallback(new AgentSheetStateCallback(this));

        // A failure here is printed and swallowed, so the map setup below still runs.
        try {
            f.j.a.d.m.c_2.a(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mapView.a(new AgentMapReadyCallback(this));

        // The observer is registered with y1() as its lifecycle owner, not with this fragment.
        ViewModelProviders.of(getActivity())
                .get("AGENT", LiveDataViewModel.class)
                .liveData.observe(getActivity(), new AgentSelectionObserver(this));

        return rootView;
    }

    /**
     * Renders the inflated marker layout into a bitmap at its measured size.
     */
    public final Bitmap createMarkerBitmap(View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // A plain pixel count passed as a measure spec has zero mode bits, which is UNSPECIFIED.
        // For example, 1080 measures the view to its content, not to the screen width.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels,
                displayMetrics.heightPixels);
        view.buildDrawingCache();
        // Bitmap.createBitmap throws if the measured width or height is 0.
        Bitmap markerBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerBitmap);
        view.draw(canvas);
        return markerBitmap;
    }

    public final void addAgentMarker(LatLng point, String name) {

        View markerView = View.inflate(getContext(), R.layout.agent_marker_item, null);
        TextView titleTextView = markerView.findViewById(R.id.tv_agentName);
        TextView amountTextView = markerView.findViewById(R.id.tv_agentDistance);
        ImageView closeMarker = markerView.findViewById(R.id.iv_closeMarker);
        String namePresent = AppUtils.formatName(name);
        titleTextView.setText(namePresent);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.d = name;
        markerOptions.f_3 = f.j.a.d.d.a.H(createMarkerBitmap(markerView));

        googleMap.a(markerOptions);
        // Registers this fragment as a listener on the map
        f.j.a.d.m.b map = googleMap;
        // This runs for every marker added, so the registration repeats once per agent.
        try {
            map.a.d1(new f.j.a.d.m.m_2(this));
        } catch (RemoteException remoteException) {
            throw new f.j.a.d.m.i.c_2(remoteException);
        }
    }

    /**
     * Adds a marker for one agent, moves the camera to its point, and marks the matching list
     * entries as selected.
     */
    public final void addMarkerAndFocus(LatLng point, String name) {
        View markerView = View.inflate(getContext(), R.layout.agent_marker_item, null);
        TextView titleTextView = markerView.findViewById(R.id.tv_agentName);
        titleTextView.setText(AppUtils.formatName(name));

        f.j.a.d.m.b googleMapInstance = this.googleMap;

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.d = name;
        markerOptions.f_3 = f.j.a.d.d.a.H(createMarkerBitmap(markerView));
        f.j.a.d.m.i.b marker = googleMapInstance.a(markerOptions);
        try {
            marker.a.F();
        } catch (RemoteException remoteException) {
            throw new f.j.a.d.m.i.c_2(remoteException);
        }

        f.j.a.d.m.a cameraUpdate = f.j.a.d.d.a.U(point);
        try {
            googleMapInstance.a.A0(cameraUpdate.a);
        } catch (RemoteException remoteException) {
            throw new f.j.a.d.m.i.c_2(remoteException);
        }

        LatLng uiSettings = googleMapInstance.c();
        try {
            uiSettings.a.e0(true);
        } catch (RemoteException remoteException) {
            throw new f.j.a.d.m.i.c_2(remoteException);
        }

        f.j.a.d.h.b zoomUpdate;
        try {
            zoomUpdate = f.j.a.d.d.a.U1().M0(23.0f);
            if (zoomUpdate == null) {
                throw new NullPointerException("null reference");
            }
        } catch (RemoteException remoteException) {
            throw new f.j.a.d.m.i.c_2(remoteException);
        }
        try {
            googleMapInstance.a.B0(zoomUpdate);
        } catch (RemoteException remoteException) {
            throw new f.j.a.d.m.i.c_2(remoteException);
        }

        // Every displayed agent is reset first. An agent is selected only when its parsed
        // coordinates equal point exactly, and every agent at those coordinates is selected.
        // Unlike the loop in a(), an unparsable coordinate throws here.
        for (GenericMapBasedItemModel agent : adapter.displayedItems) {
            agent.selected = false;
            LatLng newPoint = new LatLng(Double.parseDouble(agent.getLatitude()), Double.parseDouble(agent.getLongitude()));
            if (newPoint.equals(point)) {
                agent.selected = true;
            }
        }

        adapter.notifyDataSetChanged();
    }

    // Checks the location settings first, then loads the agents for the device location
    public final void fetchNearbyAgents() {
        RemittanceBasePresenter agentPresenter = this.presenter;
        FragmentActivity activity = getActivity();
        // A new provider is built on every call, including each retry from onClick.
        LocationSettingsProvider settingsProvider = new LocationSettingsProvider(activity);
        settingsProvider.checkLocationSettings()
                .j(new LocationCheckFunction(activity, settingsProvider), false, Integer.MAX_VALUE)
                .j(new NearbyLocationFunction(agentPresenter, 1000), false, Integer.MAX_VALUE)
                .q(h.a.a0.a.b)
                .o(h.a.t.a.a.a())
                .e(listObserver);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The shown code never sets disposable back to null. Once a subscription has started, this
        // path does not fetch again, and later fetches come only from onClick.
        if (disposable == null)
            fetchNearbyAgents();
    }

    // The map lifecycle methods forward the event to the created map, or drop the pending state otherwise
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        f.j.a.d.h.a mapLifecycle = mapView.c;
        f.j.a.d.h.c_2 mapDelegate = mapLifecycle.a;
        if (mapDelegate != null) {
            mapDelegate.i();
        } else {
            mapLifecycle.d(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        f.j.a.d.h.a mapLifecycle = mapView.c;
        mapLifecycle.c(null, new k_2(mapLifecycle));
    }

    @Override
    public void onPause() {
        super.onPause();
        f.j.a.d.h.a mapLifecycle = mapView.c;
        f.j.a.d.h.c_2 mapDelegate = mapLifecycle.a;
        if (mapDelegate != null) {
            mapDelegate.o();
        } else {
            mapLifecycle.d(5);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        f.j.a.d.h.a mapLifecycle = mapView.c;
        f.j.a.d.h.c_2 mapDelegate = mapLifecycle.a;
        if (mapDelegate != null) {
            mapDelegate.f();
        } else {
            mapLifecycle.d(4);
        }

        // The subscription is ended after the map event has been forwarded.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void onCallRequested(String contactNo) {
        // ACTION_DIAL only opens the dialer with the number filled in. A null contactNo becomes
        // "tel:null".
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + contactNo));
        getContext().startActivity(callIntent);
    }

    @Override
    public void onDirectionRequested(String latitude, String longitude, String agentName) {
        // Directions open only when both coordinates are non-empty. Otherwise the user sees a
        // message instead.
        if (latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty()) {
            String uri = "http://maps.google.com/maps?daddr=" + latitude + "," + longitude;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent, null);
            return;
        }
        AppUtils.showMessage(getContext(), getResources().getString(R.string.agent_has_not_provided_location));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.retryTxtView) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(progressBarContainer, "alpha", 0f, 1f).setDuration(200);
            // The retry listener is removed first, so taps during the 200 ms fade cannot start a
            // second fetch.
            retryText.setOnClickListener(null);
            retryContainer.setVisibility(View.INVISIBLE);
            progressBarContainer.setVisibility(View.VISIBLE);

            // The fetch starts only after the fade-in has finished.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    fetchNearbyAgents();
                }
            });
            animator.start();
        }
    }

    @OnClick({R.id.search_layout, R.id.et_search_nearby_agent})
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // agentList is null until the first non-empty result. The cast requires the list delivered
        // to a() to be an ArrayList.
        bundle.putParcelableArrayList("AgentList", (ArrayList) agentList);
        Fragment agentListFragment = new RemitAgentListFragment();
        agentListFragment.setArguments(bundle);
        BaseActivity baseActivity;
        // A host activity that is not a BaseActivity makes the cast fail, and that failure is
        // rethrown as IllegalStateException.
        try {
            baseActivity = (BaseActivity) getActivity();
        } catch (Exception e) {
            throw new IllegalStateException("This fragment can only inflated from parent activity that extends from BaseActivity");
        }
        baseActivity.addFragmentWithTransitions(R.id.transactionActivityFragmentContainer, agentListFragment, "Nearby Agent", true);
    }
}
