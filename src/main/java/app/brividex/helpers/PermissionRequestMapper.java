package app.brividex.helpers;

/**
 * Second stage of getLocation. The incoming Boolean is ignored, and the permission prompt runs
 * once per subscription.
 */
public class PermissionRequestMapper implements h.a.w.d_2<Boolean, h.a.j_2<Boolean>> {
    public final LocationSettingsProvider provider;
    public final String[] permissions;

    public PermissionRequestMapper(LocationSettingsProvider provider, String[] location) {
        this.provider = provider;
        this.permissions = location;
    }

    @Override
    public h.a.j_2<Boolean> f(Boolean hasServices) throws Exception {
        f.r.a.d_2 rxPermissions = provider.rxPermissions;
        h.a.j_2<?> trigger = h.a.j_2.m(f.r.a.d_2.b);
        // Each permission result goes through PermissionResultMapper, so a denial ends the stream
        // with an error.
        return h.a.j_2.t(new f.r.a.b(rxPermissions, permissions).a(trigger))
                .j(new PermissionResultMapper(provider), false, Integer.MAX_VALUE);
    }
}
