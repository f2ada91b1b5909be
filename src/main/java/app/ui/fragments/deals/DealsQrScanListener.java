/*
 * Handles a scanned QR code on the pay-from-deals screen. The plain code is decrypted and split on
 * commas, then either rejected with the invalid-QR message or turned into a Bundle that opens the
 * payment step with the deal's id and price. The Visa and merchant-payment callbacks do nothing.
 */
package app.ui.fragments.deals;

import android.os.Bundle;

import com.velvivan.brividex.Views.Fragments.Deals.FragmentPayWithQRFromDeals;

import app.barcode.scan.PaymentScanListener;
import app.brividex.helpers.EncryptionUtil;

public class DealsQrScanListener implements PaymentScanListener {
    public final FragmentPayWithQRFromDeals deals;

    public DealsQrScanListener(FragmentPayWithQRFromDeals deals) {
        this.deals = deals;
    }

    @Override
    public void onPlainCode(String code) {
        try {
            String decoded = new String(EncryptionUtil.getInstance().decrypt(code));
            for (int i = 0; i < decoded.trim().length(); i++) {
                decoded.trim().charAt(i);
            }
            Bundle bundle = new Bundle();
            // Payload is "<name>,<msisdn>" or starts with a "Receive"/"Withdraw" marker
            String[] parts = decoded.trim().split(",");
            // Receive and Withdraw payloads are matched case-insensitively and rejected, so only
            // name,msisdn codes reach the payment step.
            if (parts[0].trim().equalsIgnoreCase("Receive")) {
                deals.showInvalidQrMessage();
            } else if (parts[0].trim().equalsIgnoreCase("Withdraw")) {
                deals.showInvalidQrMessage();
            } else {
                bundle.putString("sendMoneyQrCodeScannerDataName", parts[0].trim());
                // Underscores become spaces before trimming. A payload with no comma makes
                // parts[1] throw, and the catch then shows the invalid-QR message.
                bundle.putString("sendMoneyQrCodeScannerDataMsisdn", parts[1].replaceAll("_", " ").trim());
                bundle.putString("dealID", deals.dealId);
                bundle.putString("price", deals.price);
                deals.openStartPayment(bundle);
            }
        } catch (Exception e) {
            // Every failure here, from decryption to a missing field, ends in the same invalid-QR
            // message.
            e.printStackTrace();
            deals.showInvalidQrMessage();
        }
    }

    @Override
    public void onVisaCode(String code) {

    }

    @Override
    public void onQrPayment(String businessMobileNumber, String businessName, String aid, String tip, String amount) {

    }
}
