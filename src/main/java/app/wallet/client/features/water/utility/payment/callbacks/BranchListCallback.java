/*
 * Sends the result of a branch-list API call to WaterPaymentPresenter.onBalanceResult. The
 * presenter is read from the holder and must be both a BasePresenter and a WaterPaymentPresenter.
 * When isDetached is set the call happens immediately; otherwise a matching task is posted to the
 * presenter's disposables. Success passes the BranchListResponse with an empty message; network
 * and HTTP errors pass null with the error text.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import app.presenter.callbacks.PresenterHolder;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.response.branch.BranchListResponse;
import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import f.q.a.c.p0.a.b.contract.PaymentView;

public class BranchListCallback implements ApiCallback.ResponseListener {
    /**
     * Shared with the posted tasks, which dereference it again when they run.
     */
    public final PresenterHolder view;

    public BranchListCallback(PresenterHolder presenterHolder) {
        this.view = presenterHolder;
    }

    @Override // app.wallet.client.api.callback.ApiCallback.ResponseListener
    public void onSuccess(Object obj) {
        // A response of any other type throws ClassCastException before the presenter is touched.
        BranchListResponse response = (BranchListResponse) obj;
        PaymentView presenter;
        PaymentView target = presenter = this.view.presenter;
        BasePresenter basePresenter = (BasePresenter) presenter;
        // With isDetached set, the result is delivered on the calling thread without going through
        // disposables.
        if (basePresenter.isDetached) {
            ((WaterPaymentPresenter) target).onBalanceResult(response, "");
        } else {
            BranchListResultTask task = new BranchListResultTask(this, response);
            basePresenter.disposables.post(task);
        }
    }

    @Override // app.wallet.client.api.callback.ApiCallback.ResponseListener
    public void onNetworkError(String errorMessage) {
        PaymentView paymentView = this.view.presenter;
        if (((BasePresenter) paymentView).isDetached) {
            ((WaterPaymentPresenter) paymentView).onBalanceResult(null, errorMessage);
        } else {
            BranchListNetworkErrorTask task = new BranchListNetworkErrorTask(this, errorMessage);
            ((BasePresenter) paymentView).disposables.post(task);
        }
    }

    @Override // app.wallet.client.api.callback.ApiCallback.ResponseListener
    public void onHttpError(String errorMessage) {
        PaymentView paymentView = this.view.presenter;
        if (((BasePresenter) paymentView).isDetached) {
            ((WaterPaymentPresenter) paymentView).onBalanceResult(null, errorMessage);
        } else {
            BranchListHttpErrorTask task = new BranchListHttpErrorTask(this, errorMessage);
            ((BasePresenter) paymentView).disposables.post(task);
        }
    }
}
