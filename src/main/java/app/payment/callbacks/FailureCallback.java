/*
 * Handles a commission result for a fund transfer presenter and keeps the request id it was built
 * with. Success gives onCommissionResult the TransactionDetails and an empty message. An HTTP
 * error gives it null and the error text. Both of these post a task instead while the presenter is
 * attached.
 */
package app.payment.callbacks;

import app.base.BasePresenter;
import app.contract.service.Syncable;
import app.model.response2.TransactionDetails;
import app.presenter.payment.FundTransferPresenter;
import app.api.ApiCallback;
import app.util.AppUtils;

public class FailureCallback implements ApiCallback.ResponseListener {
    public FailureCallback(MessageRequestSender messageRequestSender, final String requestId) {
        this.sender = messageRequestSender;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(Object response) {
        // The raw listener type delivers Object, so a body of any other class throws on this cast.
        TransactionDetails transactionDetails = (TransactionDetails) response;
        Syncable service = this.sender.service;
        // Called directly when detached, otherwise posted through the presenter's UI controller
        if (!((BasePresenter) service).isDetached) {
            ((BasePresenter) service).disposables.addTask(new ShowResultTask(this, transactionDetails));
        } else {
            ((FundTransferPresenter) service).onCommissionResult(transactionDetails, "");
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        // Unlike the other two paths, this one never checks isDetached and ignores the error text.
        // It logs and then calls sendEncryptedPin with the stored request id, for example a
        // request id abc goes straight back to sendEncryptedPin("abc").
        AppUtils.appendAndLogDebug(AppUtils.newBuilder("onConnectionFailed: "), this.requestId, "No internet");
        Syncable service = this.sender.service;
        ((FundTransferPresenter) service).sendEncryptedPin(this.requestId);
    }

    @Override
    public void onHttpError(String errorMessage) {
        Syncable service = this.sender.service;
        if (!((BasePresenter) service).isDetached) {
            ((BasePresenter) service).disposables.addTask(new StatusUpdateTask(this, errorMessage));
        } else {
            ((FundTransferPresenter) service).onCommissionResult(null, errorMessage);
        }
    }

    /**
     * Used only by the network error path, both for logging and for the sendEncryptedPin call.
     */
    public final String requestId;
    public final MessageRequestSender sender;
}
