package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Reportable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.NeaPaymentPresenter;

/**
 * Implementation of the callback interface {@code ResponseListener} for handling the
 * electricity payment response
 */
public class ElectricityCallback implements ApiCallback.ResponseListener {

    public final ElectricitySession outer;
    /**
     * Passed unchanged to reportError, on network failure only.
     */
    public final com.google.gson.JsonObject listener;

    /**
     * Constructs callback with the original presenter object
     *
     * @param presenter session of the electricity presenter
     * @param params request body reported on network failure
     */
    public ElectricityCallback(ElectricitySession presenter, com.google.gson.JsonObject params) {
        outer = presenter;
        listener = params;
    }

    @Override
    public void onSuccess(Object response) {
        TransactionDetails result = (TransactionDetails) response;

        Reportable holder = outer.wrapped;
        BasePresenter basePresenter = (BasePresenter) holder;
        // A detached presenter receives the result directly; otherwise it is wrapped in a
        // PaymentDetailsTask and queued on disposables until the screen returns.
        if (basePresenter.isDetached) {
            ((NeaPaymentPresenter) holder).showServiceCharge(result, "");
        } else {
            NotifyRefundTask task = new NotifyRefundTask(this, result);
            basePresenter.disposables.addTask(task);
        }
    }


    /**
     * Passes result to the presenter after no network connection error
     *
     * @param error Error message string
     */
    @Override
    public void onNetworkError(String error) {
        // Unlike the other outcomes, this path ignores isDetached and always calls the presenter
        // directly, then reports the failure with the request parameters.
        Reportable holder = outer.wrapped;
        ((NeaPaymentPresenter) holder).showServiceCharge(null, error);
        outer.reportError(ErrorReporter.PaymentModule.ELECTRICTY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, listener, error);
    }

    @Override
    public void onHttpError(String error) {
        Reportable holder = outer.wrapped;
        BasePresenter basePresenter = (BasePresenter) holder;
        // HTTP errors are not reported; they are only delivered as a null result with the error
        // text.
        if (basePresenter.isDetached) {
            ((NeaPaymentPresenter) holder).showServiceCharge(null, error);
        } else {
            ShowFailureTask task = new ShowFailureTask(this, error);
            basePresenter.disposables.addTask(task);
        }
    }
}
