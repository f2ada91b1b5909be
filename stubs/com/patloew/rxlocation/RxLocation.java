// Stand-in for RxLocation (not served here): its location source and settings check read the
// platform's LocationManager, not Play services.
package com.patloew.rxlocation;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class RxLocation {
    private final FusedLocation fusedLocation;
    private final LocationSettings locationSettings;
    private Long timeoutTime;
    private TimeUnit timeoutUnit;

    public RxLocation(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.fusedLocation = new FusedLocation(appContext);
        this.locationSettings = new LocationSettings(appContext);
    }

    /** Kept for the caller; the platform sources used here need no connection timeout. */
    public void setDefaultTimeout(long time, TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw new IllegalArgumentException("timeUnit parameter must not be null");
        }
        this.timeoutTime = time;
        this.timeoutUnit = timeUnit;
    }

    public FusedLocation location() {
        return fusedLocation;
    }

    public LocationSettings settings() {
        return locationSettings;
    }
}
