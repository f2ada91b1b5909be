/*
 * Receives a bill result for a presenter reached through SolroVikSessionHolder.session. Success
 * and HTTP errors check isDetached and either call the presenter at once or hand SkyResultTask or
 * SkyMessageNotifyTask to disposables.addTask. A network error always calls onServiceChargeResult
 * directly and is then reported.
 */
package app.dish.callbacks;

import app.base.BasePresenter;
import app.model.api.wallet.WalletLimit;
import app.model.response2.BaseResponse;
import app.mvp.presenter.SolroVikPresenter;
import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

/**
 * Bill callback for a service that must be both BasePresenter and SolroVikPresenter. Success goes to
 * onPaymentResult, while both error kinds go to onServiceChargeResult.
 */
public class SkyBillListener implements ApiCallback.ResponseListener {


    /**
     * Request body passed to reportError on network failure; no other path reads it.
     */
    public final JsonObject requestParams;
    public final SolroVikSessionHolder holder;

    public SkyBillListener(SolroVikSessionHolder holder, JsonObject requestParams) {
        this.holder = holder;
        this.requestParams = requestParams;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException for any payload that is not a BaseResponse.
        BaseResponse bill = (BaseResponse) data;
        final WalletLimit service = this.holder.session;
        BasePresenter presenter = (BasePresenter) service;
        if (presenter.isDetached) {
            ((SolroVikPresenter) service).onPaymentResult(bill, "");
        } else {
            presenter.disposables.addTask(new SkyResultTask(this, bill));
        }
    }

    @Override
    public void onNetworkError(String exception) {
        ((SolroVikPresenter) this.holder.session).onServiceChargeResult(null, exception);
        // Only network failures are reported; HTTP errors reach the presenter without a report.
        this.holder.reportError(ErrorReporter.PaymentModule.SKY_TV_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, requestParams, exception);
    }

    @Override
    public void onHttpError(String error) {
        final WalletLimit service = this.holder.session;
        if (((BasePresenter) service).isDetached) {
            ((SolroVikPresenter) service).onServiceChargeResult(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new SkyMessageNotifyTask(this, error));
        }
    }

}
