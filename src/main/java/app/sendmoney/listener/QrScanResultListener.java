/*
 * Fills the mobile number field from a scanned QR payload. The barcode text is read from the
 * result intent's "BriviDexBarcode" extra, trimmed and split on commas; when the first field is
 * "receive", the third field becomes the number, and setting that text fires the field's text
 * watchers as if it were typed. A single-field payload or any exception shows the invalid-QR
 * toast, while a multi-field payload starting with another word changes nothing.
 */
package app.sendmoney.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;

public final class QrScanResultListener implements TransactionBaseFragment.ActivityResultListener {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public QrScanResultListener(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Intent intent, Bundle bundle) {
        try {
            // The parsed result is unused; the payload is read from the "BriviDexBarcode" extra.
            IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, intent);
            String temp = intent.getExtras().getString("BriviDexBarcode");
            int i;
            for (i = 0; i < temp.trim().length(); ++i) {
                char index = temp.trim().charAt(i);
            }

            // Expected payload: "receive,<...>,<mobile number>"
            String[] string = temp.trim().split(",");
            if (string.length > 1) {
                if (string[0].trim().equalsIgnoreCase("receive")) {
                    // Underscores become spaces, e.g. "receive,a,98_12" yields "98 12".
                    this.fragment.inputMobileNumber.getEditText().setText(string[2].replaceAll("_", " ").trim());
                }
            } else {
                AppUtils.showToast(this.fragment.getContext(), this.fragment.getString(R.string.invalid_qr_code_agent));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(this.fragment.getContext(), this.fragment.getString(R.string.invalid_qr_code_agent));
        }

    }
}
