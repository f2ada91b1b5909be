package f.q.a.c.m0.a.callbacks;

import app.wallet.core.feature.requestmoney.request.presenter.RequestMoneyPresenter;
import app.brividex.helpers.EcommerceWebController;
import n.f0;

/**
 * Queued by MainRequestCallback on success. It delivers the body with an empty message to
 * handleCancelResponse.
 */
public final class ReportResponseRunnable implements EcommerceWebController.Task {
    public final MainRequestCallback callback;
    public final f0 response;

    public ReportResponseRunnable(MainRequestCallback mainRequestCallback, f0 responseBody) {
        this.callback = mainRequestCallback;
        this.response = responseBody;
    }

    @Override
    public final void run() {
        ((RequestMoneyPresenter) this.callback.interactor.presenter).handleCancelResponse(this.response, "");
    }
}
