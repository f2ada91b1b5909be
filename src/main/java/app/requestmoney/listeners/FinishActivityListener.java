/*
 * Finishes the request money activity when a snackbar bottom sheet is dismissed, but only if the
 * flag given at construction is true; with false the dismissal leaves the activity open.
 */
package app.requestmoney.listeners;

import android.app.Activity;

import com.velvivan.brividex.Features.requestmoney.View.Activity.RequestMoneyActivity;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;

public final class FinishActivityListener implements SnackbarBottomSheetFragment.OnDismissListener {

    public final RequestMoneyActivity activity;
    public final boolean finishOnDismiss;

    public FinishActivityListener(RequestMoneyActivity activity, boolean finishOnDismiss) {
        this.activity = activity;
        this.finishOnDismiss = finishOnDismiss;
    }

    @Override
    public final void onDismiss() {
        Activity host = this.activity;
        boolean finish = this.finishOnDismiss;
        if (finish) {
            host.finish();
        }
    }
}
