package app.payment.callbacks;


import app.presenter.payment.ZalmedexPresenter;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Pageable;
import app.model.response2.TransactionDetails;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

/**
 * Routes the response of a payment-details request to ZalmedexPresenter. params is kept
 * only for the network-error report.
 */
public class PaymentCallback implements ApiCallback.ResponseListener{
    public final GatewayHolder owner;
    public final JsonObject params;

    public PaymentCallback(GatewayHolder owner, JsonObject params){
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        final TransactionDetails transactionDetails = (TransactionDetails) object;
        Pageable service = owner.service;
        BasePresenter presenter = (BasePresenter) service;

        // A detached presenter gets the details at once. Otherwise PaymentDetailsTask, which makes
        // the same call, is added to disposables.
        if (presenter.isDetached){
            ((ZalmedexPresenter) service).reviewTransactionDetails(transactionDetails, "");
        }else {
            ZalmedexReviewDeliverTask task = new ZalmedexReviewDeliverTask(this, transactionDetails);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String error) {
        onHttpError(error);

        // The error is delivered as an HTTP error is, then reported. Only network errors are
        // reported here; HTTP errors are not.
        owner.reportError(ErrorReporter.PaymentModule.ZALMEDEX_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, error);
    }

    @Override
    public void onHttpError(String error) {
        Pageable service = owner.service;
        if (((BasePresenter) service).isDetached){
            ((ZalmedexPresenter) service).reviewTransactionDetails(null, error);
        }else {
            CancelTask task = new CancelTask(this, error);
            ((BasePresenter) service).disposables.addTask(task);
        }
    }
}
