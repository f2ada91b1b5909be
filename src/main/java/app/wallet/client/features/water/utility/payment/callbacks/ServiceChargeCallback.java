/*
 * Sends the result of a service-charge API call to WaterPaymentPresenter.onServiceChargeResult.
 * The presenter is read from the holder on every call and must be both a BasePresenter and a
 * WaterPaymentPresenter. When isDetached is set the call is made now; otherwise a matching task is
 * posted to the presenter's disposables. Success passes the TransactionDetails with an empty
 * message; errors pass null with the error text.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import app.presenter.callbacks.PresenterHolder;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import f.q.a.c.p0.a.b.contract.PaymentView;

public class ServiceChargeCallback implements ApiCallback.ResponseListener {
    /**
     * Shared with the posted tasks, which read the presenter from it when they run.
     */
    public final PresenterHolder view;

    public ServiceChargeCallback(PresenterHolder presenterHolder) {
        this.view = presenterHolder;
    }

    public void onSuccess(Object response) {
        // A response of any other type throws ClassCastException before any presenter call.
        TransactionDetails transactionDetails = (TransactionDetails) response;
        PaymentView presenter;
        PaymentView target = presenter = this.view.presenter;
        BasePresenter basePresenter = (BasePresenter) presenter;
        // With isDetached set, the result is delivered on the calling thread without going through
        // disposables.
        if (basePresenter.isDetached) {
            ((WaterPaymentPresenter) target).onServiceChargeResult(transactionDetails, "");
        } else {
            ServiceChargeResultTask task = new ServiceChargeResultTask(this, transactionDetails);
            basePresenter.disposables.post(task);
        }
    }

    public void onNetworkError(String errorMessage) {
        PaymentView paymentView = this.view.presenter;
        if (((BasePresenter) paymentView).isDetached) {
            ((WaterPaymentPresenter) paymentView).onServiceChargeResult(null, errorMessage);
        } else {
            ServiceChargeNetworkErrorTask task = new ServiceChargeNetworkErrorTask(this, errorMessage);
            ((BasePresenter) paymentView).disposables.post(task);
        }
    }

    public void onHttpError(String errorMessage) {
        PaymentView paymentView = this.view.presenter;
        if (((BasePresenter) paymentView).isDetached) {
            ((WaterPaymentPresenter) paymentView).onServiceChargeResult(null, errorMessage);
        } else {
            ServiceChargeHttpErrorTask task = new ServiceChargeHttpErrorTask(this, errorMessage);
            ((BasePresenter) paymentView).disposables.post(task);
        }
    }
}
