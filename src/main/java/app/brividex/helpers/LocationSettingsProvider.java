package app.brividex.helpers;

import android.Manifest;
import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Builds the location stream from a Play Services check, a permission request and location
 * updates, in that order.
 */
public class LocationSettingsProvider {
    public final f.o.a.i_2 client;

    public LocationSettingsProvider(Activity activity) {
        f.o.a.i_2 client = new f.o.a.i_2(activity);
        this.client = client;
        rxPermissions = new f.r.a.d_2(activity);
        // Held weakly so the provider does not keep the activity alive. PermissionSubscriber stops
        // quietly once the activity is gone.
        activityRef = new WeakReference<>(activity);
        // Timeout of 15 seconds for the location client
        TimeUnit timeoutUnit = TimeUnit.SECONDS;
        if (timeoutUnit == null) {
            throw new IllegalArgumentException("timeUnit parameter must not be null");
        }
        client.d = 15L;
        client.e = timeoutUnit;
    }

    public final f.r.a.d_2 rxPermissions;
    public final WeakReference<Activity> activityRef;
    /**
     * Read each time createLocationRequest runs, so changing it does not affect requests already
     * built.
     */
    public long intervalMillis = 5000;

    /**
     * Creates a high-accuracy location request using the configured interval (in milliseconds)
     */
    public h.a.j_2<LocationRequest> createLocationRequest() {
        LocationRequest request = new LocationRequest();
        request.j0(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.f0(intervalMillis);

        return h.a.j_2.m(request);
    }

    /**
     * Get the Location observable
     *
     * @param request Location request to receive updates for
     * @return location observable for Google Location Services
     */
    public h.a.j_2<Location> getLocation(LocationRequest request) {
        // Only fine location is requested. Coarse-only access does not satisfy this check.
        String[] PERMS_LOCATION = {
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        // Each stage starts from the Boolean handed on by the previous one. An error in an earlier
        // stage reaches the subscriber in place of locations.
        return h.a.j_2.f(new PermissionSubscriber(this))
                .j(new PermissionRequestMapper(this, PERMS_LOCATION), false, Integer.MAX_VALUE)
                .j(new LocationRequestMapper(this, request), false, Integer.MAX_VALUE);
    }

    public static class PlayServicesException extends Exception {
        public PlayServicesException() {
            super("Make sure play services are installed in your device");
        }
    }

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
