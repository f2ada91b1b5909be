/*
 * Gets one device location from the fused location provider and publishes it, or an error, as a
 * LocationUpdate on the updates LiveData. The constructor does all the work. It checks Play
 * services and location permission, then asks for the last known location. Only if no location
 * comes back does it register locationCallback for periodic high-accuracy updates. postResult is
 * the single exit point and also stores the location in the application inbox, and the callback
 * unregisters itself after posting.
 */
package app.brividex.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.velvivan.brividex.BRIVIDEXApplication;

import app.brividex.helpers.TransactionConstants.ErrorCode;

import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class LocationViewModel extends androidx.lifecycle.ViewModel {

    public LocationRequest locationRequest;
    public com.google.android.gms.location.FusedLocationProviderClient locationClient;

    /**
     * setValue in postResult requires the main thread, which the main-thread executor and the null
     * looper below provide.
     */
    public androidx.lifecycle.MutableLiveData<LocationUpdate> updates = new androidx.lifecycle.MutableLiveData<>();

    public class LocationUpdate {
        public Location location;
        public ErrorCode error;
        public String message;
    }

    /**
     * The activity is held weakly so the ViewModel does not keep it alive; if it is already gone,
     * the Play services check is skipped and the service counts as available.
     */
    public WeakReference<Activity> activityRef;

    public LocationViewModel(Context context, Activity activity) {
        activityRef = new WeakReference<>(activity);

        locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);

        locationRequest = new LocationRequest();
        // Intervals are in milliseconds: 20 * 500 = 10000 ms normal and 10 * 500 = 5000 ms
        // fastest.
        locationRequest.setInterval(20 * 500);
        locationRequest.setFastestInterval(10 * 500);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        boolean isPlayServiceAvailable = true;
        Activity parentActivity = activityRef.get();
        if (parentActivity != null) {
            int availability = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(parentActivity);
            // Any result other than 0 (ConnectionResult.SUCCESS) counts as unavailable.
            if (availability != 0) {
                isPlayServiceAvailable = false;
            }
        }

        if (!isPlayServiceAvailable) {
            postResult(null, "Google Play Service is not available in your device.",
                    ErrorCode.PLAY_SERVICE_NOT_AVAILABLE);
            return;
        } else {
            // 0 is PackageManager.PERMISSION_GRANTED; with neither fine nor coarse location
            // granted the constructor returns without posting, so observers get no update at all.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != 0
                    && androidx.core.content.ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                return;
            }

        }

        // A non-null successful result is posted directly, while a null result (no cached fix)
        // falls through to live updates.
        Task<Location> locationTask = locationClient.getLastLocation();

        com.google.android.gms.tasks.OnCompleteListener completeListener = new com.google.android.gms.tasks.OnCompleteListener<android.location.Location>() {
            @Override
            public void onComplete(Task<android.location.Location> task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    postResult(task.getResult(), "", ErrorCode.NO_ERROR);
                } else {
                    // requestLocationUpdates throws SecurityException without a granted location
                    // permission, so the check is repeated here; the null looper delivers
                    // callbacks on this listener's thread, the main thread.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Register locationCallback with locationClient for location updates.
                    locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }
            }
        };
        Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        locationTask.addOnCompleteListener(executor, completeListener);

        // Failure is watched on a separate getLastLocation task, and when that task fails a null
        // location with LOCATION_NOT_INIT is posted.
        Task<Location> failureTask = locationClient.getLastLocation();
        failureTask.addOnFailureListener(executor, new com.google.android.gms.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                postResult(null, "Something went wrong. Please try again.", ErrorCode.LOCATION_NOT_INIT);
            }
        });
    }

    /**
     * On errors the location is null, and successful results carry an empty message and NO_ERROR.
     */
    public void postResult(android.location.Location location, String message, ErrorCode error) {
        BRIVIDEXApplication.getInbox().setLocation(location);
        LocationUpdate locationUpdate = new LocationUpdate();
        locationUpdate.location = location;
        locationUpdate.message = message;
        locationUpdate.error = error;
        updates.setValue(locationUpdate);
    }

    /**
     * Field initialisers run before the constructor body, so this callback exists before the
     * completion listener can pass it to requestLocationUpdates.
     */
    public com.google.android.gms.location.LocationCallback locationCallback = new com.google.android.gms.location.LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {

            // Null entries are skipped. After each posted location, removeLocationUpdates is called with this
            // callback; its exceptions are only printed, so the remaining entries still get
            // posted.
            for (android.location.Location location : locationResult.getLocations()) {
                if (location == null) { continue; }

                postResult(location, "", ErrorCode.NO_ERROR);

                try {
                    locationClient.removeLocationUpdates(locationCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Unregisters the callback in case no location ever arrived, so updates stop when the owner is
     * destroyed.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        locationClient.removeLocationUpdates(locationCallback);
    }

}
