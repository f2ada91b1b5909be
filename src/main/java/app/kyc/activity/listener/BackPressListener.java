/*
 * Turns a click on the view it is attached to into a back press on the onboarding activity, by
 * calling onBackPressed.
 */
package app.kyc.activity.listener;

import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;

public final class BackPressListener implements View.OnClickListener {

    public final OnBoardSelfVerificationActivity activity;

    public BackPressListener(OnBoardSelfVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
