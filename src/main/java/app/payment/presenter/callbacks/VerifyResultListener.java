/*
 * Receives the reply of the OTP request built by generateOtp and passes it to onPendingResult,
 * which hides progress and feeds showAmountDetails. Success passes the TransactionStatusResponse;
 * network and HTTP errors pass null with the error text. When isDetached is true, onPendingResult
 * runs immediately. When false, a BankListSuccessTask, PendingErrorTask or FetchErrorTask holding
 * the same data is added to disposables.
 */
package app.payment.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionStatusResponse;

public class VerifyResultListener implements ApiCallback.ResponseListener {

    public final PresenterHolder wrapper;

    public VerifyResultListener(PresenterHolder holder) {
        this.wrapper = holder;
    }

    @Override
    public void onSuccess(Object o) {
        // The body must be a TransactionStatusResponse, or this cast throws.
        final TransactionStatusResponse response = (TransactionStatusResponse) o;
        BankLinkHost host = this.wrapper.presenter;
        BasePresenter presenter = (BasePresenter) host;
        // Deliver now while the view is attached, otherwise queue the result
        if (presenter.isDetached) {
            ((BankLinkPresenter) host).onPendingResult(response, "");
        } else {
            presenter.disposables.addTask(new BankListSuccessTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onPendingResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new PendingErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onPendingResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new FetchErrorTask(this, message));
        }
    }
}
