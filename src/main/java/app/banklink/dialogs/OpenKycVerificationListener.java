/*
 * Dialog button that leads to KYC verification. It dismisses the dialog first, then starts
 * OnBoardSelfVerificationActivity from the fragment's context with no launch options.
 */
package app.banklink.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.banklink.fragment.BankLinkOptionsFragment;
import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;

public class OpenKycVerificationListener implements View.OnClickListener {
    public final BankLinkOptionsFragment fragment;
    public final Dialog dialog;

    public OpenKycVerificationListener(BankLinkOptionsFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.fragment.startActivity(new Intent(this.fragment.getContext(), OnBoardSelfVerificationActivity.class), null);
    }
}
