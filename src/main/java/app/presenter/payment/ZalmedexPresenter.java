/*
 * Handles the result callbacks of a Zalmedex payment: a charge and cashback review, an account
 * lookup that triggers the payment message, the payment's status, and a cashback status. The
 * constructor passes this presenter to a GatewayHolder. That holder also supplies the MSISDN and
 * token when getAccountDetails sends the PMNT VIANETDIR transaction through
 * ZalmedexPaymentCallback. amount and pin must be filled before that lookup succeeds, because the
 * message is built from them. A status reply of 105 is polled again through PaymentStatusTask.
 */
package app.presenter.payment;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex.ZalmedexUserInputFragment;

import app.analytics2.InternetEvent;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.base.view.ZalmedexContract;
import app.contract.service.Pageable;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.GatewayHolder;
import app.payment.callbacks.ZalmedexPaymentCallback;
import app.util.AppUtils;
import com.google.gson.JsonObject;

/**
 * Presenter for Zalmedex payment. Every view call casts to ZalmedexUserInputFragment, so any other
 * ZalmedexContract implementation throws ClassCastException.
 */
public class ZalmedexPresenter extends BasePresenter implements ZalmedexContract.ZalmedexPresenterContract,
    Pageable {

  public final ZalmedexContract view;
  public final GatewayHolder repository;

  /**
   * Both start empty and are read only in getAccountDetails. If they are left empty, the body
   * carries empty tokens, as in "PMNT VIANETDIR  R9 ".
   */
  public String amount, pin;

  public ZalmedexPresenter(ZalmedexContract view) {
    this.view = view;
    repository = new GatewayHolder(this);
    amount = "";
    pin = "";
  }

  /**
   * Commission is kept only when it is positive with receiver 0, and charge only when it is
   * positive with payer 0; for example, charge "15" with payer 0 gives "15.0". A null or
   * non-numeric amount shows the parse error text. No analytics are recorded here.
   */
  @Override public void reviewTransactionDetails(TransactionDetails details, String error) {
    ((ZalmedexUserInputFragment) view).setProgressVisible(false, "");
    if (details == null) {
      ((ZalmedexUserInputFragment) view).showTransactionReview(null, error);
    } else if (details.getResponseCode() == 100) {
      try {
        // parse the commission and charge amounts
        double commissionAmount = Double.parseDouble(details.getCommissionAmount());
        double chargeAmount = Double.parseDouble(details.getChargeAmount());
        String commission = "";
        String charge = "";
        if (commissionAmount > 0 && details.getCommissionReceiver() == 0) {
          commission = commissionAmount + "";
        }
        if (chargeAmount > 0 && details.getChargePayer() == 0) {
          charge = chargeAmount + "";
        }

        CashBackInfo cashBackInfo = new CashBackInfo(commission,
            charge, details.getRewardValue(), details.getDestinationFullName(),
            details.getDestinationMsisdn());
        cashBackInfo.actualReward = details.getActualRewardValue();
        cashBackInfo.rewardCustomerGroup = details.getRewardCustGroup();
        cashBackInfo.rewardMultiplier = details.getRewardMultiplier();
        cashBackInfo.totalAmount = details.getTotalAmount();

        ((ZalmedexUserInputFragment) view).showTransactionReview(cashBackInfo,
            "");
      } catch (Exception e) {
        ((ZalmedexUserInputFragment) view).showTransactionReview(null,
            "Unable to parse review details.");
      }
    } else {
      ((ZalmedexUserInputFragment) view).showTransactionReview(null,
          details.getResponseDescription());
    }
  }

  @Override public void makeCashBackPayment(CommissionResponse commissionResponse, String error) {
    ((ZalmedexUserInputFragment) view).setProgressVisible(false, "");
    // A missing reply and the failure statuses both go through onNetworkFailure with a null first
    // argument.
    if (commissionResponse == null) {
      ((ZalmedexUserInputFragment) view).onNetworkFailure(null, error);
    } else if (commissionResponse.getResponseCode() == 100) {
      int statusCode = commissionResponse.getStatusCode();
      // Status 0, 2, 4, 5 and 6 open the success screen with the transaction id; status 1 and 3
      // report a failure with the description. Any other status only hides progress.
      switch (statusCode) {
        case 0:
        case 2:
        case 5:
        case 4:
        case 6:
          ((ZalmedexUserInputFragment) view).showSuccessScreen(
              commissionResponse.getTransactionId());
          break;
        case 1:
        case 3:
          ((ZalmedexUserInputFragment) view).onNetworkFailure(null,
              commissionResponse.getResponseDescription());
          break;
      }
    } else {
      ((ZalmedexUserInputFragment) view).onNetworkFailure(null,
          commissionResponse.getResponseDescription());
    }
  }

  @Override public void getAccountDetails(BaseResponse response, String IDkey) {
    // A missing reply shows the second argument, IDkey, as the message text.
    if (response == null) {
      ((ZalmedexUserInputFragment) view).setProgressVisible(false, "");
      ((ZalmedexUserInputFragment) view).showMessage(IDkey);
      return;
    }
    // On code 100, progress is left on because the payment request follows; a null reference id
    // would throw NullPointerException at trim().
    if (response.getResponseCode() == 100) {
      // Body format is "PMNT VIANETDIR <amount> <reference> <pin>". Amount "500", reference "
      // R9 " and pin "1111" give "PMNT VIANETDIR 500 R9 1111", with the reference trimmed.
      String messageBody = AppUtils.newStringBuilder("PMNT VIANETDIR ")
          .append(amount)
          .append(" ")
          .append(response.getReferenceId().trim())
          .append(" ")
          .append(pin)
          .toString();

      // Reads the MSISDN and token from the same GatewayHolder that ZalmedexPaymentCallback then
      // uses for the reply.
      GatewayHolder gateway = repository;
      String msisdn = gateway.getMsisdn();
      String token = repository.getToken();
      JsonObject requestParams = new JsonObject();
      AppUtils.addParamsAndGetService(requestParams, msisdn, "MSISDN", messageBody, "MessageBody")
          .transaction(token, requestParams)
          .enqueue(new ApiCallback<>(new ZalmedexPaymentCallback(gateway, requestParams)));
    } else {
      ((ZalmedexUserInputFragment) view).setProgressVisible(false, "");
      ((ZalmedexUserInputFragment) view).showMessage(response.getResponseDescription());
    }
  }

  /**
   * Code 100 tracks the transaction id and opens the success screen without a completion event. A
   * missing reply or any other code records a failed completion with "0" amounts.
   */
  @Override public void verifyTransaction(TransactionResponse response, String error) {
    if (response == null) {
      ((ZalmedexUserInputFragment) view).setProgressVisible(false, "");
      ((ZalmedexUserInputFragment) view).onPaymentFailure(null, error);
      InternetEvent.getInstance().trackCashbackCompleted("0", "0", false, error);
    } else if (response.getResponseCode() == 100) {
      ((ZalmedexUserInputFragment) view).setProgressVisible(false, "");
      InternetEvent.getInstance().trackTransactionId(response.getTransactionId());
      ((ZalmedexUserInputFragment) view).showSuccessScreen(response.getTransactionId());
    } else if (response.getResponseCode() == 105) {
      // still pending: check the status again after a delay
      ((ZalmedexUserInputFragment) view).setProgressVisible(true, "Verifying your transaction...");
      // Progress stays visible for the 8000 ms wait; the task gets this presenter and the pending
      // reply.
      new Handler().postDelayed(new PaymentStatusTask(this, response),
          8000);
    } else {
      ((ZalmedexUserInputFragment) view).setProgressVisible(false, "");
      ((ZalmedexUserInputFragment) view).onPaymentFailure(null, response.getResponseDescription());
      InternetEvent.getInstance().trackCashbackCompleted("0", "0", false,
          response.getResponseDescription());
    }
  }

}
