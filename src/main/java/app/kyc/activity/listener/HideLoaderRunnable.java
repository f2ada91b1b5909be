/*
 * When run, hides the step views of the onboarding activity. KycFragmentChangeListener posts it
 * with a 10 ms delay once the document preview is on top.
 */
package app.kyc.activity.listener;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;

public final class HideLoaderRunnable implements Runnable {

    public final OnBoardSelfVerificationActivity activity;

    public HideLoaderRunnable(OnBoardSelfVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.setStepViewsVisible(false);
    }
}
