/*
 * Routes bill-fetch results (DishHomeBillResponse) to DishHomePresenter.onBillResponse, whose
 * arguments are the error first and the response second. Each callback tests the presenter's
 * isDetached flag. Attached presenters receive a task via disposables.addTask
 * (DishBillSuccessTask, DishErrorReportTask or DishBillErrorTask), and detached ones are called in
 * place. Success sends an empty error string with the response; failures send the error text and a
 * null response.
 */
package app.dish.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Shareable;
import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.ErrorReporter;
import com.velvivan.brividex.Presenters.Model.DishHome.DishHomeBillResponse;
import com.google.gson.JsonObject;

public class DishHomeListener implements ApiCallback.ResponseListener {

    public final DishHomeSessionHolder sessionHolder;
    public final JsonObject tracker;

    public DishHomeListener(DishHomeSessionHolder sessionHolder, JsonObject tracker) {
        this.sessionHolder = sessionHolder;
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object data) {
        DishHomeBillResponse response = (DishHomeBillResponse) data;
        Shareable shareable = sessionHolder.session;
        // sessionHolder.session must be a BasePresenter and a DishHomePresenter, or the casts
        // throw ClassCastException.
        BasePresenter presenter = (BasePresenter) shareable;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new DishBillSuccessTask(this, response));
        } else {
            ((DishHomePresenter) shareable).onBillResponse("", response);
        }
    }

    @Override
    public void onNetworkError(String error) {
        Shareable shareable = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) shareable;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new DishErrorReportTask(this, error));
        } else {
            ((DishHomePresenter) shareable).onBillResponse(error, null);
        }
        // Placed after the branch so every network error is reported under DISH_HOME_MODULE in
        // JSON format, whatever the detached state.
        sessionHolder.reportError(ErrorReporter.PaymentModule.DISH_HOME_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, tracker, error);
    }

    @Override
    public void onHttpError(String error) {
        Shareable shareable = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) shareable;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new DishBillErrorTask(this, error));
        } else {
            ((DishHomePresenter) shareable).onBillResponse(error, null);
        }
    }
}
