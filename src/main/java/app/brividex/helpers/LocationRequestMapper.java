package app.brividex.helpers;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import f.o.a.h_2;

import h.a.x.e.c.m_2;

/**
 * Final stage of getLocation. The Boolean argument is never read, so reaching this stage after the
 * Play Services and permission checks is what starts location updates.
 */
public class LocationRequestMapper implements h.a.w.d_2<Boolean, h.a.j_2<Location>> {
    public final LocationSettingsProvider provider;
    public final LocationRequest request;

    public LocationRequestMapper(LocationSettingsProvider provider, LocationRequest request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public h.a.j_2<Location> f(Boolean hasPermission) throws Exception {
        // The location source comes from the client built in the provider, which carries the
        // 15-second timeout.
        f.o.a.d_2 fusedLocation = provider.client.b;
        // Location updates are produced as a Flowable without backpressure and exposed as an Observable
        h_2 onSubscribe = new h_2(fusedLocation.a, request, null, null, null);
        return new m_2<>(new h.a.x.e.a.b<>(onSubscribe, h.a.a.MISSING));
    }
}
