/*
 * Delivers the outcome of a request returning ChargeSlotResponse to the presenter's
 * handleTransactionResult. On success it passes the response and an empty message; on a network or
 * HTTP error it passes null and the error text. When the presenter's isDetached flag is set, the
 * call happens at once; otherwise ReceiptResultTask, ReceiptErrorTask or ReceiptFailureTask is
 * posted through its disposables. No error is reported here.
 */
package app.payment.callbacks4;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.sendmoney.model.ChargeSlotResponse;
import app.sendrequest.contract.SendOrRequestContract;
import app.sendrequest.presenter.SendOrRequestPresenter;

public class ReceiptCallback implements ApiCallback.ResponseListener {
    public final TransactionSender sender;

    public ReceiptCallback(TransactionSender sender) {
        this.sender = sender;
    }

    @Override
    public void onSuccess(Object o) {
        // Throws ClassCastException for any success value other than a ChargeSlotResponse, before
        // the presenter is touched.
        ChargeSlotResponse response = (ChargeSlotResponse) o;
        SendOrRequestContract sendOrRequestContract = this.sender.presenter;
        // Both casts require the contract to be a BasePresenter and also a SendOrRequestPresenter.
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleTransactionResult(response, "");
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new ReceiptResultTask(this, response));
    }

    @Override
    public void onNetworkError(String message) {
        SendOrRequestContract sendOrRequestContract = this.sender.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleTransactionResult(null, message);
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new ReceiptErrorTask(this, message));
    }

    @Override
    public void onHttpError(String message) {
        SendOrRequestContract sendOrRequestContract = this.sender.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleTransactionResult(null, message);
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new ReceiptFailureTask(this, message));
    }
}
