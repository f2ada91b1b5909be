/*
 * Converts bill-payment server responses into updates on a ClassicTechUserInputFragment and chains
 * the next request where one is needed. handleServiceChargeResult builds the review summary.
 * handleRechargeResult, on success, sends a transaction whose message body is built from
 * customerCode, paymentRemark and the returned reference id. handleVerifyResult either finishes
 * the flow or, on code 105, schedules a ClassicTechBillFetchTask to check again. The view must
 * actually be that fragment, because every handler casts it, and customerCode and paymentRemark
 * must be set before handleRechargeResult runs.
 */
package app.bills.payment.internet;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechUserInputFragment;

import app.util.AppUtils;
import app.core.SessionData;
import app.api.ApiCallback;
import app.payment.callbacks3.ClassicHolderHandler;
import app.payment.callbacks3.ClassicTransactionHandler;
import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.model.api.bill.BillProvider;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.contract.recharge.RechargeContract;

import com.google.gson.JsonObject;

public class ClassicTechPaymentPresenter extends BasePresenter implements RechargeContract.RechargeCallback, BillProvider {
    public String customerCode = "";
    public final BillProvider.BillProviderCallback paymentModel;
    public String paymentRemark = "";
    public final RechargeContract view;

    public ClassicTechPaymentPresenter(RechargeContract view) {
        this.view = view;
        // The handler is built with this presenter, and handleRechargeResult later casts
        // paymentModel back to ClassicHolderHandler and SessionData.
        this.paymentModel = new ClassicHolderHandler(this);
    }

    public void handleServiceChargeResult(TransactionDetails transactionDetails, String message) {
        ((ClassicTechUserInputFragment) this.view).setProgressVisible(false, "");
        if (transactionDetails == null) {
            ((ClassicTechUserInputFragment) this.view).showReview(null, message);
        } else if (transactionDetails.getResponseCode() == 100) {
            try {
                // A null or non-numeric amount throws here, and the catch below turns that into a
                // fixed review error rather than a crash.
                double commission = Double.parseDouble(transactionDetails.getCommissionAmount());
                double charge = Double.parseDouble(transactionDetails.getChargeAmount());
                String commissionMessage = "";
                // A commission is shown only when it is positive and getCommissionReceiver() is 0;
                // for example, 12.5 with receiver 0 gives "12.5", and the same amount with
                // receiver 1 gives "".
                if (commission > 0.0d && transactionDetails.getCommissionReceiver() == 0) {
                    commissionMessage = String.valueOf(commission);
                }
                // The same rule applies to the charge: it is kept only when it is positive and
                // getChargePayer() is 0, otherwise it is an empty string.
                String chargeMessage = (charge <= 0.0d || transactionDetails.getChargePayer() != 0) ? "" : String.valueOf(charge);
                CashBackInfo cashBackInfo = new CashBackInfo(commissionMessage, chargeMessage, transactionDetails.getRewardValue(), transactionDetails.getDestinationFullName(), transactionDetails.getDestinationMsisdn());
                cashBackInfo.actualReward = transactionDetails.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = transactionDetails.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = transactionDetails.getRewardMultiplier();
                cashBackInfo.totalAmount = transactionDetails.getTotalAmount();
                ((ClassicTechUserInputFragment) this.view).showReview(cashBackInfo, "");
            } catch (Exception e) {
                ((ClassicTechUserInputFragment) this.view).showReview(null, "Unable to parse service charge details.");
            }
        } else {
            ((ClassicTechUserInputFragment) this.view).showReview(null, transactionDetails.getResponseDescription());
        }
    }

    public void handleBillResult(CommissionResponse commissionResponse, String message) {
        ((ClassicTechUserInputFragment) this.view).setProgressVisible(false, "");
        if (commissionResponse == null) {
            ((ClassicTechUserInputFragment) this.view).onPaymentResult(null, message);
        } else if (commissionResponse.getResponseCode() == 100) {
            // Even when the response code is 100, the status code decides the outcome: statuses 1
            // and 3 report the description as a failure, and 0, 2, 4 and 5 pass the response on.
            // Any other status hides progress and sends no result to the view.
            switch (commissionResponse.getStatusCode()) {
                case 1:
                case 3:
                    ((ClassicTechUserInputFragment) this.view).onPaymentResult(null, commissionResponse.getResponseDescription());
                    return;
                case 0:
                case 2:
                case 4:
                case 5:
                    ((ClassicTechUserInputFragment) this.view).onPaymentResult(commissionResponse, "");
                    return;
                default:
                    return;
            }
        } else {
            ((ClassicTechUserInputFragment) this.view).onPaymentResult(null, commissionResponse.getResponseDescription());
        }
    }

    public void handleRechargeResult(BaseResponse payload, String message) {
        if (payload == null) {
            ((ClassicTechUserInputFragment) this.view).setProgressVisible(false, "");
            ((ClassicTechUserInputFragment) this.view).showErrorScreen(message, null);
        } else if (payload.getResponseCode() == 100) {
            ((ClassicTechUserInputFragment) this.view).setProgressVisible(true, "Performing your transaction...");
            // With customerCode "C1", reference "R9" and an empty remark, this gives "PMNT CTECH
            // C1 R9 " with a trailing space.
            String messageBody = "PMNT CTECH " + this.customerCode + " " + payload.getReferenceId() + " " + this.paymentRemark;
            BillProvider.BillProviderCallback provider = this.paymentModel;
            // paymentModel must implement SessionData and also be a ClassicHolderHandler;
            // otherwise these casts throw ClassCastException.
            String msisdn = ((SessionData) provider).getMsisdn();
            String token = ((SessionData) this.paymentModel).getToken();
            ClassicHolderHandler handler = (ClassicHolderHandler) provider;
            JsonObject requestParams = new JsonObject();
            // The same JsonObject is filled for the request and also handed to
            // ClassicTransactionHandler along with the handler.
            AppUtils.addFieldsAndGetApi(requestParams, msisdn, "MSISDN", messageBody, "MessageBody")
                    .transaction(token, requestParams)
                    .enqueue(new ApiCallback<>(new ClassicTransactionHandler(handler, requestParams)));
        } else {
            ((ClassicTechUserInputFragment) this.view).setProgressVisible(false, "");
            ((ClassicTechUserInputFragment) this.view).showErrorScreen(payload.getResponseDescription(), null);
        }
    }

    public void handleVerifyResult(TransactionResponse transactionResponse, String message) {
        if (transactionResponse == null) {
            ((ClassicTechUserInputFragment) this.view).setProgressVisible(false, "");
            ((ClassicTechUserInputFragment) this.view).onRechargeResult(null, message);
            // Failures are tracked with zero amounts and a false flag.
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, message);
        } else if (transactionResponse.getResponseCode() == 100) {
            // The transaction id is recorded before the view is updated.
            InternetEvent.getInstance().trackTransactionId(transactionResponse.getTransactionId());
            ((ClassicTechUserInputFragment) this.view).setProgressVisible(false, "");
            ((ClassicTechUserInputFragment) this.view).onRechargeResult(transactionResponse, "");
        } else if (transactionResponse.getResponseCode() == 105) {
            ((ClassicTechUserInputFragment) this.view).setProgressVisible(true, "Verifying your transaction...");
            // new Handler() binds to the calling thread's Looper, so the fetch task runs on that
            // thread 8000 ms later while the progress text stays visible. Each further 105
            // response schedules another delay.
            new Handler().postDelayed(new ClassicTechBillFetchTask(this, transactionResponse), 8000);
        } else {
            ((ClassicTechUserInputFragment) this.view).setProgressVisible(false, "");
            ((ClassicTechUserInputFragment) this.view).onRechargeResult(null, transactionResponse.getResponseDescription());
            // Same failure tracking as the null case, using the server's description.
            InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, transactionResponse.getResponseDescription());
        }
    }
}
