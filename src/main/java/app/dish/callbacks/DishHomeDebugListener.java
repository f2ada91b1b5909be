/*
 * Receives service-charge call results and routes each one to the session presenter held by
 * sessionHolder. Every path checks the presenter's isDetached flag. When the flag is false, the
 * result is wrapped in a task and added to presenter.disposables. When it is true,
 * DishHomePresenter.onServiceChargeResponse is called at once. Network errors take the HTTP-error
 * path and are then reported with the tracker JSON.
 */
package app.dish.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Shareable;
import app.model.response2.TransactionDetails;
import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class DishHomeDebugListener implements ApiCallback.ResponseListener {

    public final DishHomeSessionHolder sessionHolder;
    /**
     * Request context passed unchanged to reportError when a network failure occurs.
     */
    public final JsonObject tracker;

    public DishHomeDebugListener(DishHomeSessionHolder sessionHolder, JsonObject tracker) {
        this.sessionHolder = sessionHolder;
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object data) {
        // A response of any other type makes this cast throw ClassCastException before the
        // presenter is touched.
        TransactionDetails details = (TransactionDetails) data;
        Shareable shareable = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) shareable;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new DishBillTask(this, details));
        } else {
            ((DishHomePresenter) shareable).onServiceChargeResponse(details, "");
        }
    }

    @Override
    public void onNetworkError(String error) {
        // Runs first so the presenter receives the error before the failure is reported.
        onHttpError(error);
        sessionHolder.reportError(ErrorReporter.PaymentModule.DISH_HOME_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, tracker, error);
    }

    @Override
    public void onHttpError(String error) {
        Shareable shareable = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) shareable;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new DishDebugStringTask(this, error));
        } else {
            ((DishHomePresenter) shareable).onServiceChargeResponse(null, error);
        }
    }
}
