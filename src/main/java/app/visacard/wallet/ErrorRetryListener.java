/*
 * Adapts the error screen's listener to an ActionCallback: onClose forwards directly to the stored
 * callback's onConfirm2, so whatever that callback does runs when the error screen reports that it
 * closed.
 */
package app.visacard.wallet;

import app.brividex.helpers.ActionCallback;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.Features.visaCard.View.activity.VisaCardActivity;

public class ErrorRetryListener implements ErrorScreenFragment.ErrorScreenListener {
    public final ActionCallback callback;

    public ErrorRetryListener(VisaCardActivity visaCardActivity, ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public void onClose() {
        this.callback.onConfirm2();
    }
}
