/*
 * Finishes the given request-money activity when the snackbar bottom sheet is dismissed, but only
 * if finishOnDismiss was true at construction; otherwise dismissal does nothing.
 */
package app.requestmoney.listeners;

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
        if (this.finishOnDismiss) {
            this.activity.finish();
        }
    }
}
