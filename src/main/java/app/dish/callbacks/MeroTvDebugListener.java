/*
 * Routes payment-init call results to the WalletProvider held by sessionHolder, which must also be
 * a BasePresenter and a MeroTvPresenter for the casts to succeed. Successes and HTTP errors reach
 * handlePaymentInit in one of two ways. When isDetached is false, the call is queued as a task on
 * presenter.disposables. Otherwise it is made directly.
 */
package app.dish.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.api.wallet.WalletProvider;
import app.model.response2.BaseResponse;
import app.mvp.presenter.MeroTvPresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class MeroTvDebugListener implements ApiCallback.ResponseListener {

    public final DishBillHolder sessionHolder;
    public final JsonObject tracker;

    public MeroTvDebugListener(DishBillHolder sessionHolder, JsonObject tracker) {
        this.sessionHolder = sessionHolder;
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;
        WalletProvider service = sessionHolder.service;
        BasePresenter presenter = (BasePresenter) service;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new MeroTvPayloadTask(this, response));
        } else {
            ((MeroTvPresenter) service).handlePaymentInit(response, "");
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Only reports the failure with the tracker JSON; unlike onHttpError, this method makes no
        // handlePaymentInit call.
        sessionHolder.reportError(ErrorReporter.PaymentModule.MERO_TV_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, tracker, message);
    }

    @Override
    public void onHttpError(String error) {
        WalletProvider service = sessionHolder.service;
        BasePresenter presenter = (BasePresenter) service;
        if (!presenter.isDetached) {
            // The lambda captures service and error as they are now and passes a null response,
            // which matches the direct branch.
            presenter.disposables.addTask(() -> ((MeroTvPresenter) service).handlePaymentInit(null, error));
        } else {
            ((MeroTvPresenter) service).handlePaymentInit(null, error);
        }
    }
}
