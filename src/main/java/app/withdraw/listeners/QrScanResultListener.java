/*
 * Fills the withdraw agent number from a scanned QR code. It reads the barcode text from the
 * "BriviDexBarcode" extra, splits it on commas and picks a field by the first token. "receive"
 * codes are rejected, "withdraw" codes give their third field, and any other code gives its second
 * field with the input prefix cleared. Every failure shows the same invalid-code toast.
 */
package app.withdraw.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.velvivan.brividex.Features.WithdrawMoneyNew.View.WithdrawMoneyNewFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;

public class QrScanResultListener implements TransactionBaseFragment.ActivityResultListener {

    public final WithdrawMoneyNewFragment fragment;

    public QrScanResultListener(WithdrawMoneyNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Intent intent, Bundle data) {
        try {
            com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, intent);
            String string = intent.getExtras().getString("BriviDexBarcode");
            Log.d("QRCODE RESULT", string);
            for (int i = 0; i < string.trim().length(); i++) {
                string.trim().charAt(i);
            }
            String[] split = string.trim().split(",");
            // At least two fields are required. For example, "withdraw,x,123" sets 123, while
            // "withdraw,x" has no third field, so split[2] throws and the catch shows the toast.
            if (split.length > 1) {
                if (split[0].trim().equalsIgnoreCase("receive")) {
                    AppUtils.showErrorToast(this.fragment.getContext(), this.fragment.getString(R.string.invalid_qr_code_agent));
                } else if (split[0].trim().equalsIgnoreCase("withdraw")) {
                    this.fragment.agentNoEdTxt.setText(split[2].trim());
                } else {
                    // The prefix is cleared only in this branch, so the second field is shown with
                    // no prefix.
                    this.fragment.inputAgentNumber.getControlInputLayout().setPrefixText("");
                    this.fragment.agentNoEdTxt.setText(split[1].trim());
                }
            } else {
                AppUtils.showErrorToast(this.fragment.getContext(), this.fragment.getString(R.string.invalid_qr_code_agent));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showErrorToast(this.fragment.getContext(), this.fragment.getString(R.string.invalid_qr_code_agent));
        }
    }
}
