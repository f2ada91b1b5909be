/*
 * Takes the service-charge result for a MeroTvPresenter request and forwards it to
 * handleServiceCharge. On success or an HTTP error it calls the presenter at once if detached, and
 * otherwise hands a task to disposables.addTask. A network error skips that check.
 */
package app.dish.callbacks;

import app.base.BasePresenter;
import app.model.api.wallet.WalletProvider;
import app.model.response2.TransactionDetails;
import app.mvp.presenter.MeroTvPresenter;
import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class DishBillListener implements ApiCallback.ResponseListener {
    /**
     * Request body kept only so that a network failure can be reported with it.
     */
    public final JsonObject requestParams;
    public final DishBillHolder holder;

    public DishBillListener(DishBillHolder holder, JsonObject requestParams) {
        this.requestParams = requestParams;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object data) {

        TransactionDetails bill = (TransactionDetails) data;
        final WalletProvider service = this.holder.service;
        BasePresenter presenter = (BasePresenter) service;
        if (presenter.isDetached) {
            ((MeroTvPresenter) service).handleServiceCharge(bill, "");
        } else {
            presenter.disposables.addTask(new DishNotifyPayloadTask(this, bill));
        }


    }

    @Override
    public void onNetworkError(String exception) {
        MeroTvPresenter service = (MeroTvPresenter) this.holder.service;
        service.handleServiceCharge(null, exception);
        // Runs after the presenter has been called, so every network failure is reported with the
        // JSON debug format and the Mero TV module tag.
        holder.reportError(ErrorReporter.PaymentModule.MERO_TV_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, requestParams, exception);
    }

    @Override
    public void onHttpError(String error) {
        WalletProvider service = this.holder.service;
        if (((BasePresenter) service).isDetached) {
            ((MeroTvPresenter) service).handleServiceCharge(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new DishDebugTask(this, error));
        }
    }
}
