package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Transferable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.PaymentResult;
import app.presenter.payment.BillPaymentPresenter;

/**
 * Implementation of the callback interface {@code ResponseListener} for handling the
 * merchant transfer response
 */
public class PayToMerchantCallback implements ApiCallback.ResponseListener {

    public final PayToMerchantRequester outer;
    /**
     * Passed unchanged to reportError, on network failure only.
     */
    public final com.google.gson.JsonObject listener;

    /**
     * Constructs callback with the original presenter object
     *
     * @param presenter requester holding the bill payment presenter
     * @param params request body reported on network failure
     */
    public PayToMerchantCallback(PayToMerchantRequester presenter, com.google.gson.JsonObject params) {
        outer = presenter;
        listener = params;
    }

    @Override
    public void onSuccess(Object response) {
        PaymentResult result = (PaymentResult) response;

        Transferable holder = outer.view;
        BasePresenter basePresenter = (BasePresenter) holder;
        // A detached presenter gets the result directly; otherwise it is wrapped in a
        // ResultShowTask and handed to disposables.
        if (basePresenter.isDetached) {
            ((BillPaymentPresenter) holder).onSubmitResult(result, "");
        } else {
            ResultShowTask task = new ResultShowTask(this, result);
            basePresenter.disposables.post(task);
        }
    }


    /**
     * Notifies the presenter after no network connection error
     *
     * @param error Error message string
     */
    @Override
    public void onNetworkError(String error) {
        Transferable holder = outer.view;
        BasePresenter basePresenter = (BasePresenter) holder;
        // The presenter receives a null result with an empty message; the error text goes only to
        // reportError below.
        if (basePresenter.isDetached) {
            ((BillPaymentPresenter) holder).onSubmitResult(null, "");
        } else {
            ReloadNotifier task = new ReloadNotifier(this);
            basePresenter.disposables.post(task);
        }
        // Runs after either branch, so every network failure is reported regardless of isDetached.
        outer.reportError(ErrorReporter.PaymentModule.PAY_TO_MERCHANT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, listener, error);
    }

    /**
     * Notifies the presenter after http error
     *
     * @param error Error message string
     */
    @Override
    public void onHttpError(String error) {
        Transferable holder = outer.view;
        BasePresenter basePresenter = (BasePresenter) holder;
        // HTTP errors give the presenter a null result and an empty message; the error text is
        // neither used nor reported.
        if (basePresenter.isDetached) {
            ((BillPaymentPresenter) holder).onSubmitResult(null, "");
        } else {
            SubmitResultErrorNotifier task = new SubmitResultErrorNotifier(this);
            basePresenter.disposables.post(task);
        }
    }
}
