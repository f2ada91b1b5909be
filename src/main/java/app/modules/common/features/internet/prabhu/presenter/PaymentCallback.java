package app.modules.common.features.internet.prabhu.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.internet.prabhunet.presenter.InternetPaymentModel;
import app.model.response2.BaseResponse;

/**
 * Reply to the Prabhu Net payment request: hands it to the presenter's onPaymentInitiated at once
 * when the presenter is active, otherwise queues it until the presenter resumes.
 */
public class PaymentCallback implements ApiCallback.ResponseListener<BaseResponse> {

    public final InternetPaymentModel model;

    public PaymentCallback(InternetPaymentModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(BaseResponse response) {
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

    public final void deliver(final BaseResponse response, final String message) {
        final BasePresenter presenter = (BasePresenter) model.presenter;
        if (presenter.isDetached) {
            model.presenter.onPaymentInitiated(response, message);
        } else {
            presenter.disposables.addTask(() -> model.presenter.onPaymentInitiated(response, message));
        }
    }
}
