package f.q.a.c.m0.a.callbacks;

import app.wallet.core.feature.requestmoney.request.presenter.RequestMoneyPresenter;
import app.brividex.helpers.EcommerceWebController;
import n.f0;

/**
 * Queued by TertiaryRequestCallback on success. It delivers the body with an empty message to
 * handleGetRequestList.
 */
public final class ReportQuinaryResultRunnable implements EcommerceWebController.Task {
    public final TertiaryRequestCallback callback;
    public final f0 response;

    public ReportQuinaryResultRunnable(TertiaryRequestCallback tertiaryRequestCallback, f0 responseBody) {
        this.callback = tertiaryRequestCallback;
        this.response = responseBody;
    }

    @Override
    public final void run() {
        ((RequestMoneyPresenter) this.callback.interactor.presenter).handleGetRequestList(this.response, "");
    }
}
