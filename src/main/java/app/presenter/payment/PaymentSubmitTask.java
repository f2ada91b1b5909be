/*
 * Runnable that asks for the result of one transaction. It takes the transaction id from the
 * stored response and the MSISDN and token from the presenter's paymentCallback session. It puts
 * the id and MSISDN into params and queues getTransactionResult. The reply goes to a
 * NorvolorJsonListener built from the approval session and the same params object.
 */
package app.presenter.payment;

import app.api.ApiCallback;
import app.contract.service.Approvable;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.ApprovalSession;
import app.payment.callbacks.NorvolorJsonListener;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class PaymentSubmitTask implements Runnable {

    public final NorvolorPresenter owner;

    /**
     * Only the transaction id of this response is used.
     */
    public final TransactionResponse request;

    public PaymentSubmitTask(final NorvolorPresenter owner,
                             final TransactionResponse request) {
        super();
        this.owner = owner;
        this.request = request;
        return;
    }

    @Override
    public final void run() {
        NorvolorPresenter presenter = this.owner;
        TransactionResponse response = this.request;
        String transactionId = response.getTransactionId();
        // The paymentCallback must be the presenter's ApprovalSession, or the cast below throws
        // ClassCastException.
        Approvable.ApprovableListener listener = presenter.paymentCallback;
        // The session values are read each time run() executes, so a delayed post uses the session
        // as it is then.
        String msisdn = ((SessionData) listener).getMsisdn();
        String token = ((SessionData) presenter.paymentCallback).getToken();
        ApprovalSession approvalSession = (ApprovalSession) listener;
        JsonObject params = new JsonObject();
        AppUtils.addParamsAndGetService(params, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(token, params)
                .enqueue(new ApiCallback<>(new NorvolorJsonListener(approvalSession, params)));
        return;
    }

}
