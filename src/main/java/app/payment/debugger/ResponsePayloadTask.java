package app.payment.debugger;

import app.helpers.TaskRunner;
import app.model.response2.TransactionDetails;
import app.payment.verify.DirectPaymentPresenter;

/**
 * Posted on success; passes the TransactionDetails to onChargeDetails, with an empty string
 * standing for no error.
 */
public final class ResponsePayloadTask implements TaskRunner.Task {
    public final TransactionDetails payload;
    public final ResponseCallback owner;

    public ResponsePayloadTask(ResponseCallback responseCallback, TransactionDetails transactionDetails) {
        this.owner = responseCallback;
        this.payload = transactionDetails;
    }

    @Override // app.helpers.TaskRunner.Task
    public final void run() {
        ((DirectPaymentPresenter) this.owner.bridge.debugger).onChargeDetails(this.payload, "");
    }
}
