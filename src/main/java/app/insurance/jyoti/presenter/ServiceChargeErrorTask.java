/*
 * Queued by JyotiCallbackPresenter on an HTTP error. When run, it calls onServiceCharge with a
 * null charge and the stored message.
 */
package app.insurance.jyoti.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeErrorTask implements EcommerceWebController.Task {
    public final JyotiCallbackPresenter presenter;
    public final String message;
    public ServiceChargeErrorTask(JyotiCallbackPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
    @Override
    public final void run() {
        ((JyotiInsurancePresenter) presenter.holder.view).onServiceCharge(null, message);
    }
}
