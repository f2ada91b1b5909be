/*
 * Turns the BankAccountInfo reply of an API call into an onPaymentStatus call on the handler
 * behind holder.service. When isDetached is true the handler is called at once; otherwise a
 * ReceiptNotifier (success) or MessageNotifier (either error) task is added to its disposables.
 * Unlike the other callbacks here, success passes null as the message, not an empty string.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.BankAccountInfo;
import app.presenter.payment.EpsPaymentResponseHandler;

/**
 * Handles the bank account reply of an EPS payment; every outcome ends in onPaymentStatus.
 * holder.service must be both a BasePresenter and an EpsPaymentResponseHandler.
 */
public class EpsBankAccountCallback implements ApiCallback.ResponseListener {
    public final ServiceOwner holder;

    public EpsBankAccountCallback(ServiceOwner holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object object) {
        BankAccountInfo response = (BankAccountInfo) object;
        // holder.service is cast to both types, so it must implement both; a null service throws
        // NullPointerException on the isDetached read.
        if (((BasePresenter) holder.service).isDetached) {
            ((EpsPaymentResponseHandler) holder.service).onPaymentStatus(response, null);
        } else {
            ((BasePresenter) holder.service).disposables.addTask(new ReceiptNotifier(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.service).isDetached) {
            ((EpsPaymentResponseHandler) holder.service).onPaymentStatus(null, message);
        } else {
            ((BasePresenter) holder.service).disposables.addTask(new MessageNotifier(this, message));
        }
    }

    /**
     * HTTP errors are handled exactly like network errors, both queuing MessageNotifier.
     */
    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.service).isDetached) {
            ((EpsPaymentResponseHandler) holder.service).onPaymentStatus(null, message);
        } else {
            ((BasePresenter) holder.service).disposables.addTask(new MessageNotifier(this, message));
        }
    }
}
