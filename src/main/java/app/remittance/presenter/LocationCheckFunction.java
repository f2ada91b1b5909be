package app.remittance.presenter;

import android.app.Activity;

import com.google.android.gms.location.LocationRequest;

import app.brividex.helpers.LocationSettingsProvider;

import com.patloew.rxlocation.RxLocation;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
/**
 * Turns each incoming LocationRequest into either the helper's location lookup or a
 * GpsDisabledException error, depending on the settings check below.
 */
public final class LocationCheckFunction implements Function {
    public final Activity activity;
    public final LocationSettingsProvider locationHelper;

    public LocationCheckFunction(Activity activity, LocationSettingsProvider locationHelper) {
        this.activity = activity;
        this.locationHelper = locationHelper;
    }

    @Override
    public final Object apply(Object it) {
        Activity activity = this.activity;
        final LocationSettingsProvider locationHelper = this.locationHelper;
        // Any other input type throws ClassCastException here.
        LocationRequest locationRequest = (LocationRequest)it;

        // only ask for a location when the location settings allow it
        if (new RxLocation(activity).settings().checkAndHandleResolution(locationRequest).blockingGet().booleanValue()) {
            return locationHelper.getLocation(locationRequest);
        }

        return Observable.error(new LocationSettingsProvider.GpsDisabledException());

    }
}
