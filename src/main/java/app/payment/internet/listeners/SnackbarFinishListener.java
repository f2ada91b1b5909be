/*
 * When the snackbar bottom sheet is dismissed, it finishes the activity that hosts the payment
 * form, closing the whole screen rather than only the sheet.
 */
package app.payment.internet.listeners;

import com.velvivan.brividex.Features.InternetPayment.Views.FormBaseInternetPayment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;

public final class SnackbarFinishListener implements SnackbarBottomSheetFragment.OnDismissListener {
    public final FormBaseInternetPayment activity;

    @Override
    public final void onDismiss() {
        // getActivity returns null once the fragment is detached, so this relies on the dismissal
        // happening while the form is attached.
        this.activity.getActivity().finish();
    }
    public SnackbarFinishListener(final FormBaseInternetPayment activity) {
        this.activity = activity;
    }
}
