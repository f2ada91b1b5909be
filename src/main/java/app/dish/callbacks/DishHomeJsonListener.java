/*
 * Delivers CommissionResponse results from an API call to the DishHomePresenter in
 * sessionHolder.session through onCydaFenConfirmation. Every callback checks the presenter's
 * isDetached flag. While attached, it adds a task (CardResultTask, DishMessageTask or
 * DishNoticeTask) to presenter.disposables; otherwise it calls onCydaFenConfirmation directly.
 * Success passes the response with an empty message, and errors pass null with the error text.
 */
package app.dish.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Shareable;
import app.model.response2.CommissionResponse;
import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class DishHomeJsonListener implements ApiCallback.ResponseListener {

    public final DishHomeSessionHolder sessionHolder;
    public final JsonObject tracker;

    public DishHomeJsonListener(DishHomeSessionHolder sessionHolder, JsonObject tracker) {
        this.sessionHolder = sessionHolder;
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object data) {
        CommissionResponse response = (CommissionResponse) data;
        Shareable shareable = sessionHolder.session;
        // Both casts throw ClassCastException unless the session is a BasePresenter that is also a
        // DishHomePresenter.
        BasePresenter presenter = (BasePresenter) shareable;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new CardResultTask(this, response));
        } else {
            ((DishHomePresenter) shareable).onCydaFenConfirmation(response, "");
        }
    }

    @Override
    public void onNetworkError(String error) {
        Shareable shareable = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) shareable;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new DishMessageTask(this, error));
        } else {
            ((DishHomePresenter) shareable).onCydaFenConfirmation(null, error);
        }
        // Reporting runs after either branch, so network errors are logged with the tracker JSON
        // even when the presenter is detached; HTTP errors are not reported.
        sessionHolder.reportError(ErrorReporter.PaymentModule.DISH_HOME_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, tracker, error);
    }

    @Override
    public void onHttpError(String error) {
        Shareable shareable = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) shareable;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new DishNoticeTask(this, error));
        } else {
            ((DishHomePresenter) shareable).onCydaFenConfirmation(null, error);
        }
    }
}
