/*
 * Click handler for a dialog button that closes the dialog and then starts
 * OnBoardSelfVerificationActivity from the IMEControlNumber fragment. The fragment's context is
 * used to build the intent.
 */
package app.ui.addmoney;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.IMEControlNumber;

public class VerifyClickListener implements View.OnClickListener {
    public final IMEControlNumber imeControlNumber;
    public final Dialog dialog;

    public VerifyClickListener(IMEControlNumber imeControlNumber, Dialog dialog) {
        this.imeControlNumber = imeControlNumber;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the new activity is launched, so it is already closed
        // when verification starts.
        dialog.dismiss();
        this.imeControlNumber.startActivity(new Intent(this.imeControlNumber.getContext(), OnBoardSelfVerificationActivity.class));
    }
}
