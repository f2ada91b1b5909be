/*
 * Runs a WorldLink internet bill payment on a WorldLinkUserInputFragment through server callbacks.
 * onServiceCharge builds a review from charge and commission figures, and onReviewDetails turns a
 * confirmation's status code into transaction details. onPaymentInit, on a successful init, sends
 * a payment command built from serviceId, the server's reference id and reference.
 * onTransactionResult shows the outcome and records analytics. While the payment is still
 * processing, it schedules WorldLinkTransactionStatusTask eight seconds later. The ListenerHolder
 * model supplies MSISDN and session key and is cast to SessionData, so it must be one.
 */
package app.presenter.payment;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.Internet.WorldLink.WorldLinkUserInputFragment;

import app.analytics2.InternetEvent;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.base.view.WorldLinkView;
import app.contract.service.Flaggable;
import app.core.SessionData;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.GatewayResultRelay;
import app.payment.callbacks.ListenerHolder;
import app.util.AppUtils;

import com.google.gson.JsonObject;

public class WorldLinkPresenter extends BasePresenter implements WorldLinkView.WorldLinkViewContract, Flaggable {

    public final WorldLinkView view;
    public final Flaggable.FlaggableListener model;
    /**
     * Both fields must be set before onPaymentInit, which writes them into the payment command; an
     * unset field leaves an empty slot, for example "PMNT WLINKDIR  R9 " with neither set.
     */
    public String serviceId = "";
    public String reference = "";


    public WorldLinkPresenter(WorldLinkView view) {
        this.view = view;
        // Built with a back-reference to this presenter; later cast to both SessionData and
        // ListenerHolder.
        model = new ListenerHolder(this);
    }


    @Override
    public void onServiceCharge(TransactionDetails data, String errMessage) {
        ((WorldLinkUserInputFragment) view).setProgressVisible(false, "");
        // A null response means the request failed, so the review opens with no details and the
        // caller's error message.
        if (data == null) {
            ((WorldLinkUserInputFragment) view).showReviewDetails(null, errMessage);
        } else if (data.getResponseCode() == 100) {
            // show details

            try {
                // A null or non-numeric amount throws here and takes the catch branch, which opens
                // the review with a parse error instead of details.
                double commissionAmount = Double.parseDouble(data.getCommissionAmount());
                double chargeAmount = Double.parseDouble(data.getChargeAmount());

                String backReward = "";
                String serviceCharge = "";
                // Only a positive commission whose receiver flag is 0 counts as a reward; "12.5"
                // with receiver 0 gives "12.5", and "10" gives "10.0" through
                // String.valueOf(double).
                if (commissionAmount > 0 && data.getCommissionReceiver() == 0) {
                    backReward = String.valueOf(commissionAmount);
                }

                // Likewise the charge is shown only when positive and the payer flag is 0.
                if (chargeAmount > 0 && data.getChargePayer() == 0) {
                    serviceCharge = String.valueOf(chargeAmount);
                }
                CashBackInfo cashBackInfo = new CashBackInfo(backReward, serviceCharge, data.getRewardValue(), data.getDestinationFullName(), data.getDestinationMsisdn());
                cashBackInfo.actualReward = data.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = data.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = data.getRewardMultiplier();
                cashBackInfo.totalAmount = data.getTotalAmount();
                ((WorldLinkUserInputFragment) view).showReviewDetails(cashBackInfo, "");
            } catch (Exception e) {
                ((WorldLinkUserInputFragment) view).showReviewDetails(null, "Unable to parse review details.");
            }


        } else {
            // Any other response code passes its description as the review error.
            String errorMsg = data.getResponseDescription();
            ((WorldLinkUserInputFragment) view).showReviewDetails(null, errorMsg);

        }
    }

    @Override
    public void onReviewDetails(final CommissionResponse data, String errMessage) {
        ((WorldLinkUserInputFragment) view).setProgressVisible(false, "");
        // A null response shows no details and the caller's error message.
        if (data == null) {
            ((WorldLinkUserInputFragment) view).showTransactionDetails(null, errMessage);
        } else if (data.getResponseCode() == 100) {
            // Statuses 0, 2, 4, 5 and 6 pass the response on, and 1 and 3 pass null with the
            // description. With no default, any other status shows nothing beyond hiding progress.
            switch (data.getStatusCode()) {
                case 0:
                    ((WorldLinkUserInputFragment) view).showTransactionDetails(data, data.getResponseDescription());
                    break;
                case 1:
                    ((WorldLinkUserInputFragment) view).showTransactionDetails(null, data.getResponseDescription());
                    break;
                case 2:
                    ((WorldLinkUserInputFragment) view).showTransactionDetails(data, data.getResponseDescription());

                    break;
                case 3:
                    ((WorldLinkUserInputFragment) view).showTransactionDetails(null, data.getResponseDescription());
                    break;
                case 4:
                    ((WorldLinkUserInputFragment) view).showTransactionDetails(data, data.getResponseDescription());

                    break;
                case 5:
                    ((WorldLinkUserInputFragment) view).showTransactionDetails(data, data.getResponseDescription());
                    break;

                case 6:
                    ((WorldLinkUserInputFragment) view).showTransactionDetails(data, data.getResponseDescription());

                    break;
            }
        } else {
            ((WorldLinkUserInputFragment) view).showTransactionDetails(null, data.getResponseDescription());
        }
    }

    @Override
    public void onPaymentInit(BaseResponse data, String errMessage) {
        // A null response means the init request failed; progress is hidden and the caller's
        // message shown.
        if (data == null) { // api failed
            ((WorldLinkUserInputFragment) view).setProgressVisible(false, "");
            ((WorldLinkUserInputFragment) view).showErrorScreen(errMessage, null);
            return;
        }

        // On success the progress indicator stays visible, because the payment request is still
        // pending.
        if (data.getResponseCode() == 100) { // init success

            String msisdn = ((SessionData) model).getMsisdn();
            String sessionKey = ((SessionData) model).getSessionKey();

            // For example serviceId "S1", reference id "R9" and reference "ABC" give "PMNT
            // WLINKDIR S1 R9 ABC".
            String messageText = AppUtils.newStringBuilder("PMNT WLINKDIR ").append(serviceId).append(" ")
                    .append(data.getReferenceId()).append(" ").append(reference).toString();

            ListenerHolder listenerHolder = (ListenerHolder) model;
            JsonObject params = new JsonObject();
            // The helper puts MSISDN and message body into params, and its return value sends
            // them. GatewayResultRelay gets the holder and the same parameters.
            AppUtils.putTwoParams(params, msisdn, "MSISDN", messageText, "MessageBody")
                    .transaction(sessionKey, params).enqueue(new ApiCallback<>(new GatewayResultRelay(listenerHolder, params)));
        } else {  // init failed

            ((WorldLinkUserInputFragment) view).setProgressVisible(false, "");
            ((WorldLinkUserInputFragment) view).showErrorScreen(data.getResponseDescription(), null);

        }
    }


    @Override
    public void onTransactionResult(final TransactionResponse data, String errMessage) {
        // A failed request records a failed cashback completion with zero amounts.
        if (data == null) {
            ((WorldLinkUserInputFragment) view).setProgressVisible(false, "");
            ((WorldLinkUserInputFragment) view).showTransactionResult(null, errMessage);
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, errMessage);

        } else if (data.getResponseCode() == 100) {
            ((WorldLinkUserInputFragment) view).setProgressVisible(false, "");
            // The transaction id is recorded before the result is shown.
            InternetEvent.getInstance().trackTransactionId(data.getTransactionId());
            ((WorldLinkUserInputFragment) view).showTransactionResult(data, data.getResponseDescription());

        } else if (data.getResponseCode() == 105) {

            ((WorldLinkUserInputFragment) view).setProgressVisible(true, "Verifying your transaction...");

            // Transaction still processing: check its status again after a delay
            Handler handler = new Handler();
            // The pending transaction is rechecked after 8000 ms. The task gets this presenter and
            // the original response. new Handler() needs the calling thread to have a Looper.
            long delay = 8000;
            handler.postDelayed(new WorldLinkTransactionStatusTask(this, data), delay);

        } else {
            ((WorldLinkUserInputFragment) view).setProgressVisible(false, "");
            ((WorldLinkUserInputFragment) view).showTransactionResult(null, data.getResponseDescription());
            // Any other code is a failed payment: its description is shown and recorded with zero
            // amounts.
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, data.getResponseDescription());
        }
    }

}
