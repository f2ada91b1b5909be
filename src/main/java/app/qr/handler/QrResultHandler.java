/*
 * Turns scan results into navigation through the FragmentNewQr it was built with. Plain codes are
 * decrypted, split on commas and routed by their first field to the send money, withdraw or
 * merchant payment screens. Visa codes open VisaCardActivity, and QR payment data goes to merchant
 * payment. The fragment's listener starts each screen, its retryCount limits the unsupported
 * service sheet to one showing, and its barcodeCaptureFragment is paused and resumed after a bad
 * code.
 */
package app.qr.handler;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.velvivan.brividex.Features.newqr.FragmentNewQr;
import com.velvivan.brividex.Features.visaCard.View.activity.VisaCardActivity;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.R;

import app.visacard.model.CardType;
import app.barcode.scan.PaymentScanListener;
import app.util.AppUtils;
import app.brividex.helpers.EncryptionUtil;
import app.ui.util.FeatureHelper;

public class QrResultHandler implements PaymentScanListener {
    public final FragmentNewQr fragment;

    public QrResultHandler(FragmentNewQr fragmentNewQr) {
        this.fragment = fragmentNewQr;
    }

    @Override
    public void onPlainCode(String decodedString) {
        try {
            decodedString = new String(EncryptionUtil.getInstance().decrypt(decodedString));
            Log.d("QRCODE RESULT", decodedString);
            // The number of commas, not the number of split parts, chooses the merchant case
            // below. For "Shop,M01,250" count is 2, so case 2 sets name Shop, code M01 and amount
            // 250. For "Shop,M01," count is also 2, but split drops the trailing empty field, so
            // parts[2] throws and the catch handles it.
            int count = 0;
            for (int i = 0; i < decodedString.trim().length(); i++) {
                if (decodedString.trim().charAt(i) == ',') {
                    count++;
                }
            }
            String[] parts = decodedString.trim().split(",");
            Log.d("dsfshf", "parseQREncryptedContent: " + parts);
            // A "Receive" code carries a name in parts[1], with underscores turned into spaces,
            // and a mobile number in parts[2]. Its field count is not checked, so a short code
            // throws into the catch.
            if (parts[0].trim().equalsIgnoreCase("Receive")) {
                if (fragment.isSupportedMobilePrefix(parts[2])) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("keyPerformTransactionOnly", true);
                    bundle.putString("sendMoneyQrCodeScannerDataName", parts[1]
                            .replaceAll("_", " ").trim());
                    bundle.putString("sendMoneyQrCodeScannerDataMsisdn", parts[2].trim());
                    bundle.putBoolean("QR", true);
                    // The scanner activity is finished before the listener is asked to open the
                    // send screen with this bundle.
                    fragment.getActivity().finish();
                    fragment.listener.startActivityWithId(R.layout.fragment_send_or_request_contact_list, "Send or Request", bundle);

                } else {
                    // The sheet and the delayed finish happen only while retryCount is 0. Each
                    // unsupported number raises the count, so later ones neither show the sheet
                    // nor schedule another finish.
                    if (fragment.retryCount == 0) {
                        SnackbarBottomSheetFragment snackbarBottomSheetFragment = new SnackbarBottomSheetFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("message", "This service is not supported");
                        snackbarBottomSheetFragment.setArguments(bundle);
                        snackbarBottomSheetFragment.show(fragment.getFragmentManager(), snackbarBottomSheetFragment.getTag());
                        snackbarBottomSheetFragment.dismissListener = snackbarBottomSheetFragment::dismiss;
                        // The delay is in milliseconds; after it, FinishScanRunnable finishes the
                        // host activity.
                        new Handler(Looper.getMainLooper()).postDelayed(new FinishScanRunnable(fragment), 2630);
                    }
                    fragment.retryCount = fragment.retryCount + 1;
                }
            } else if (parts[0].trim().equalsIgnoreCase("Withdraw")) {
                Bundle bundle = new Bundle();
                // A "Withdraw" code has the same layout as "Receive": a name in parts[1], with
                // underscores turned into spaces, and an agent or merchant code in parts[2].
                bundle.putString("keyAgentMerchantName", parts[1].replaceAll("_", " ").trim());
                bundle.putString("keyAgentMerchantCode", parts[2].trim());
                String title = FeatureHelper.getTitleForLayout(R.layout.fragment_withdraw_money);
                fragment.listener.startActivityWithId(R.layout.fragment_withdraw_money, title, bundle);

            } else {
                // Any other first field is read as a merchant code: 1 comma gives a name and a
                // code with an empty amount, 2 commas add an amount, and 3 commas add a reference
                // id.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMerchantPay", true);
                switch (count) {
                    case 1:
                        bundle.putString("keyAgentMerchantName", parts[0].trim());
                        bundle.putString("keyAgentMerchantCode", parts[1].trim());
                        bundle.putString("keyAmount", "");
                        String title = FeatureHelper.getTitleForLayout(R.layout.fragment_qr_transaction_select);
                        fragment.listener.startActivityWithId(R.layout.fragment_merchant_payment, title, bundle);
                        break;
                    case 2: //QR with merchant name, merchant code, transaction amount
                        bundle.putString("keyAgentMerchantName", parts[0].trim());
                        bundle.putString("keyAgentMerchantCode", parts[1].trim());
                        bundle.putString("keyAmount", parts[2].trim());
                        title = FeatureHelper.getTitleForLayout(R.layout.fragment_qr_transaction_select);
                        fragment.listener.startActivityWithId(R.layout.fragment_merchant_payment, title, bundle);
                        break;
                    case 3: //QR with merchant name, merchant code, transaction amount, reference id
                        bundle.putString("keyAgentMerchantName", parts[0].trim());
                        bundle.putString("keyAgentMerchantCode", parts[1].trim());
                        bundle.putString("keyAmount", parts[2].trim());
                        // Spaces in the reference id become underscores, the reverse of what is
                        // done to names above.
                        bundle.putString("keyRefId", parts[3].trim().replaceAll(" ", "_"));
                        // Unlike cases 1 and 2, the title comes from the merchant payment layout
                        // and the screen opened is the transaction select layout.
                        title = FeatureHelper.getTitleForLayout(R.layout.fragment_merchant_payment);
                        fragment.listener.startActivityWithId(R.layout.fragment_qr_transaction_select, title, bundle);
                        break;
                    // Zero commas or more than three land here and get the same handling as the
                    // catch below.
                    default:
                        AppUtils.showMessage(fragment.getContext(), fragment.getString(R.string.invalid_qr_code));
                        if (fragment.barcodeCaptureFragment != null) {
                            fragment.barcodeCaptureFragment.onPause();
                            fragment.barcodeCaptureFragment.onResume();
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Every failure above ends here, including an out-of-range field index, and leads to
            // the same message and onPause/onResume calls.
            e.printStackTrace();
            AppUtils.showMessage(fragment.getContext(), fragment.getString(R.string.invalid_qr_code));
            if (fragment.barcodeCaptureFragment != null) {
                fragment.barcodeCaptureFragment.onPause();
                fragment.barcodeCaptureFragment.onResume();
            }
        }
    }

    @Override
    public void onVisaCode(String visaCode) {
        // Needs at least three comma-separated fields: field 0 is skipped, field 1 becomes kitID
        // and field 2 becomes CardTypeValue. With fewer fields the index throws, and nothing here
        // catches it.
        String[] visaCodeSplit = visaCode.split(",");
        Intent intent = new Intent(fragment.getContext(), VisaCardActivity.class);
        intent.putExtra("fragmentTitle", "Visa");
        intent.putExtra("kitID", visaCodeSplit[1]);
        intent.putExtra("CardTypeValue", visaCodeSplit[2]);
        // The card type is always PHYSICAL, whatever the scanned code holds.
        intent.putExtra("CardType", CardType.PHYSICAL.toString());
        fragment.startActivityForResult(intent, 1231);
        // The host activity is finished right after the request with code 1231 is started.
        fragment.getActivity().finish();
    }

    @Override
    public void onQrPayment(String qrPayload, String data, String amountValue, String refId, String url) {
        Log.d("FragmentPayWithQRFromDeals", "onUnionPayMerchant: " + url);

        // The merchant code is always empty, and the data argument is used as the merchant name.
        Bundle bundle = new Bundle();
        bundle.putString("keyAgentMerchantCode", "");
        bundle.putString("keyAgentMerchantName", data);
        // "NA" in any letter case means no amount, and the key is then left out. A null
        // amountValue or refId would throw on these calls.
        if (!amountValue.equalsIgnoreCase("NA")) {
            bundle.putString("keyAmount", amountValue);
        }
        if (!refId.isEmpty()) {
            bundle.putString("keyRefId", refId);
        }
        bundle.putString("imageUrl", "");
        bundle.putString("qrpayload", qrPayload);
        // ProviderName is set to the whole url, and only when the url contains the domain checked
        // here.
        if (url.contains("fonepay.com")) {
            bundle.putString("ProviderName", url);
        }
        String title = FeatureHelper.getTitleForLayout(R.layout.fragment_afterqrscan_fragment_tab);
        fragment.listener.startActivityWithId(R.layout.fragment_merchant_payment, title, bundle);
    }
}
