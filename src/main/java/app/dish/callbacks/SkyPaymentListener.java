/*
 * Passes the commission result of a SimTvPresenter request to handleConfirmation: the response
 * with an empty message on success, or null with the error text on failure. Each outcome is
 * delivered directly when the presenter is detached, and otherwise wrapped in SimResultTask,
 * CardNotifyTask or CardNoticeTask for disposables.addTask.
 */
package app.dish.callbacks;

import app.base.BasePresenter;
import app.model.api.wallet.WalletStatus;
import app.model.response2.CommissionResponse;
import app.mvp.presenter.SimTvPresenter;
import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class SkyPaymentListener implements ApiCallback.ResponseListener {
    public final SimCardHolder holder;
    /**
     * Request body sent with network failure reports; success and HTTP-error paths do not read it.
     */
    public final JsonObject requestParams;

    public SkyPaymentListener(SimCardHolder holder, JsonObject requestParams) {
        this.holder = holder;
        this.requestParams = requestParams;
    }

    @Override
    public void onSuccess(Object data) {
        CommissionResponse bill = (CommissionResponse) data;
        final WalletStatus service = this.holder.service;
        BasePresenter presenter = (BasePresenter) service;
        if (presenter.isDetached) {
            ((SimTvPresenter) service).handleConfirmation(bill, "");
        } else {
            presenter.disposables.addTask(new SimResultTask(this, bill));
        }
    }

    @Override
    public void onNetworkError(String exception) {
        final WalletStatus service = this.holder.service;
        if (((BasePresenter) service).isDetached) {
            ((SimTvPresenter) service).handleConfirmation(null, exception);
        } else {
            ((BasePresenter) service).disposables.addTask(new CardNotifyTask(this, exception));
        }
        // Runs after whichever branch was taken, so every network failure is reported with the SIM
        // TV module tag and the JSON format, while HTTP errors are not reported.
        this.holder.reportError(ErrorReporter.PaymentModule.SIM_TV_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, requestParams, exception);
    }


    @Override
    public void onHttpError(String error) {
        final WalletStatus service = this.holder.service;
        if (((BasePresenter) service).isDetached) {
            ((SimTvPresenter) service).handleConfirmation(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new CardNoticeTask(this, error));
        }
    }

}
