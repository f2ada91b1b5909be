/*
 * Sends the result of a payment API call to WaterPaymentPresenter.onPaymentResult. The presenter
 * is read from the holder on every call and must be both a BasePresenter and a
 * WaterPaymentPresenter. When isDetached is set it is called at once; otherwise a matching task is
 * posted to the presenter's disposables. Success passes the BaseResponse with an empty message;
 * errors pass null with the error text.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import app.presenter.callbacks.PresenterHolder;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;
import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import f.q.a.c.p0.a.b.contract.PaymentView;

public class PaymentCallback implements ApiCallback.ResponseListener {
    /**
     * Shared with the posted tasks, which read the presenter from it when they run.
     */
    public final PresenterHolder view;

    public PaymentCallback(PresenterHolder presenterHolder) {
        this.view = presenterHolder;
    }

    public void onSuccess(Object response) {
        // A response of any other type throws ClassCastException here.
        BaseResponse baseResponse = (BaseResponse) response;
        PaymentView presenter;
        PaymentView target = presenter = this.view.presenter;
        BasePresenter basePresenter = (BasePresenter) presenter;
        // Both branches lead to onPaymentResult(baseResponse, ""), either immediately or through
        // PaymentResultTask.
        if (basePresenter.isDetached) {
            ((WaterPaymentPresenter) target).onPaymentResult(baseResponse, "");
        } else {
            PaymentResultTask task = new PaymentResultTask(this, baseResponse);
            basePresenter.disposables.post(task);
        }
    }

    public void onNetworkError(String errorMessage) {
        PaymentView paymentView = this.view.presenter;
        if (((BasePresenter) paymentView).isDetached) {
            ((WaterPaymentPresenter) paymentView).onPaymentResult(null, errorMessage);
        } else {
            PaymentNetworkErrorTask task = new PaymentNetworkErrorTask(this, errorMessage);
            ((BasePresenter) paymentView).disposables.post(task);
        }
    }

    public void onHttpError(String errorMessage) {
        PaymentView paymentView = this.view.presenter;
        if (((BasePresenter) paymentView).isDetached) {
            ((WaterPaymentPresenter) paymentView).onPaymentResult(null, errorMessage);
        } else {
            PaymentHttpErrorTask task = new PaymentHttpErrorTask(this, errorMessage);
            ((BasePresenter) paymentView).disposables.post(task);
        }
    }
}
