/*
 * Closes the dialog and then opens OnBoardSelfVerificationActivity from the fragment, building the
 * Intent with the fragment's context.
 */
package app.reward.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Views.Fragments.RewardPointSystem.RedeemProductDetailsFragment;

public class VerifyRedirectClickListener implements View.OnClickListener {

    public final RedeemProductDetailsFragment fragment;
    public final Dialog dialog;

    public VerifyRedirectClickListener(RedeemProductDetailsFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the activity starts, so it is not still showing when the
        // user comes back.
        this.dialog.dismiss();
        this.fragment.startActivity(new Intent(fragment.getContext(), OnBoardSelfVerificationActivity.class));
    }
}
