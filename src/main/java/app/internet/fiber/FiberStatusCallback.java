package app.internet.fiber;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import com.google.gson.JsonObject;

/**
 * Listener for the transaction status query. Every outcome ends in
 * FiberPaymentPresenter.onConfirmationResponse: the result with "" on success, or null with the
 * message on failure; delivered at once while the presenter is shown, queued otherwise.
 */
public class FiberStatusCallback implements ApiCallback.ResponseListener<CommissionResponse> {
    public final FiberServiceWrapper model;
    public final JsonObject params;

    public FiberStatusCallback(FiberServiceWrapper model, JsonObject params) {
        this.model = model;
        this.params = params;
    }

    @Override
    public void onSuccess(CommissionResponse result) {
        deliver(result, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    private void deliver(final CommissionResponse result, final String message) {
        final FiberPaymentPresenter presenter = model.presenter;
        if (((BasePresenter) presenter).isDetached) {
            presenter.onConfirmationResponse(result, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.onConfirmationResponse(result, message));
        }
    }
}
