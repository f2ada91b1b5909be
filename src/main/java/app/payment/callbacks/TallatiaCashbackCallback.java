package app.payment.callbacks;

import app.brividex.helpers.ErrorReporter;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.TallatiaPresenter;
import app.api.ApiCallback;
import com.google.gson.JsonObject;

/**
 * Delivers Tallatia cashback info. params is kept so that failed requests can be reported.
 */
public class TallatiaCashbackCallback implements ApiCallback.ResponseListener {
    public final SessionHolder presenter;
    public final JsonObject params;

    public TallatiaCashbackCallback(SessionHolder tallatiaPresenter, JsonObject params) {
        this.presenter = tallatiaPresenter;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        TransactionDetails response = (TransactionDetails) object;

        if (((BasePresenter) presenter.presenter).isDetached) {
            ((TallatiaPresenter) presenter.presenter).onCashbackInfo(response, "");
        } else {
            ((BasePresenter) presenter.presenter).disposables.addTask(new CashbackDeliverTask(this, response));
        }

    }

    /**
     * Network errors are delivered as HTTP errors are, then report the failed request with its
     * params. HTTP errors are not reported.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        onHttpError(errorMessage);
        presenter.reportError(ErrorReporter.PaymentModule.TALLATIA_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) presenter.presenter).isDetached) {
            ((TallatiaPresenter) presenter.presenter).onCashbackInfo(null, errorMessage);
        } else {
            ((BasePresenter) presenter.presenter).disposables.addTask(new CashbackErrorTask(this, errorMessage));
        }
    }
}
