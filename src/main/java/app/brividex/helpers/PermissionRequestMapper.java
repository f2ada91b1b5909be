/*
 * Second stage of getLocation. It ignores the Play Services flag it receives and requests the
 * provider's permissions through RxPermissions. It then passes the grant result to
 * PermissionResultMapper, which turns a denial into an error.
 */
package app.brividex.helpers;

public class PermissionRequestMapper implements io.reactivex.functions.Function<Boolean, io.reactivex.Observable<Boolean>> {
    public final LocationSettingsProvider provider;
    public final String[] permissions;

    public PermissionRequestMapper(LocationSettingsProvider provider, String[] location) {
        this.provider = provider;
        this.permissions = location;
    }

    @Override
    public io.reactivex.Observable<Boolean> apply(Boolean hasServices) throws Exception {
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = provider.rxPermissions;
        return rxPermissions.request(permissions)
                .flatMap(new PermissionResultMapper(provider));
    }
}
