/*
 * Carries a ResponseBody to the ServicePresenter reached through owner.owner.manager and passes it
 * to that presenter's view via onResponseBody when run. The cast fails if manager holds any other
 * type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;
import okhttp3.ResponseBody;

public final class ApplyResponseTask implements EcommerceWebController.Task {
    public final SessionResultRelay owner;
    public final ResponseBody payload;

    @Override
    public final void run() {
        ((ServicePresenter) owner.owner.manager).view.onResponseBody(payload);
    }

    public ApplyResponseTask(SessionResultRelay owner, ResponseBody payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
