/*
 * Third stage of getLocation: re-emits true when permission is granted and replaces false with a
 * LocationPermissionException error, so location updates never start after a denial.
 */
package app.brividex.helpers;

public class PermissionResultMapper implements io.reactivex.functions.Function<Boolean, io.reactivex.Observable<Boolean>> {
    // Map the result of rxpermissions
    public PermissionResultMapper(LocationSettingsProvider provider) {
    }

    @Override
    public io.reactivex.Observable<Boolean> apply(Boolean hasPermission) throws Exception {
        return !hasPermission
                ? io.reactivex.Observable.error(new LocationSettingsProvider.LocationPermissionException())
                : io.reactivex.Observable.just(hasPermission);
    }
}
