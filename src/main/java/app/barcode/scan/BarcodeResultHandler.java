/*
 * Routes each detected barcode by the start of its raw text. Values starting with 000201 are
 * parsed as TLV and reported as a QR payment. Values starting with VisaCard are passed on as a
 * card code. Anything else goes to the fragment's parseQrResult and then to the plain-code
 * callback. Every callback goes through the fragment's resultListener, which is checked for null
 * first.
 */
package app.barcode.scan;

import com.google.android.gms.vision.barcode.Barcode;
import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureFragment;

import app.net.tlv.TlvParser;

public class BarcodeResultHandler implements BarcodeTracker.BarcodeListener {
    public final BarcodeCaptureFragment fragment;

    public BarcodeResultHandler(BarcodeCaptureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBarcodeDetected(Barcode barcode) {
        if(barcode != null && barcode.rawValue.startsWith("000201")) {
            TlvParser tlvParser = new TlvParser();
            tlvParser.parse(barcode.rawValue);
            if(fragment.resultListener != null) {
                // Tag 59 supplies the merchant name, or an empty string when the tag is absent.
                String merchantName = tlvParser.entries.get("59") != null ? tlvParser.entries.get("59").value : "";
                String status = tlvParser.getStatusCode();
                String additionalInformation = tlvParser.getAdditionalValue();
                String billAccountingNumber = "";
                try {
                    // If tag 26 is absent, get returns null and .value throws, so the empty
                    // default is kept.
                    billAccountingNumber = tlvParser.entries.get("26").value;
                } catch (Exception e) {
                    // tag 26 may be absent
                }
                fragment.resultListener.onQrPayment(
                        barcode.rawValue,
                        merchantName,
                        status
                        , additionalInformation,
                        billAccountingNumber);
                // When resultListener is null, a 000201 value skips this return and falls through
                // to parseQrResult below.
                return;
            }

        } else if(barcode != null && barcode.rawValue.startsWith("VisaCard")) {
            if(fragment.resultListener != null) {
                fragment.resultListener.onVisaCode(barcode.rawValue);
            }
            return;
        }
        // Failures in parseQrResult are only logged, so onPlainCode still runs.
        try {
            fragment.parseQrResult(barcode.rawValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(fragment.resultListener != null) {
            fragment.resultListener.onPlainCode(barcode.rawValue);
        }
    }
}
