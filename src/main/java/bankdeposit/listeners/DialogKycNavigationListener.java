/*
 * Click handler that closes the given dialog and then opens the self-verification activity, using
 * the fragment both as the starter and as the source of the intent's context.
 */
package bankdeposit.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.BankDeposit.view.NewBankDepositFromSendMoneyFragment;
import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;

// Click listener for navigating to KYC verification
public class DialogKycNavigationListener implements View.OnClickListener {
    public final NewBankDepositFromSendMoneyFragment fragment;
    public final Dialog dialog;

    public DialogKycNavigationListener(NewBankDepositFromSendMoneyFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the activity starts, so it is no longer showing when the
        // user returns to this screen.
        dialog.dismiss();
        // The intent starts OnBoardSelfVerificationActivity with the fragment's context.
        fragment.startActivity(new Intent(fragment.getContext(), OnBoardSelfVerificationActivity.class));
    }
}
