/*
 * Handles the result of a QR scan for the send-or-request screen. It reads the scanned text from
 * the result intent's extras and splits it on commas. When the first field is "receive", it stores
 * the third field as the fragment's mobileNumber and asks the presenter for that recipient's
 * details. Any other content, or an exception while parsing, shows the invalid-code message.
 */
package app.sendrequest.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;

public final class QrScanResultListener implements TransactionBaseFragment.ActivityResultListener {
    public final SendOrRequestFragment fragment;

    public QrScanResultListener(SendOrRequestFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Intent intent, Bundle bundle) {
        try {
            IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, intent);
            // A missing extras bundle or barcode string makes this or the trim below throw, and
            // the catch handles it.
            String barcode = intent.getExtras().getString("BriviDexBarcode");
            int counter = 0;
            while(true) {
                int length = barcode.trim().length();
                if(counter >= length) {
                    break;
                }

                char character = barcode.trim().charAt(counter);
                ++counter;
            }

            // Example: "receive,Name,98_1234" splits into three parts, and the third becomes "98
            // 1234" once underscores turn into spaces and the ends are trimmed.
            String[] barcodeArray = barcode.trim().split(",");
            // A text with no comma gives a one-element array and falls through to the toast below.
            // A two-field "receive" text fails on index 2, and the catch shows the same message.
            if(barcodeArray.length > 1) {
                if(barcodeArray[0].trim().equalsIgnoreCase("receive")) {
                    this.fragment.mobileNumber = barcodeArray[2].replaceAll("_", " ").trim();
                    this.fragment.presenter.requestRecipientInfo(barcodeArray[2].replaceAll("_", " ").trim());
                }
                else {
                    // A wrong first field shows a snackbar, while single-field and failing scans
                    // show a toast.
                    this.fragment.showSnackbar(this.fragment.getString(R.string.invalid_qr_code_agent));
                }

                return;
            }

            AppUtils.showToast(this.fragment.getContext(), this.fragment.getString(R.string.invalid_qr_code_agent));
        }
        catch(Exception e) {
            e.printStackTrace();
            AppUtils.showToast(this.fragment.getContext(), this.fragment.getString(R.string.invalid_qr_code_agent));
        }
    }
}
