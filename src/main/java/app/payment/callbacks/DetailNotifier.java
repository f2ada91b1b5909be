/*
 * Queued task that, when run, passes its message to MyInsurancePresenter.getMyInsuranceInfo as the
 * first argument with null as the second, reading the presenter through response.listener at that
 * moment.
 */
package app.payment.callbacks;

import app.presenter.payment.MyInsurancePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DetailNotifier implements EcommerceWebController.Task {
    public final MyInsuranceCallback response;
    public final String message;

    public DetailNotifier(MyInsuranceCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MyInsurancePresenter)this.response.listener.presenter).getMyInsuranceInfo(this.message, null);
    }
}
