/*
 * Base fragment for screens that show a ViewPager of child fragments, ending with a MapFragment,
 * and that need the device location. onViewCreated has the subclass fill the fragment list through
 * initFragments. It then appends a MapFragment and sets up the pager only when initFragments
 * returns true, and calls onFragmentsReady. Location comes through an Rx chain that checks
 * settings on an io thread and delivers to LocationObserver on the main thread. The observer
 * stores the first fix, pushes it to locationCallbacks and releases the subscription, whose state
 * getLocation and onDestroy read to tell whether a request is in flight.
 */
package com.velvivan.brividex.Views.Fragments;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.velvivan.brividex.R;

import app.model.list.ListResponse;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.base.LocationSettingsChecker;
import app.ui.base.MapRetryClickListener;
import app.ui.base.MapFinishDialogListener;
import app.ui.base.MapFragment;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.LocationSettingsProvider;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;

public abstract class MapBasedParentFragment<T> extends TransactionBaseFragment {
    @BindView(R.id.mapBasedFragmentViewPager)
    public ViewPager viewPager;


    /**
     * onViewCreated resets this to null, and no other code in this class assigns it.
     */
    public ListingType listingType = null;
    public Location lastLocation = null;
    public Disposable locationSubscription;
    /**
     * Each observer receives a LatLng for every location that onNext gets. A null list and null
     * entries are skipped.
     */
    public List<Observer<LatLng>> locationCallbacks = null;

    public enum ListingType {
        AGENT,
        RESTAURANT,
        SHOPS
    }


    public FragmentListPagerAdapter pagerAdapter;
    public List<Fragment> fragments;


    @Deprecated
    public void fetchLocation() {

        LocationSettingsProvider provider = new LocationSettingsProvider(getActivity());


        // Errors from createLocationRequest or LocationSettingsChecker reach
        // locationObserver.onError. locationObserver is only created in onViewCreated, so this
        // must run after that.
        provider.createLocationRequest()
                .flatMap(
                        new LocationSettingsChecker(MapBasedParentFragment.this, provider)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationObserver);
    }

    @Deprecated
    public void showLocationError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setTitle("Unable to get location");
        // Each button gets a listener that holds this fragment. setCancelable(false) blocks back
        // and outside taps, so the user must press one of the buttons.
        builder.setPositiveButton("Try Again", new MapRetryClickListener(this));
        builder.setNegativeButton("Not Now", new MapFinishDialogListener(this));
        builder.show();
    }

    /**
     * Returns null until onViewCreated has created mapFragment, which only happens when initFragments
     * returned true.
     */
    public Observer<ListResponse> newLocationSource() {

        if (mapFragment != null) {

            return mapFragment.new RestaurantListObserver();
        }

        return null;
    }

    public class LocationObserver implements Observer<Location> {

        @Override
        public void onSubscribe(Disposable d) {
            // The stored subscription is what onComplete, onError and onDestroy later release.
            locationSubscription = d;
            listener.setLoading(true);
        }

        @Override
        public void onNext(Location location) {


            // Turns loading off, as onError also does, to balance the setLoading(true) in
            // onSubscribe.
            listener.setLoading(false);
            lastLocation = location;

            Log.d("IMEEXCEPTION", new StringBuilder("Lat: ").append(location.getLatitude()).append(" Long: ").append(location.getLongitude()).toString());
            if (locationCallbacks != null && locationCallbacks.size() > 0) {
                for (Observer<LatLng> lac : locationCallbacks) {
                    if (lac != null) {
                        // A new LatLng is built for each callback, so no two callbacks share one
                        // instance.
                        lac.onNext(new LatLng(location.getLatitude(), location.getLongitude()));
                    }

                }
            }

            // Only the first fix is used: onComplete is called at once so the subscription is released.
            onComplete();
        }


        @Override
        public void onError(Throwable e) {

            listener.setLoading(false);
            String msg;

            // The exception type picks the message, and any other error gets the generic one.
            if (e instanceof LocationSettingsProvider.LocationPermissionException) {
                msg = "Please allow location permission to fetch the nearby data.";
            } else if (e instanceof LocationSettingsProvider.PlayServicesException) {
                msg = "Google Play Service is not available in your device.";
            } else if (e instanceof LocationSettingsProvider.GpsDisabledException) {
                msg = "Please turn on your GPS so that we can fetch data nearest to you.";
            } else {
                msg = "Could not obtain your device location at the moment.";
            }
            showLocationError(msg);

            // Unlike onComplete, this does not null-check, so onSubscribe must already have set
            // locationSubscription before onError runs.
            locationSubscription.dispose();
        }

        @Override
        public void onComplete() {
            Log.d("IMEEXCEPTION", "GPS onComplete");

            // Guards both a missing subscription and one for which isDisposed() already reports true, so
            // dispose() is not called again.
            if (locationSubscription != null && !locationSubscription.isDisposed()) {

                locationSubscription.dispose();
                Log.d("IMEEXCEPTION", "GPS Subscription removed");
            }
        }
    }

    public LocationObserver locationObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_parent, container, false);
    }

    public MapFragment mapFragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ButterKnife.bind(this, view);

        listingType = null;

        // Created before initFragments runs, so a fetchLocation triggered from there already has
        // an observer to subscribe.
        locationObserver = new LocationObserver();

        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());

        fragments = new ArrayList<>();
        // When initFragments returns false, no MapFragment is created, the pager gets no adapter,
        // onFragmentsReady is not called and newLocationSource keeps returning null.
        boolean result = initFragments(fragments);
        if (result) {
            mapFragment = new MapFragment();

            // Added after the subclass's fragments, so the map is always the last pager page.
            fragments.add(mapFragment);

            pagerAdapter.fragments = fragments;
            viewPager.setAdapter(pagerAdapter);

            onFragmentsReady();
        }
    }


    public abstract boolean initFragments(List<Fragment> fragments);

    /**
     * handleArguments, onItemSelected and onItemAction are declared for subclasses, but nothing in
     * this class calls them.
     */
    public abstract void handleArguments(Bundle arguments);

    public abstract void onFragmentsReady();

    public abstract void onItemSelected(String userName, String userShortName, T object);

    public abstract void onItemAction(String actionType, String userName, String userShortName, T object);

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Disposes a request still in flight, so its result is not delivered after the fragment is
        // destroyed.
        if (locationSubscription != null && !locationSubscription.isDisposed()) {

            locationSubscription.dispose();
        }
        super.onDestroy();
    }

    /**
     * Returns the cached fix when there is one. Otherwise it starts a fetch only if none is
     * running and returns null at once, because the fetch completes asynchronously.
     */
    @Deprecated
    public Location getLocation() {

        if (lastLocation == null) {

            if (locationSubscription == null || locationSubscription.isDisposed()) {
                fetchLocation();
            }
        }

        return lastLocation;

    }
}
