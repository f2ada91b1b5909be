package app.internet.fiber;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

/**
 * Listener for the charge check of a fiber top-up. Every outcome ends in
 * FiberPaymentPresenter.onReviewDetails: the details with "" on success, or null with the message
 * on failure; delivered at once while the presenter is shown, queued otherwise.
 */
public class FiberReviewCallback implements ApiCallback.ResponseListener<TransactionDetails> {
    public final FiberServiceWrapper model;
    public final JsonObject params;

    public FiberReviewCallback(FiberServiceWrapper model, JsonObject params) {
        this.model = model;
        this.params = params;
    }

    @Override
    public void onSuccess(TransactionDetails result) {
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

    private void deliver(final TransactionDetails result, final String message) {
        final FiberPaymentPresenter presenter = model.presenter;
        if (((BasePresenter) presenter).isDetached) {
            presenter.onReviewDetails(result, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.onReviewDetails(result, message));
        }
    }
}
