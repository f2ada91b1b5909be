package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Refreshable;
import app.model.response2.TransactionDetails;
import app.presenter.payment.TopupPresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

/**
 * Handles the service-charge response for a top-up. Success and HTTP errors both end in
 * onGettingTransactionInfo, with null details on error.
 */
public class RechargeCallback implements ApiCallback.ResponseListener {
    public final RechargeService owner;
    public final JsonObject params;

    public RechargeCallback(RechargeService owner, JsonObject params){
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        final TransactionDetails response = (TransactionDetails) object;
        Refreshable service = owner.service;
        BasePresenter presenter = (BasePresenter) service;

        // A detached presenter gets the details at once. Otherwise ResultSendTask, which carries
        // the response, is added to disposables.
        if (presenter.isDetached){
            ((TopupPresenter) service).onGettingTransactionInfo(response, "");
        }else {
            ResultSendTask task = new ResultSendTask(this, response);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String error) {
        Refreshable service = owner.service;
        // A network error leads to confirmRecharge, either directly or through FlushTask. No failure
        // is passed to the presenter.
        if (((BasePresenter) service).isDetached){
            ((TopupPresenter) service).confirmRecharge();
        }else {
            FlushTask task = new FlushTask(this);
            ((BasePresenter) service).disposables.addTask(task);
        }

        // The error is reported in both branches. HTTP errors are not reported.
        owner.reportError(ErrorReporter.PaymentModule.MOBILE_RECHARGE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, error);
    }

    @Override
    public void onHttpError(String error) {
        Refreshable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((TopupPresenter) service).onGettingTransactionInfo(null,error);
        }else {
            RechargeServiceChargeRunnable task = new RechargeServiceChargeRunnable(this, error);
            ((BasePresenter) service).disposables.addTask(task);
        }
    }
}
