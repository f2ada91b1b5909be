/*
 * Maps a LocationRequest to a stream of location updates after checking the device's location
 * settings through RxLocation, which can ask the activity to resolve them. blockingGet holds the
 * calling thread until that check finishes. If the settings check returns false, the stream fails
 * with GpsDisabledException instead. Updates come from the provider's client, not from a new
 * RxLocation instance.
 */
package app.presenter.payment;

import com.patloew.rxlocation.RxLocation;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import android.app.Activity;

import com.google.android.gms.location.LocationRequest;

import app.brividex.helpers.LocationSettingsProvider;

public final class LocationRequestMapper implements Function {

    public final Activity activity;
    public final LocationSettingsProvider locationProvider;

    public LocationRequestMapper(Activity activity, LocationSettingsProvider provider) {
        this.activity = activity;
        this.locationProvider = provider;
    }

    @Override
    public final Object apply(Object o) {

        Activity activity = this.activity;
        LocationSettingsProvider provider = this.locationProvider;
        LocationRequest request = (LocationRequest) o;

        // Only request locations when the device's location settings allow it.
        return new RxLocation(activity).settings().checkAndHandleResolution(request).blockingGet().booleanValue() ? provider.client.location().updates(request)
                : Observable.error(new LocationSettingsProvider.GpsDisabledException());
    }
}
