/*
 * Forwards payment results (TransactionResponse) to the DishHomePresenter in
 * sessionHolder.session. As in the other DishHome listeners, each callback queues a task on
 * presenter.disposables while the presenter is attached and calls the presenter directly once
 * isDetached is set. Success and HTTP errors go to onPaymentStatus. A network error instead goes
 * to onOfflineProceed with the message fixed at construction, and the error itself is reported in
 * transaction format.
 */
package app.dish.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Shareable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class DishHomeTransactionListener implements ApiCallback.ResponseListener {

    public final DishHomeSessionHolder sessionHolder;
    /**
     * Text passed on a network error in place of the error string; it is supplied by whoever
     * constructs the listener.
     */
    public final String message;
    public final JsonObject tracker;

    public DishHomeTransactionListener(DishHomeSessionHolder sessionHolder, String message, JsonObject tracker) {
        this.sessionHolder = sessionHolder;
        this.message = message;
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object data) {
        TransactionResponse transaction = (TransactionResponse) data;
        Shareable shareable = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) shareable;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new PaymentSuccessTask(this, transaction));
        } else {
            ((DishHomePresenter) shareable).onPaymentStatus(transaction, "");
        }
    }

    @Override
    public void onNetworkError(String error) {
        Shareable shareable = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) shareable;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new DishStatusTask(this, message));
        } else {
            ((DishHomePresenter) shareable).onOfflineProceed(message);
        }
        // The actual network error is used only here, with DEBUGGER_TRANSACTION_FORMAT rather than
        // the JSON format of the other DishHome listeners.
        sessionHolder.reportError(ErrorReporter.PaymentModule.DISH_HOME_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, tracker, error);
    }

    @Override
    public void onHttpError(String error) {
        Shareable shareable = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) shareable;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new DishFailureTask(this, error));
        } else {
            ((DishHomePresenter) shareable).onPaymentStatus(null, error);
        }
    }
}
