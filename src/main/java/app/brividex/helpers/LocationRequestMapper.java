package app.brividex.helpers;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;



/**
 * Final stage of getLocation. The Boolean argument is never read, so reaching this stage after the
 * Play Services and permission checks is what starts location updates.
 */
public class LocationRequestMapper implements io.reactivex.functions.Function<Boolean, io.reactivex.Observable<Location>> {
    public final LocationSettingsProvider provider;
    public final LocationRequest request;

    public LocationRequestMapper(LocationSettingsProvider provider, LocationRequest request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public io.reactivex.Observable<Location> apply(Boolean hasPermission) throws Exception {
        // The location source comes from the client built in the provider, which carries the
        // 15-second timeout.
        // Location updates for the request, as an Observable
        return provider.client.location().updates(request);
    }
}
