/*
 * Receives the outcome of the bank list request and passes it to
 * BankLinkPresenter.onBankListResult. On success it passes a parsed AvailableBankListResponse; on
 * a network or HTTP error it passes null plus the error text. Each callback reads the presenter's
 * isDetached flag. When true, the handler is called at once; when false, a ForwardJModelRunnable,
 * ForwardJAltRunnable or ForwardJRunnable wrapping the same data is added to the presenter's
 * disposables.
 */
package app.payment.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.mobile.core.features.banklink.model.AvailableBankListResponse;

/**
 * Routes the available bank list to onBankListResult; while the view is detached, each outcome
 * becomes a task on the presenter's disposables.
 */
public class BankListResultListener implements ApiCallback.ResponseListener {

    /**
     * The holder's presenter must be both a BasePresenter and a BankLinkPresenter, or the casts
     * below throw ClassCastException.
     */
    public final PresenterHolder wrapper;

    public BankListResultListener(PresenterHolder holder) {
        this.wrapper = holder;
    }

    @Override
    public void onSuccess(Object o) {
        // The body must be an AvailableBankListResponse, or this cast throws.
        final AvailableBankListResponse availableBankListResponse = (AvailableBankListResponse) o;
        BankLinkHost host = this.wrapper.presenter;
        BasePresenter presenter = (BasePresenter) host;
        if (presenter.isDetached) {
            ((BankLinkPresenter) host).onBankListResult(availableBankListResponse, "");
        } else {
            presenter.disposables.addTask(new ForwardJModelRunnable(this, availableBankListResponse));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onBankListResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new ForwardJAltRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onBankListResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new ForwardJRunnable(this, message));
        }
    }
}
