/*
 * Routes refund results for the SolroVik flow to the session presenter's onRefundResult. The
 * presenter's isDetached flag picks the route: false queues a task on presenter.disposables, and
 * true calls onRefundResult at once. Successes carry the CommissionResponse with an empty message.
 * Both error kinds carry null with the error text, and only network errors are then reported under
 * SKY_TV_MODULE with the tracker JSON.
 */
package app.dish.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.api.wallet.WalletLimit;
import app.model.response2.CommissionResponse;
import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

/**
 * Forwards refund results to sessionHolder.session, which must be both a BasePresenter and a
 * SolroVikPresenter or the casts throw.
 */
public class SolroVikJsonListener implements ApiCallback.ResponseListener {

    public final SolroVikSessionHolder sessionHolder;
    public final JsonObject tracker;

    public SolroVikJsonListener(SolroVikSessionHolder sessionHolder, JsonObject tracker) {
        this.sessionHolder = sessionHolder;
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object data) {
        // Any other response type makes this cast throw ClassCastException before the presenter is
        // touched.
        CommissionResponse response = (CommissionResponse) data;
        WalletLimit profile = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) profile;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new SolroVikJsonPayloadTask(this, response));
        } else {
            ((SolroVikPresenter) profile).onRefundResult(response, "");
        }
    }

    @Override
    public void onNetworkError(String error) {
        WalletLimit profile = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) profile;
        if (!presenter.isDetached) {
            // SolroVikRefundStringTask calls onRefundResult(null, error), the same call as the
            // detached branch.
            presenter.disposables.addTask(new SolroVikRefundStringTask(this, error));
        } else {
            ((SolroVikPresenter) profile).onRefundResult(null, error);
        }
        // Runs after the presenter is notified or the task is queued, whichever branch was taken.
        sessionHolder.reportError(ErrorReporter.PaymentModule.SKY_TV_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, tracker, error);
    }

    @Override
    public void onHttpError(String error) {
        WalletLimit profile = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) profile;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new SolroVikJsonStringTask(this, error));
        } else {
            ((SolroVikPresenter) profile).onRefundResult(null, error);
        }
    }
}
