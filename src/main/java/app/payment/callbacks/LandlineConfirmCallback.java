/*
 * Routes a CommissionResponse reply for a landline confirmation to onLandlineConfirm on the
 * LandlinePresenter behind presenter.context. Each callback checks isDetached: when true the
 * presenter is called at once, otherwise a task is added to its disposables (DialogTask on
 * success, LandlineErrorTask or LandlineFailureTask for the two error kinds). Success sends an
 * empty message, and errors send a null response with the text.
 */
package app.payment.callbacks;

import app.brividex.helpers.ErrorReporter;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.LandlinePresenter;
import app.api.ApiCallback;
import com.google.gson.JsonObject;

/**
 * Confirms a landline payment. params is kept so that a network failure can be reported with the
 * request that failed.
 */
public class LandlineConfirmCallback implements ApiCallback.ResponseListener {
    /**
     * This field holds the ContextHolder; the actual presenter is its context field, and
     * reportError is called on the holder itself.
     */
    public final ContextHolder presenter;
    public final JsonObject params;

    public LandlineConfirmCallback(ContextHolder landlinePresenter, JsonObject params) {
        this.presenter = landlinePresenter;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        CommissionResponse response = (CommissionResponse) object;

        // presenter.context must be both a BasePresenter and a LandlinePresenter, or one of the
        // casts throws.
        if (((BasePresenter) presenter.context).isDetached) {
            ((LandlinePresenter) presenter.context).onLandlineConfirm(response, "");
        } else {
            ((BasePresenter) presenter.context).disposables.addTask(new DialogTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        if (((BasePresenter) presenter.context).isDetached) {
            ((LandlinePresenter) presenter.context).onLandlineConfirm(null, errorMessage);
        } else {
            ((BasePresenter) presenter.context).disposables.addTask(new LandlineErrorTask(this, errorMessage));
        }
        // Reporting runs after delivery, whether or not the presenter is detached. HTTP errors are
        // not reported here.
        presenter.reportError(ErrorReporter.PaymentModule.LANDLINE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, errorMessage);
    }

    /**
     * Same routing as onNetworkError, but with a different queued task and no report.
     */
    @Override
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) presenter.context).isDetached) {
            ((LandlinePresenter) presenter.context).onLandlineConfirm(null, errorMessage);
        } else {
            ((BasePresenter) presenter.context).disposables.addTask(new LandlineFailureTask(this, errorMessage));
        }
    }
}
