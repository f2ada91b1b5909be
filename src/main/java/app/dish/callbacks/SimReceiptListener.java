/*
 * Delivers service-charge details for a SimTvPresenter request to handleServiceCharge: a
 * TransactionDetails with an empty message on success, or null with the error text on failure.
 * Success and HTTP errors branch on isDetached, and otherwise queue SimReceiptTask or
 * SkyMessageTask.
 */
package app.dish.callbacks;

import app.base.BasePresenter;
import app.model.api.wallet.WalletStatus;
import app.model.response2.TransactionDetails;
import app.mvp.presenter.SimTvPresenter;
import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class SimReceiptListener implements ApiCallback.ResponseListener {

    public final JsonObject requestParams;
    public final SimCardHolder holder;

    public SimReceiptListener(SimCardHolder holder, JsonObject requestParams) {
        this.holder = holder;
        this.requestParams = requestParams;
    }

    @Override
    public void onSuccess(Object data) {

        // Any other payload type fails this cast with ClassCastException before the presenter is
        // reached.
        TransactionDetails bill = (TransactionDetails) data;
        final WalletStatus service = this.holder.service;
        BasePresenter presenter = (BasePresenter) service;
        if (presenter.isDetached) {
            ((SimTvPresenter) service).handleServiceCharge(bill, "");
        } else {
            presenter.disposables.addTask(new SimReceiptTask(this, bill));
        }


    }

    @Override
    public void onNetworkError(String exception) {
        // Network failures skip the isDetached branch and call the presenter at once. The request
        // params and error are then reported in the JSON debug format.
        SimTvPresenter service = (SimTvPresenter) this.holder.service;
        service.handleServiceCharge(null, exception);
        this.holder.reportError(ErrorReporter.PaymentModule.SIM_TV_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, requestParams, exception);
    }

    @Override
    public void onHttpError(String error) {
        final WalletStatus service = this.holder.service;
        if (((BasePresenter) service).isDetached) {
            ((SimTvPresenter) service).handleServiceCharge(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new SkyMessageTask(this, error));
        }
    }
}
