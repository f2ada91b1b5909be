/*
 * Fills the withdraw screen's agent number from a scanned QR code. The code is read from the
 * "BriviDexBarcode" extra and split on commas. The first field selects how the code is handled.
 * Every failure path shows the same invalid-agent toast.
 */
package f.q.a.g.d.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.integration.android.IntentIntegrator;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.WithdrawMoney.WithdrawMoneyFragment;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

public class QrResultListener implements TransactionBaseFragment.ActivityResultListener {

    public final WithdrawMoneyFragment fragment;

    public QrResultListener(WithdrawMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Intent intent, Bundle bundle) {
        try {
            IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, intent);
            // A null intent or missing extras throws here and ends in the catch block below.
            String qrCode = intent.getExtras().getString("BriviDexBarcode");
            Log.d("QRCODE RESULT", qrCode);
            for (int i = 0; i < qrCode.trim().length(); i++) {
                qrCode.trim().charAt(i);
            }
            String[] split = qrCode.trim().split(",");
            // A code with no comma cannot name an agent, so it is rejected outright.
            if (split.length > 1) {
                // A "receive" code belongs to the receiving flow, not to an agent, so it is
                // refused.
                if (split[0].trim().equalsIgnoreCase("receive")) {
                    AppUtils.showToast(fragment.requireContext(), fragment.getString(R.string.invalid_qr_code_agent));
                } else if (split[0].trim().equalsIgnoreCase("withdraw")) {
                    // Withdraw codes carry the agent in the third field. For example, "withdraw,
                    // x, 123" fills "123". A two-field withdraw code throws an index error and is
                    // reported through the catch.
                    fragment.agentNoEdTxt.setText(split[2].trim());
                } else {
                    // Any other prefix is taken as the agent number followed by one field, so
                    // "a,123" yields "123".
                    fragment.agentNoEdTxt.setText(split[1].trim());
                }
            } else {
                AppUtils.showToast(fragment.requireContext(), fragment.getString(R.string.invalid_qr_code_agent));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(fragment.requireContext(), fragment.getString(R.string.invalid_qr_code_agent));
        }
    }
}
