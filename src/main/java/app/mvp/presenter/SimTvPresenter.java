/*
 * Receives the replies of the Sim TV payment steps and turns each into calls on the SimTVFragment:
 * the charge reply into a review, the transaction reply into a check result and the confirmation
 * into a pay result. A null reply, or a code other than 100 (except 105 in handleTransaction),
 * reaches the fragment with an error text. A code 105 transaction reply schedules one status check
 * that uses the repository's MSISDN and token. showOfflinePayment turns a number into encrypted
 * text and shows it through the fragment's listener.
 */
package app.mvp.presenter;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.CydaFen.SimTVFragment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EncryptionUtil;
import app.contract.report.ReportSummary;
import app.core.SessionData;
import app.dish.callbacks.SimCardHolder;
import app.dish.callbacks.SkyPaymentListener;
import app.model.api.wallet.WalletStatus;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.tv.TvPaymentStore;
import app.util.AppUtils;

/**
 * Presenter for the Sim TV payment flow. The view must be a SimTVFragment because every callback
 * casts to it. The repository built below is given this presenter and is also cast to SessionData
 * for credentials.
 */
public class SimTvPresenter extends BasePresenter implements ReportSummary.ReportSummaryListener, WalletStatus {

    public final ReportSummary view;
    /**
     * The constructor always sets this to a SimCardHolder, which the listener cast below relies
     * on; the SessionData casts need that class to be one too.
     */
    public final WalletStatus.WalletStatusListener repository;

    public SimTvPresenter(ReportSummary view) {
        this.view = view;
        // The repository holds this presenter, so the two refer to each other.
        this.repository = new SimCardHolder(this);
    }

    /**
     * The indicator is hidden first, so every outcome clears it, including the parse failure.
     */
    public void handleServiceCharge(TransactionDetails response, String error) {
        ((SimTVFragment) this.view).setProgressVisible(false, "");
        if (response == null) {
            ((SimTVFragment) this.view).showReview(null, error);
        } else if (response.getResponseCode() == 100) {
            // Same charge, cashback and reward handling as the other TV presenters.
            try {
                // A null or non-numeric amount makes parseDouble throw, and the catch below shows
                // that as the parse error.
                double referAmount = Double.parseDouble(response.getCommissionAmount());
                double chargeAmount = Double.parseDouble(response.getChargeAmount());
                String cbToolTip = "";
                // A tooltip is filled only for a positive amount with receiver or payer code 0.
                // Commission "5" with receiver 1 leaves it empty, and with receiver 0 it gives
                // "5.0".
                if (referAmount > 0 && response.getCommissionReceiver() == 0)
                    cbToolTip = String.valueOf(referAmount);
                String serviceChargeToolTip = "";
                if (chargeAmount > 0 && response.getChargePayer() == 0)
                    serviceChargeToolTip = String.valueOf(chargeAmount);
                CashBackInfo cashBackInfo = new CashBackInfo(cbToolTip, serviceChargeToolTip, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                cashBackInfo.actualReward = response.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = response.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = response.getRewardMultiplier();
                cashBackInfo.totalAmount = response.getTotalAmount();
                ((SimTVFragment) this.view).showReview(cashBackInfo, "");
            } catch (Exception ex) {
                ((SimTVFragment) this.view).showReview(null, "Unable to parse service charge details.");
            }
        } else {
            ((SimTVFragment) this.view).showReview(null, response.getResponseDescription());
        }
    }

    /**
     * Only the null-reply path calls completeTransaction on the TvPaymentStore singleton; other
     * failure codes just reach the fragment.
     */
    public void handleTransaction(final TransactionResponse response, String error) {
        if (response == null) {
            ((SimTVFragment) this.view).setProgressVisible(false, "");
            ((SimTVFragment) this.view).handleCheckResponse(null, error);
            TvPaymentStore.getInstance().completeTransaction("0", "0", false, error);
        } else if (response.getResponseCode() == 100) {
            ((SimTVFragment) this.view).setProgressVisible(false, "");
            ((SimTVFragment) this.view).handleCheckResponse(response, "");
        } else if (response.getResponseCode() == 105) {
            ((SimTVFragment) this.view).setProgressVisible(true, "Verifying your transaction...");
            // Code 105 asks for the transaction status once, after 5000 ms.
            new Handler().postDelayed(new Runnable() {
                // This is posted through a no-argument Handler, so handleTransaction must run on a
                // thread with a Looper; this run happens on that thread 5000 ms later.
                @Override
                public void run() {
                    // The id comes from the final response captured by the Runnable, while the
                    // MSISDN and token are read only when the check fires.
                    String transactionId = response.getTransactionId();
                    String msisdn = ((SessionData) repository).getMsisdn();
                    String token = ((SessionData) repository).getToken();
                    com.google.gson.JsonObject requestBody = new com.google.gson.JsonObject();
                    // The reply to this single status check goes to a SkyPaymentListener built on
                    // the repository and this body.
                    AppUtils.addJsonProperties(requestBody, msisdn, "MSISDN", transactionId, "TransactionId").getTransactionResult(token, requestBody)
                            .enqueue(new ApiCallback<>(new SkyPaymentListener((SimCardHolder) repository, requestBody)));
                }
            }, 5000);
        } else {
            ((SimTVFragment) this.view).setProgressVisible(false, "");
            ((SimTVFragment) this.view).handleCheckResponse(null, response.getResponseDescription());
        }
    }

    /**
     * The indicator is hidden before branching. A status code outside 0 to 6 matches no case
     * below, so the fragment then gets no pay callback.
     */
    public void handleConfirmation(CommissionResponse response, String error) {
        ((SimTVFragment) this.view).setProgressVisible(false, "");
        if (response == null) {
            ((SimTVFragment) this.view).handlePayResponse(null, error);
        } else if (response.getResponseCode() == 100) {
            // Status 0, 2, 4, 5 and 6 pass the response on, 1 and 3 pass null with the description.
            switch (response.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((SimTVFragment) this.view).handlePayResponse(response, response.getResponseDescription());
                    break;
                case 1:
                case 3:
                    ((SimTVFragment) this.view).handlePayResponse(null, response.getResponseDescription());
                    break;
            }
        } else {
            ((SimTVFragment) this.view).handlePayResponse(null, response.getResponseDescription());
        }
    }

    /**
     * The indicator is hidden before the try, so it stays hidden even when encryption fails.
     */
    public void showOfflinePayment(String msisdn) {
        ((SimTVFragment) this.view).setProgressVisible(false, "");
        // The number is encrypted and then encoded. The parameter is reassigned to the result, so
        // the plain number is not used after this.
        try {
            // Any failure while encrypting or encoding is only logged, and no info is shown.
            msisdn = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(msisdn));
            SimTVFragment fragment = (SimTVFragment) this.view;
            // A fragment with no activity makes getActivity() return null and this line throw, and
            // the catch swallows that as well.
            fragment.listener.showInfo("IME " + msisdn, fragment.getActivity().getResources().getString(R.string.proceed_string_offline));
        } catch (Exception error) {
            // Only a fixed tag and message are logged; the exception itself is dropped.
            Log.d("IMEEXCEPTION", "Encryption exception");
        }
    }
}
