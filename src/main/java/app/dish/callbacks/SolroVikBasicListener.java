/*
 * Routes service-charge results for the SolroVik flow from the network callback to the session
 * presenter. When the presenter is not detached, each result is queued on presenter.disposables as
 * a task. Otherwise onServiceChargeResult is called directly, with the details and an empty
 * message on success, or with null and the message on failure. Network errors take the HTTP-error
 * path first and are then reported under SKY_TV_MODULE with the tracker JSON.
 */
package app.dish.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.api.wallet.WalletLimit;
import app.model.response2.TransactionDetails;
import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

/**
 * Forwards service-charge results to sessionHolder.session, which must be both a BasePresenter and
 * a SolroVikPresenter or the casts throw.
 */
public class SolroVikBasicListener implements ApiCallback.ResponseListener {

    public final SolroVikSessionHolder sessionHolder;
    public final JsonObject tracker;

    public SolroVikBasicListener(SolroVikSessionHolder sessionHolder, JsonObject tracker) {
        this.sessionHolder = sessionHolder;
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object data) {
        TransactionDetails details = (TransactionDetails) data;
        WalletLimit profile = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) profile;
        if (!presenter.isDetached) {
            // SolroVikServiceChargeTask later makes the same onServiceChargeResult(details, "")
            // call as the else branch.
            presenter.disposables.addTask(new SolroVikServiceChargeTask(this, details));
        } else {
            ((SolroVikPresenter) profile).onServiceChargeResult(details, "");
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Delegating first means the presenter sees the error before it is reported.
        onHttpError(message);
        sessionHolder.reportError(ErrorReporter.PaymentModule.SKY_TV_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, tracker, message);
    }

    @Override
    public void onHttpError(String message) {
        WalletLimit profile = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) profile;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new SolroVikJsonDebugTask(this, message));
        } else {
            ((SolroVikPresenter) profile).onServiceChargeResult(null, message);
        }
    }
}
