package app.barcode.scan;

/*when barcode is retreived, notify the client calling context*/
public interface PaymentScanListener {
    void onQrPayment(String rawQrString, String merchantName, String status, String additionalInformation, String billAccountingNumber);
    void onVisaCode(String visaCode);
    void onPlainCode(String code);
}
