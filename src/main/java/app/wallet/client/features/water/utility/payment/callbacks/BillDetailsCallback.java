/*
 * Sends the result of a bill-details API call to WaterPaymentPresenter.onBillDetailsResult. Each
 * of the three outcomes reads the holder's presenter, which must be both a BasePresenter and a
 * WaterPaymentPresenter. If the presenter's isDetached flag is set, the result method is called at
 * once. Otherwise a matching task is posted to the presenter's disposables and makes the same call
 * when it runs. Success passes the response with an empty message; both error paths pass null with
 * the error text.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import app.presenter.callbacks.PresenterHolder;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails.NepalMimevelBillDetailsResponse;

import app.api.ApiCallback;
import app.base.BasePresenter;
import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import f.q.a.c.p0.a.b.contract.PaymentView;

public class BillDetailsCallback implements ApiCallback.ResponseListener {
    /**
     * Shared with the posted tasks, which read the presenter from this holder only when they run.
     */
    public final PresenterHolder view;

    public BillDetailsCallback(PresenterHolder presenterHolder) {
        this.view = presenterHolder;
    }

    @Override // app.wallet.client.api.callback.ApiCallback.ResponseListener
    public void onSuccess(Object obj) {
        // Assumes a NepalMimevelBillDetailsResponse; any other type throws ClassCastException.
        NepalMimevelBillDetailsResponse response = (NepalMimevelBillDetailsResponse) obj;
        PaymentView presenter;
        PaymentView target = presenter = this.view.presenter;
        BasePresenter basePresenter = (BasePresenter) presenter;
        // Both branches end in onBillDetailsResult(response, ""); they differ only in whether the
        // call happens now or through a posted task.
        if (basePresenter.isDetached) {
            ((WaterPaymentPresenter) target).onBillDetailsResult(response, "");
        } else {
            BillDetailsResultTask task = new BillDetailsResultTask(this, response);
            basePresenter.disposables.post(task);
        }
    }

    @Override // app.wallet.client.api.callback.ApiCallback.ResponseListener
    public void onNetworkError(String errorMessage) {
        PaymentView paymentView = this.view.presenter;
        if (((BasePresenter) paymentView).isDetached) {
            ((WaterPaymentPresenter) paymentView).onBillDetailsResult(null, errorMessage);
        } else {
            BillDetailsNetworkErrorTask task = new BillDetailsNetworkErrorTask(this, errorMessage);
            ((BasePresenter) paymentView).disposables.post(task);
        }
    }

    @Override // app.wallet.client.api.callback.ApiCallback.ResponseListener
    public void onHttpError(String errorMessage) {
        PaymentView paymentView = this.view.presenter;
        if (((BasePresenter) paymentView).isDetached) {
            ((WaterPaymentPresenter) paymentView).onBillDetailsResult(null, errorMessage);
        } else {
            BillDetailsHttpErrorTask task = new BillDetailsHttpErrorTask(this, errorMessage);
            ((BasePresenter) paymentView).disposables.post(task);
        }
    }
}
