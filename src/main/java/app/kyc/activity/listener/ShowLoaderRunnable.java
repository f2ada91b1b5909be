/*
 * When run, makes the step views of the onboarding activity visible.
 */
package app.kyc.activity.listener;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;

public final class ShowLoaderRunnable implements Runnable {

    public final OnBoardSelfVerificationActivity activity;

    public ShowLoaderRunnable(OnBoardSelfVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.setStepViewsVisible(true);
    }
}
