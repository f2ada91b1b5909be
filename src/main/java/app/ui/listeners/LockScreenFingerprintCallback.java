/*
 * Handles fingerprint results from the lock screen fragment by updating the LockScreenActivity's
 * isPinVerified and attemptCount fields. Failures other than cancellations count toward a limit.
 * The fifth counted failure turns fingerprint lock off in preferences and hides the pin fragment's
 * view. Success resets reattemptsCount to 5 and finishes the activity with RESULT_OK and the
 * activity's pinCode as the PinCode extra.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.LockScreenActivity;

import app.util.AppUtils;
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;

public class LockScreenFingerprintCallback implements PFLockScreenFragment.OnPFLockScreenLoginListener {

    public final LockScreenActivity activity;

    public LockScreenFingerprintCallback(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFingerprintLoginFailed(String errorMessage) {
        // Cancellation and empty messages return early, so they change neither isPinVerified nor
        // attemptCount.
        if (errorMessage.contains("operation cancel") || errorMessage.isEmpty()) return;

        activity.isPinVerified = false;
        activity.attemptCount++;
        // attemptCount > 4 means the fifth counted failure: counts 1 to 4 show the message as a
        // toast, and the fifth disables fingerprint login.
        if (activity.attemptCount > 4) {
            AppUtils.showMessage(BRIVIDEXApplication.instance, activity.getResources().getString(R.string.fingerprint_lock_maxlimit));
            BRIVIDEXApplication.sharedPreferences.edit().putBoolean("lock_enabled_fingerprint", false).apply();

            View view = activity.pinFragment.getView();
            if (view != null) view.setVisibility(View.GONE);
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFingerprintSuccessful() {
        activity.isPinVerified = true;
        // A successful fingerprint resets the stored reattemptsCount to 5.
        BRIVIDEXApplication.sharedPreferences.edit().putInt("reattemptsCount", 5).apply();

        Intent returnIntent = new Intent();
        // The caller receives the activity's stored pinCode even though the user authenticated by
        // fingerprint.
        returnIntent.putExtra("PinCode", activity.pinCode);
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }
}
