/*
 * Re-queries the status of a pending payment. It reads the MSISDN and token from the presenter's
 * model and packs the MSISDN and this payment's transaction id into a JSON body. It then enqueues
 * a transaction-result request whose reply goes to a BillingCallback wrapping that same model.
 * PrabhuPresenter.handlePaymentResult schedules it 8000 ms after a code 105 reply.
 */
package app.payment.callback2;

import com.google.gson.JsonObject;

import app.core.SessionData;
import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.util.AppUtils;

public final class PaymentVerifyTask implements Runnable {
  public final PrabhuPresenter presenter;
  public final TransactionResponse payment;

  public PaymentVerifyTask(PrabhuPresenter presenter, TransactionResponse payment) {
    this.presenter = presenter;
    this.payment = payment;
  }

  @Override public final void run() {
    PrabhuPresenter presenter = this.presenter;
    String transactionId = this.payment.getTransactionId();
    PrabhuContract.PrabhuContractModel model = presenter.model;
    String msisdn = ((SessionData) model).getMsisdn();
    String token = ((SessionData) presenter.model).getToken();
    CallbackHolder holder = (CallbackHolder) model;
    JsonObject body = new JsonObject();
    // the status result is delivered to showCableConfirmation
    AppUtils.putTwoProperties(body, msisdn, "MSISDN", transactionId, "TransactionId")
        .getTransactionResult(token, body)
        .enqueue(new ApiCallback<>(new BillingCallback(holder)));
  }
}
