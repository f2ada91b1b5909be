package app.ui.listeners;

import android.os.Bundle;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

import app.barcode.scan.PaymentScanListener;

/**
 * Scan results of the home screen's QR scanner: a merchant QR opens merchant payment with the
 * merchant's name, code and bill number; any other code opens the QR screen.
 */
public final class QrScanResultListener implements PaymentScanListener {
    public final CustomerHomeScreenActivity activity;

    public QrScanResultListener(CustomerHomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQrPayment(String rawQrString, String merchantName, String status, String additionalInformation, String billAccountingNumber) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMerchantPay", true);
        bundle.putString("keyAgentMerchantName", merchantName);
        bundle.putString("keyAgentMerchantCode", additionalInformation);
        bundle.putString("keyRefId", billAccountingNumber);
        activity.handleFailure(R.layout.fragment_merchant_payment, "QR", bundle);
    }

    @Override
    public void onVisaCode(String visaCode) {
        activity.handleFailure(R.layout.fragment_new_qr, "QR", null);
    }

    @Override
    public void onPlainCode(String code) {
        activity.handleFailure(R.layout.fragment_new_qr, "QR", null);
    }
}
