/*
 * Handles any failure of the task it is attached to in the same way, whatever the exception. It
 * shows a fixed no-internet message, restarts the app at the splash screen and finishes the
 * deep-link activity.
 */
package app.deeplink.handlers;

import android.content.Intent;

import com.velvivan.brividex.Features.DeepLink.DeepLinkActivity;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;

import com.google.android.gms.tasks.OnFailureListener;
import app.util.AppUtils;

public final class NoInternetFailureListener implements OnFailureListener {
    public final DeepLinkActivity activity;

    public NoInternetFailureListener(DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = "It seems that you are not connected to internet.";
        AppUtils.showMessage(activity, message);
        Intent intent = new Intent(activity, SplashScreenActivity.class);
        // CLEAR_TASK with NEW_TASK drops every activity in the current task, so back cannot return
        // to the deep-link screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
