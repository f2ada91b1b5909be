/*
 * First stage of getLocation, run on each subscription: checks Google Play Services against the
 * provider's activity, then either emits a single true and completes or fails with
 * PlayServicesException.
 */
package app.brividex.helpers;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;

import io.reactivex.ObservableOnSubscribe;

public class PermissionSubscriber implements ObservableOnSubscribe<Boolean> {
    public final LocationSettingsProvider provider;

    public PermissionSubscriber(LocationSettingsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Boolean> emitter) throws Exception {
        Activity activity = provider.activityRef.get();
        // If the activity has been collected, subscribe returns with no value, no completion and
        // no error.
        if (activity == null) {
            return;
        }

        int result = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            emitter.onError(new LocationSettingsProvider.PlayServicesException());
        } else {
            emitter.onNext(Boolean.TRUE);
            emitter.onComplete();
        }
    }
}
