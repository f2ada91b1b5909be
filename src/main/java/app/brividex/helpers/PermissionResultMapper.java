package app.brividex.helpers;

/**
 * Turns a false permission result into LocationPermissionException. A true result is passed on
 * unchanged.
 */
public class PermissionResultMapper implements h.a.w.d_2<Boolean, h.a.j_2<Boolean>> {
    // Map the result of rxpermissions
    public PermissionResultMapper(LocationSettingsProvider provider) {
    }

    @Override
    public h.a.j_2<Boolean> f(Boolean hasPermission) throws Exception {
        return !hasPermission
                ? h.a.j_2.h(new LocationSettingsProvider.LocationPermissionException())
                : h.a.j_2.m(hasPermission);
    }
}
