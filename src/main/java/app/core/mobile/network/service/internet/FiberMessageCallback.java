package app.core.mobile.network.service.internet;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.internet.fiber.FiberPaymentPresenter;
import app.internet.fiber.FiberServiceWrapper;
import app.model.response2.TransactionResponse;

/**
 * Reply to the NT FTTH top-up message. A result (or an HTTP error) goes to onPaymentResult; a
 * network failure offers the offline route with the message that was sent. While the presenter is
 * paused the delivery is queued on its task queue.
 */
public class FiberMessageCallback implements ApiCallback.ResponseListener<TransactionResponse> {
    public final FiberServiceWrapper model;
    public final String message;
    public final JsonObject params;

    public FiberMessageCallback(FiberServiceWrapper model, String message, JsonObject params) {
        this.model = model;
        this.message = message;
        this.params = params;
    }

    @Override
    public void onSuccess(TransactionResponse result) {
        deliver(result, "");
    }

    @Override
    public void onNetworkError(String errorMessage) {
        final FiberPaymentPresenter presenter = model.presenter;
        if (((BasePresenter) presenter).isDetached) {
            presenter.displayEncryptedOffline(message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.displayEncryptedOffline(message));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        deliver(null, errorMessage);
    }

    private void deliver(final TransactionResponse result, final String text) {
        final FiberPaymentPresenter presenter = model.presenter;
        if (((BasePresenter) presenter).isDetached) {
            presenter.onPaymentResult(result, text);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.onPaymentResult(result, text));
        }
    }
}
