/*
 * Delivers a service-charge lookup outcome to BankPaymentPresenter.onServiceChargeResult, reached
 * through BalanceRequester.view. Success and HTTP errors branch on isDetached. True calls the
 * presenter inside the callback, and false posts NotifyDebitResultTask or NotifyNoticeTask to
 * disposables. Network failure ignores its error argument and reports the message given at
 * construction instead.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Archivable;
import app.model.response2.TransactionDetails;
import app.presenter.payment.BankPaymentPresenter;
import app.util.AppUtils;

public class NetworkErrorCallback implements ApiCallback.ResponseListener {

    public final BalanceRequester outer;
    /**
     * Fixed at construction; used in the debug log and as the text sent on network failure, in
     * place of the incoming error.
     */
    public final String message;

    public NetworkErrorCallback(BalanceRequester requester, String message) {
        outer = requester;
        this.message = message;
    }
    @Override
    public void onSuccess(Object response) {
        TransactionDetails result = (TransactionDetails) response;

        Archivable reference = outer.view;
        BasePresenter basePresenter = (BasePresenter) reference;
        if(basePresenter.isDetached) {
            BankPaymentPresenter presenter = (BankPaymentPresenter) reference;
            presenter.onServiceChargeResult(result, "");
        } else {
            NotifyDebitResultTask task = new NotifyDebitResultTask(this, result);
            basePresenter.disposables.post(task);
        }
    }

    @Override
    public void onNetworkError(String error) {
        // Network failure skips the isDetached check and always reports the stored message through
        // onServiceChargeResult directly after logging.
        AppUtils.appendAndLogDebug(AppUtils.newBuilder("onConnectionFailed: "), this.message,"No internet");
        Archivable viewRef = outer.view;
        BankPaymentPresenter caller = (BankPaymentPresenter) viewRef;
        caller.onServiceChargeResult(null, message);
    }

    @Override
    public void onHttpError(String error) {
        Archivable reference = outer.view;
        BasePresenter basePresenter = (BasePresenter) reference;
        if(basePresenter.isDetached) {
            BankPaymentPresenter presenter = (BankPaymentPresenter) reference;
            // HTTP errors, unlike network errors, pass on the error text received by the callback.
            presenter.onServiceChargeResult(null, error);
        } else {
            NotifyNoticeTask task = new NotifyNoticeTask(this, error);
            basePresenter.disposables.post(task);
        }
    }
}
