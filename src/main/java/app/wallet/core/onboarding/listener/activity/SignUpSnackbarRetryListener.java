/*
 * Dismiss listener for a snackbar bottom sheet on sign-up. When the sheet closes, it asks the
 * activity to check the account again by calling checkAccount with true.
 */
package app.wallet.core.onboarding.listener.activity;

import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;

public final class SignUpSnackbarRetryListener implements SnackbarBottomSheetFragment.OnDismissListener {
    
    public final NewSignUpActivity activity;
    
    public SignUpSnackbarRetryListener(NewSignUpActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss() {
        activity.checkAccount(true);
    }
}
