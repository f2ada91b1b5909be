/*
 * Builds a location stream for an activity. The constructor wires an RxLocation client with a
 * 15-second default timeout and an RxPermissions helper to that activity. getLocation then chains
 * three stages: a Play Services check, a fine-location permission request, and location updates
 * for the given request. Each stage starts only after the previous one emits, and a failed check
 * ends the stream with PlayServicesException or LocationPermissionException.
 */
package app.brividex.helpers;

import android.Manifest;
import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class LocationSettingsProvider {
    public final com.patloew.rxlocation.RxLocation client;

    public LocationSettingsProvider(Activity activity) {
        com.patloew.rxlocation.RxLocation client = new com.patloew.rxlocation.RxLocation(activity);
        this.client = client;
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        // Held weakly so the provider does not keep the activity alive; PermissionSubscriber reads
        // it on each subscription.
        activityRef = new WeakReference<>(activity);
        // Timeout of 15 seconds for the location client
        TimeUnit timeoutUnit = TimeUnit.SECONDS;
        client.setDefaultTimeout(15L, timeoutUnit);
    }

    public final com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    public final WeakReference<Activity> activityRef;
    /**
     * Interval in milliseconds, read when createLocationRequest runs, so change it before that
     * call; 5000 asks for an update about every five seconds.
     */
    public long intervalMillis = 5000;

    /**
     * Creates a high-accuracy location request using the configured interval (in milliseconds)
     */
    public io.reactivex.Observable<LocationRequest> createLocationRequest() {
        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setInterval(intervalMillis);

        return io.reactivex.Observable.just(request);
    }

    /**
     * Get the Location observable
     *
     * @param request Location request to receive updates for
     * @return location observable for Google Location Services
     */
    public io.reactivex.Observable<Location> getLocation(LocationRequest request) {
        // Only fine location is requested; PermissionRequestMapper hands this array to
        // RxPermissions.
        String[] PERMS_LOCATION = {
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        // Stage order matters: Play Services first, then permission, then updates. Because each
        // step is a flatMap, nothing later runs unless the earlier stage emits.
        return io.reactivex.Observable.create(new PermissionSubscriber(this))
                .flatMap(new PermissionRequestMapper(this, PERMS_LOCATION))
                .flatMap(new LocationRequestMapper(this, request));
    }

    /**
     * Emitted by PermissionSubscriber when the Play Services check returns anything other than
     * SUCCESS.
     */
    public static class PlayServicesException extends Exception {
        public PlayServicesException() {
            super("Make sure play services are installed in your device");
        }
    }

    /**
     * Emitted by PermissionResultMapper when the permission request yields false.
     */
    public static class LocationPermissionException extends Exception {
        public LocationPermissionException() {
            super("Can't access location without permission");
        }
    }

    public static class GpsDisabledException extends Exception {
        public GpsDisabledException() {
            super("Please enable your GPS to continue");
        }
    }

}
