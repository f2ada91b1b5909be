package app.ui.listeners;

import android.app.Activity;

import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;

/**
 * When the message sheet goes away, closes the screen that showed it if asked to.
 */
public final class SnackbarDismissListener implements SnackbarBottomSheetFragment.OnDismissListener {
    public final Activity activity;
    public final boolean finishActivity;

    public SnackbarDismissListener(Activity activity, boolean finishActivity) {
        this.activity = activity;
        this.finishActivity = finishActivity;
    }

    @Override
    public void onDismiss() {
        if (finishActivity) {
            activity.finish();
        }
    }
}
