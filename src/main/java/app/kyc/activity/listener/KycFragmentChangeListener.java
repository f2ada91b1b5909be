/*
 * Updates the onboarding activity's step header and proceed button whenever its fragment back
 * stack changes, based on which fragment is now current. Personal info, location and document form
 * are steps 1 to 3 and show the step views. Preview hides them after a short delay. Any other
 * fragment leaves the activity unchanged.
 */
package app.kyc.activity.listener;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Features.kycV3.fragment.KYCDcoumentFormFragment;
import com.velvivan.brividex.Features.kycV3.fragment.KYCDocumentPreviewFragment;
import com.velvivan.brividex.Features.kycV3.fragment.KYCLocationFormFragment;
import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;

import androidx.fragment.app.FragmentManager;
import app.util.AppUtils;

public final class KycFragmentChangeListener implements FragmentManager.OnBackStackChangedListener {

    public final OnBoardSelfVerificationActivity activity;

    public KycFragmentChangeListener(OnBoardSelfVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {

        OnBoardSelfVerificationActivity activity = this.activity;

        // Read after the change, so it is the fragment now on top and not the one that was popped
        // or replaced.
        Fragment currentFragment = activity.getCurrentFragment();

        if (currentFragment instanceof KYCPersonalInfoFormFragment) {
            activity.setStepViewsVisible(true);

            activity.updateStepHeader(1);

            // On returning to step 1, proceed is enabled only if the form's fields are already
            // valid.
            if (((KYCPersonalInfoFormFragment) currentFragment).validateFields())
                activity.setProceedEnabled(true);
            else
                activity.setProceedEnabled(false);
        } else if (currentFragment instanceof KYCLocationFormFragment) {
            activity.setStepViewsVisible(true);

            activity.updateStepHeader(2);

            // Proceed only when both district and municipality are filled in
            KYCLocationFormFragment locationFragment = (KYCLocationFormFragment) currentFragment;
            // An input length of 1 or more counts as filled in.
            if (AppUtils.getInputLength(locationFragment.inputDistrict) >= 1
                    && AppUtils.getInputLength(locationFragment.inputMunicipalityGaupalika) >= 1)
                activity.setProceedEnabled(true);
            else
                activity.setProceedEnabled(false);
        } else if (currentFragment instanceof KYCDcoumentFormFragment) {
            // Step 3 updates the header but leaves the proceed button as it was.
            activity.setStepViewsVisible(true);

            activity.updateStepHeader(3);
        } else if (currentFragment instanceof KYCDocumentPreviewFragment) {
            // Hiding waits 10 ms on the current thread's Looper instead of happening inside this
            // callback.
            new Handler().postDelayed(new HideLoaderRunnable(activity), 10);
        }
    }
}
