/*
 * Delivers the amount details reply of an EPS payment to presenter.service. When isDetached is
 * true, it calls onAmountResponse at once; otherwise it adds a task to that presenter's
 * disposables. A success yields (response, null), and either failure yields (null, message).
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.EpsPaymentResponseHandler;

/**
 * Handles the amount details reply of an EPS payment; every outcome ends in onAmountResponse.
 * presenter.service must be both a BasePresenter and an EpsPaymentResponseHandler.
 */
public class StatusCallback implements ApiCallback.ResponseListener {
    public final ServiceOwner presenter;

    public StatusCallback(ServiceOwner presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast throws ClassCastException unless the reply is a TransactionDetails.
        TransactionDetails response = (TransactionDetails) object;
        // The success message is null rather than an empty string, the same as ResultCallback2's
        // onPaymentStatus call.
        if (((BasePresenter) presenter.service).isDetached) {
            ((EpsPaymentResponseHandler) presenter.service).onAmountResponse(response, null);
        } else {
            ((BasePresenter) presenter.service).disposables.addTask(new ResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Network and HTTP errors take the same path and both queue an EpsAmountRunnable, so the
        // presenter cannot tell them apart.
        if (((BasePresenter) presenter.service).isDetached) {
            ((EpsPaymentResponseHandler) presenter.service).onAmountResponse(null, message);
        } else {
            ((BasePresenter) presenter.service).disposables.addTask(new EpsAmountRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) presenter.service).isDetached) {
            ((EpsPaymentResponseHandler) presenter.service).onAmountResponse(null, message);
        } else {
            ((BasePresenter) presenter.service).disposables.addTask(new EpsAmountRunnable(this, message));
        }
    }
}
