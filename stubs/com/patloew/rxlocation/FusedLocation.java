// Stand-in for RxLocation's FusedLocation (not served here): hands on the locations the platform's
// LocationManager gives (GPS, else network), at the request's interval, until disposed.
package com.patloew.rxlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;

public class FusedLocation {
    private final Context context;

    FusedLocation(Context context) {
        this.context = context;
    }

    public Observable<Location> updates(final LocationRequest locationRequest) {
        return Observable.create(emitter -> {
            final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // GPS is chosen when it is enabled; otherwise network is used even if it is off. Of
            // the request, only the interval is used here, whereas RxLocation hands the whole
            // request, with its priority and fastest interval, to the fused provider.
            String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Throws SecurityException without the location permission; the emitter passes it on.
            manager.requestLocationUpdates(provider, locationRequest.getInterval(), 0f, listener, Looper.getMainLooper());
            emitter.setCancellable(() -> manager.removeUpdates(listener));
        });
    }
}
