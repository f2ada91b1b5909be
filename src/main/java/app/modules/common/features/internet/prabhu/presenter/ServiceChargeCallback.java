/*
 * Sends the outcome of a Prabhu Net service-charge request to the presenter through one deliver
 * method. Success passes the TransactionDetails with "" as the message, and both failure kinds
 * pass null with the error text.
 */
package app.modules.common.features.internet.prabhu.presenter;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.internet.prabhunet.presenter.InternetPaymentModel;
import app.model.response2.TransactionDetails;

/**
 * Reply to the Prabhu Net charge check: hands it to the presenter's onServiceChargeReceived at once
 * when the presenter is active, otherwise queues it until the presenter resumes.
 */
public class ServiceChargeCallback implements ApiCallback.ResponseListener<TransactionDetails> {

    public final InternetPaymentModel model;
    public final JsonObject request;

    public ServiceChargeCallback(InternetPaymentModel model, JsonObject request) {
        this.model = model;
        this.request = request;
    }

    @Override
    public void onSuccess(TransactionDetails response) {
        deliver(response, "");
    }

    @Override
    public void onNetworkError(String errorMessage) {
        deliver(null, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        deliver(null, errorMessage);
    }

    public final void deliver(final TransactionDetails response, final String message) {
        // model.presenter must also be a BasePresenter, or this cast throws ClassCastException.
        final BasePresenter presenter = (BasePresenter) model.presenter;
        // With isDetached set, the presenter's method runs now on the calling thread; otherwise a
        // lambda that captures both values goes into disposables to run later.
        if (presenter.isDetached) {
            model.presenter.onServiceChargeReceived(response, message);
        } else {
            presenter.disposables.addTask(() -> model.presenter.onServiceChargeReceived(response, message));
        }
    }
}
