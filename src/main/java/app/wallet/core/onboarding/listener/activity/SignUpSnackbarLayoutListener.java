/*
 * Dismiss listener for a snackbar bottom sheet on the sign-up activity. Each time the sheet
 * reports onDismiss, the activity is moved on with showStep.
 */
package app.wallet.core.onboarding.listener.activity;

import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.R;

public final class SignUpSnackbarLayoutListener implements SnackbarBottomSheetFragment.OnDismissListener {
    
    public final NewSignUpActivity activity;
    
    public SignUpSnackbarLayoutListener(NewSignUpActivity activity) {
        this.activity = activity;
    }
    
    //showing the enter password step
    @Override
    public final void onDismiss() {
        activity.showStep(R.layout.fragment_enter_password_v2);
    }
}
