/*
 * Scan listener for the send-money screen. A plain code is decoded through EncryptionUtil and
 * split on commas, and it is accepted only with exactly three fields whose first is "receive" in
 * any case. The name and number then go into a Bundle, the result tab is posted to the view pager,
 * and the first tab is selected 300 ms later. Any other shape or any exception shows the
 * invalid-QR error, merchant payment codes get an alert, and Visa codes are ignored.
 */
package app.sendmoney.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.SendMoney.SendMoneyFragment;

import app.barcode.scan.PaymentScanListener;
import app.brividex.helpers.EncryptionUtil;
import app.util.AppUtils;

public class SendMoneyQrScanCallback implements PaymentScanListener {

    public final SendMoneyFragment fragment;

    public SendMoneyQrScanCallback(SendMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlainCode(String result) {
        fragment.getClass();
        try {
            result = new String(EncryptionUtil.getInstance().decode(result));
            Bundle qrCodeScanDataBundle = new Bundle();
            String[] qrCodeSplit = result.split(",");
            // Example: " Receive ,Shop,98_12_34" passes, giving the name "Shop" and the number "98
            // 12 34" once underscores become spaces and the fields are trimmed.
            if (qrCodeSplit.length == 3) {
                if (qrCodeSplit[0].trim().equalsIgnoreCase("receive")) {
                    qrCodeScanDataBundle.putString("sendMoneyQrCodeScannerDataName", qrCodeSplit[1].trim());
                    qrCodeScanDataBundle.putString("sendMoneyQrCodeScannerDataMsisdn", qrCodeSplit[2].replaceAll("_", " ").trim());
                    fragment.viewPager.post(new ShowQrScanResultRunnable(fragment, qrCodeScanDataBundle));
                    fragment.viewPager.postDelayed(new SwitchToFirstTabRunnable(fragment), 300);

                } else {
                    fragment.showInvalidQrError();
                }
            } else {
                fragment.showInvalidQrError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showInvalidQrError();
        }
    }

    @Override
    public void onQrPayment(String name, String ref, String amountPayable, String title, String dateTime) {
        Context context = fragment.getContext();
        AppUtils.showAlert(context, fragment.getString(R.string.invalid_qr_code));
    }

    @Override
    public void onVisaCode(String result) {

    }
}
