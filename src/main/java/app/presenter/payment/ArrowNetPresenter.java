/*
 * Drives the ArrowNet payment screen through status lookup, transaction review, payment and
 * verification, each result arriving in one on...Result method. The view must be an
 * ArrowNetUserInputFragment, since every method casts it. The model is an ArrowNetSessionListener
 * around this presenter and is also read as SessionData for the MSISDN and session key. A
 * successful payment result chains a second request whose message body uses the amount and pin
 * fields, so the caller must set those first. A verification result with code 105 keeps progress
 * showing and schedules another check.
 */
package app.presenter.payment;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.Internet.ArrowNet.ArrowNetUserInputFragment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.mvp.view.contract.ArrowNetView;
import app.contract.service.Routable;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.ArrowNetSessionListener;
import app.payment.callbacks.ArrownetPaymentListener;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class ArrowNetPresenter extends BasePresenter implements ArrowNetView.ArrowNetListener, Routable {

    public final ArrowNetView view;
    /**
     * onPaymentResult casts this both to SessionData and to ArrowNetSessionListener, so the object
     * built in the constructor must be both.
     */
    public final RoutableListener model;

    /**
     * Read only when the payment message is built; if they are left empty, a reference "R9" gives
     * "PMNT AROWNET  R9 " with blank slots.
     */
    public String amount = "";
    public String pin = "";

    public ArrowNetPresenter(ArrowNetView view) {
        this.view = view;
        this.model = new ArrowNetSessionListener(this);
    }

    @Override
    public void onStatusResult(CommissionResponse response, String error) {

        ((ArrowNetUserInputFragment) view).setProgressVisible(false, "");

        // A null response carries no description, so the callback's error text is shown instead.
        if (response == null)
            ((ArrowNetUserInputFragment) view).handleDetailsResult(null, error);
        else
            if (response.getResponseCode() == 100)
                switch (response.getStatusCode()) {
                    // With code 100, statuses 0, 2, 4, 5 and 6 pass the response on, and 1 and 3
                    // pass null with the description; any other status makes no call, so the
                    // fragment only sees progress hidden.
                    case 0:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        ((ArrowNetUserInputFragment) view).handleDetailsResult(response, response.getResponseDescription());
                        break;

                    case 1:
                    case 3:
                        ((ArrowNetUserInputFragment) view).handleDetailsResult(null, response.getResponseDescription());
                        break;
                }
            else ((ArrowNetUserInputFragment) view).handleDetailsResult(null, response.getResponseDescription());
    }

    @Override
    public void onPaymentResult(BaseResponse response, String error) {

        if (response == null) {
            ((ArrowNetUserInputFragment) view).setProgressVisible(false, "");
            ((ArrowNetUserInputFragment) view).showErrorScreen(error, null);
        } else if (response.getResponseCode() == 100) {
            // Builds "PMNT AROWNET <amount> <referenceId> <pin>". For example, amount "500",
            // referenceId "R9" and pin "1111" give "PMNT AROWNET 500 R9 1111".
            String message = AppUtils.newStringBuilder("PMNT AROWNET ").append(amount).append(" ").append(response.getReferenceId()).append(" ").append(pin).toString();
            // The MSISDN and session key come from the model, not from the payment response.
            String msisdn = ((SessionData) model).getMsisdn();
            String password = ((SessionData) model).getSessionKey();

            ArrowNetSessionListener sessionListener = (ArrowNetSessionListener) model;
            JsonObject params = new JsonObject();
            // Progress stays visible on this path because the follow-up transaction is still
            // pending; its listener gets the session listener and the same params object that
            // forms the request body.
            AppUtils.putTwoParams(params, msisdn, "MSISDN", message, "MessageBody")
                    .transaction(password, params).enqueue(new ApiCallback<>(new ArrownetPaymentListener(sessionListener, params)));

        } else {
            ((ArrowNetUserInputFragment) view).setProgressVisible(false, "");
            ((ArrowNetUserInputFragment) view).showErrorScreen(response.getResponseDescription(), null);
        }
    }

    @Override
    public void onVerificationResult(TransactionResponse response, String error) {

        if (response == null) {
            ((ArrowNetUserInputFragment) view).setProgressVisible(false, "");
            ((ArrowNetUserInputFragment) view).handleTransactionResult(null, error);
        } else if (response.getResponseCode() == 100) {
            ((ArrowNetUserInputFragment) view).setProgressVisible(false, "");
            ((ArrowNetUserInputFragment) view).handleTransactionResult(response, response.getResponseDescription());
        } else if (response.getResponseCode() == 105) {
            // Transaction still pending: check again after a delay.
            ((ArrowNetUserInputFragment) view).setProgressVisible(true, "Verifying your transaction...");
            // A Handler built without a looper uses the current thread's looper, so this must run
            // on a thread that has one; the check is rescheduled after 8 * 1000 = 8000 ms.
            new Handler().postDelayed(new TransactionSubmitTask(this, response), 8 * 1000);
        } else {
            ((ArrowNetUserInputFragment) view).setProgressVisible(false, "");
            ((ArrowNetUserInputFragment) view).handleTransactionResult(null, response.getResponseDescription());
        }
    }

    @Override
    public void onReviewResult(TransactionDetails response, String error) {

        ((ArrowNetUserInputFragment) view).setProgressVisible(false, "");

        if (response == null)
            ((ArrowNetUserInputFragment) view).showTransactionReview(null, error);
        else if (response.getResponseCode() == 100)
            try {
                // Both amounts are parsed from text; a null or malformed value throws and the
                // catch below shows a fixed parse message.
                double commissionAmount = Double.parseDouble(response.getCommissionAmount());
                double chargeAmount = Double.parseDouble(response.getChargeAmount());
                // Commission shows only when positive and the receiver flag is 0, and charge only
                // when positive and the payer flag is 0; commission "12.5" with receiver 0 gives
                // "12.5", charge "10" with payer 0 gives "10.0", and anything else gives "".
                String commissionText = commissionAmount > 0.0D &&  response.getCommissionReceiver() == 0 ? String.valueOf(commissionAmount) : "";
                String chargeText = chargeAmount > 0.0D &&  response.getChargePayer() == 0 ? String.valueOf(chargeAmount) : "";

                // The constructor takes the two texts, the reward value and the destination name
                // and MSISDN; the remaining reward and total fields are set afterward.
                CashBackInfo info = new CashBackInfo(commissionText, chargeText, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                info.actualReward =  response.getActualRewardValue();
                info.rewardCustomerGroup =  response.getRewardCustGroup();
                info.rewardMultiplier =  response.getRewardMultiplier();
                info.totalAmount =  response.getTotalAmount();

                ((ArrowNetUserInputFragment) view).showTransactionReview(info, "");

            } catch(Exception e){
                ((ArrowNetUserInputFragment) view).showTransactionReview(null, "Unable to parse review details.");
            }
        else ((ArrowNetUserInputFragment) view).showTransactionReview(null, response.getResponseDescription());
    }
}
