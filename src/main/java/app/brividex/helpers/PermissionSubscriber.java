package app.brividex.helpers;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;

import h.a.l_2;

/**
 * First stage of getLocation. It checks Google Play Services before any permission prompt.
 */
public class PermissionSubscriber implements l_2<Boolean> {
    public final LocationSettingsProvider provider;

    public PermissionSubscriber(LocationSettingsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void a(h.a.k_2<Boolean> emitter) throws Exception {
        Activity activity = provider.activityRef.get();
        // If the activity has been collected, this returns without giving the emitter any value or
        // error.
        if (activity == null) {
            return;
        }

        int result = f.j.a.d.g.c_2.d_5.c(activity, f.j.a.d.g.d_2.a_4);
        // Any result other than SUCCESS is reported as PlayServicesException.
        if (result != ConnectionResult.SUCCESS) {
            ((h.a.x.e.c.d_2.a) emitter).c(new LocationSettingsProvider.PlayServicesException());
        } else {
            h.a.x.e.c.d_2.a<Boolean> createEmitter = (h.a.x.e.c.d_2.a<Boolean>) emitter;
            createEmitter.a(Boolean.TRUE);
            createEmitter.b();
        }
    }
}
