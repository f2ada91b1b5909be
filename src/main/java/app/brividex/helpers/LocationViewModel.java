package app.brividex.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.location.zzbd;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.velvivan.brividex.BRIVIDEXApplication;

import app.brividex.helpers.TransactionConstants.ErrorCode;

import f.j.a.d.g.j.l.j1;
import f.j.a.d.g.j.l.k1;
import f.j.a.d.g.j.l.z1;
import f.j.a.d.s.h_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Publishes one location fix, or an error, through updates. The activity is held weakly and is
 * only read during construction.
 */
public class LocationViewModel extends d.p.v {

    public LocationRequest locationRequest;
    public f.j.a.d.l.b locationClient;

    public d.p.p_2<LocationUpdate> updates = new d.p.p_2<>();

    public class LocationUpdate {
        public Location location;
        public ErrorCode error;
        public String message;
    }

    public WeakReference<Activity> activityRef;

    public LocationViewModel(Context context, Activity activity) {
        activityRef = new WeakReference<>(activity);

        locationClient = new f.j.a.d.l.b(context);

        locationRequest = new LocationRequest();
        // 20 * 500 = 10000 and 10 * 500 = 5000.
        locationRequest.f0(20 * 500);
        LocationRequest.p0(10 * 500);
        locationRequest.f_3 = true;
        locationRequest.e = 10 * 500;
        locationRequest.j0(100);

        boolean isPlayServiceAvailable = true;
        Activity parentActivity = activityRef.get();
        if (parentActivity != null) {
            // Any nonzero result counts as unavailable. If the activity is already gone, the check
            // is skipped and services are assumed available.
            int availability = f.j.a.d.g.c_2.d_5.c(parentActivity, f.j.a.d.g.d_2.a_4);
            if (availability != 0) {
                isPlayServiceAvailable = false;
            }
        }

        if (!isPlayServiceAvailable) {
            postResult(null, "Google Play Service is not available in your device.",
                    ErrorCode.PLAY_SERVICE_NOT_AVAILABLE);
            return;
        } else {
            // With neither location permission granted, construction stops here and no update is
            // posted.
            if (d.i.c.a.a(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != 0
                    && d.i.c.a.a(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                return;
            }

        }

        // Completion listener: a successful task with a non-null location is posted directly.
        // Anything else falls back to registering locationCallback.
        h_2 locationTask = locationClient.e(0, new f.j.a.d.l.q_2());

        f.j.a.d.s.c_2 completeListener = new f.j.a.d.s.c_2<android.location.Location>() {
            @Override
            public void b(h_2<android.location.Location> task) {
                if (task.o() && task.k() != null) {
                    postResult(task.k(), "", ErrorCode.NO_ERROR);
                } else {
                    // Permission is checked again because it may have changed since the
                    // constructor. Without it nothing is registered or posted.
                    if (d.i.c.a.a(context, Manifest.permission.ACCESS_FINE_LOCATION) != 0
                            && d.i.c.a.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                        return;
                    }
                    // Register locationCallback with locationClient for location updates.
                    f.j.a.d.l.b client = locationClient;
                    LocationRequest request = locationRequest;
                    f.j.a.d.l.c_2 callback = locationCallback;
                    zzbd internalRequest = zzbd.f0(request);
                    Looper looper = f.j.a.d.d.a.O0(null);
                    String simpleName = f.j.a.d.l.c_2.class.getSimpleName();
                    f.j.a.d.d.a.n(callback, "Listener must not be null");
                    f.j.a.d.d.a.n(looper, "Looper must not be null");
                    f.j.a.d.d.a.n(simpleName, "Listener type must not be null");
                    f.j.a.d.g.j.l.k_2 holder = new f.j.a.d.g.j.l.k_2<>(looper, callback, simpleName);
                    f.j.a.d.g.j.l.n_2 registerMethod = new f.j.a.d.l.r(holder, internalRequest, holder);
                    f.j.a.d.g.j.l.k_2.a listenerKey = holder.c;
                    f.j.a.d.g.j.l.r unregisterMethod = new f.j.a.d.l.s(client, listenerKey);
                    f.j.a.d.d.a.n(listenerKey, "Listener has already been released.");
                    f.j.a.d.d.a.n(unregisterMethod.a, "Listener has already been released.");
                    f.j.a.d.d.a.e(registerMethod.a.c.equals(unregisterMethod.a),
                            "Listener registration and unregistration methods must be constructed with the same ListenerHolder.");
                    f.j.a.d.g.j.l.g_2 apiManager = client.i;
                    f.j.a.d.s.i_2<Void> completionSource = new f.j.a.d.s.i_2<>();
                    z1 registration = new z1(new k1(registerMethod, unregisterMethod), completionSource);
                    Handler handler = apiManager.j;
                    handler.sendMessage(handler.obtainMessage(8, new j1(registration, apiManager.f_3.get(), client)));
                }
            }
        };
        Executor executor = f.j.a.d.s.j_2.a;
        ((f.j.a.d.s.e0) locationTask).b(executor, completeListener);

        // This separate request carries only the failure listener. Any exception from it posts
        // LOCATION_NOT_INIT with a generic message.
        h_2 failureTask = locationClient.e(0, new f.j.a.d.l.q_2());
        ((f.j.a.d.s.e0) failureTask).d(executor, new f.j.a.d.s.d_2() {
            @Override
            public void c(Exception e) {
                e.printStackTrace();
                postResult(null, "Something went wrong. Please try again.", ErrorCode.LOCATION_NOT_INIT);
            }
        });
    }

    /**
     * Stores the location in the inbox before publishing. Error results pass null, so they also
     * clear the inbox's current location.
     */
    public void postResult(android.location.Location location, String message, ErrorCode error) {
        BRIVIDEXApplication.getInbox().setCurrentLocation(location);
        LocationUpdate locationUpdate = new LocationUpdate();
        locationUpdate.location = location;
        locationUpdate.message = message;
        locationUpdate.error = error;
        updates.j(locationUpdate);
    }

    public f.j.a.d.l.c_2 locationCallback = new f.j.a.d.l.c_2() {
        @Override
        public void a(LocationResult locationResult) {

            // Null entries are skipped. After each posted location, f is called with this
            // callback; its exceptions are only printed, so the remaining entries still get
            // posted.
            for (android.location.Location location : locationResult.c) {
                if (location == null) { continue; }

                postResult(location, "", ErrorCode.NO_ERROR);

                try {
                    locationClient.f(locationCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

}
