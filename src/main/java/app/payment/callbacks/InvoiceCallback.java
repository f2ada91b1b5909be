/*
 * Routes a bill payment response to BillPaymentPresenter.onPaymentResponse. Success passes the raw
 * ResponseBody with an empty message, and either failure passes null with the error text. When the
 * presenter's isDetached is true the call is made directly; otherwise a task doing the same is
 * posted to its disposables.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Transferable;
import app.presenter.payment.BillPaymentPresenter;
import okhttp3.ResponseBody;

public class InvoiceCallback implements ApiCallback.ResponseListener {

    /**
     * Its view field must be a BasePresenter that is also a BillPaymentPresenter, or the casts
     * throw.
     */
    public final PayToMerchantRequester owner;

    public InvoiceCallback(PayToMerchantRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        Transferable service = owner.view;
        if (((BasePresenter) service).isDetached) {
            ((BillPaymentPresenter) service).onPaymentResponse((ResponseBody) result, "");
        } else {
            ((BasePresenter) service).disposables.post(new InvoiceResponseTask(this, (ResponseBody) result));
        }
    }

    @Override
    public void onHttpError(String error) {
        Transferable service = owner.view;
        if (((BasePresenter) service).isDetached) {
            ((BillPaymentPresenter) service).onPaymentResponse(null, error);
        } else {
            ((BasePresenter) service).disposables.post(new NotifyCancelRunnable(this, error));
        }
    }

    /**
     * Handled exactly like an HTTP error apart from the task type; nothing is reported.
     */
    @Override
    public void onNetworkError(String error) {
        Transferable service = owner.view;
        if (((BasePresenter) service).isDetached) {
            ((BillPaymentPresenter) service).onPaymentResponse(null, error);
        } else {
            ((BasePresenter) service).disposables.post(new DeliverStatusRunnable(this, error));
        }
    }
}
