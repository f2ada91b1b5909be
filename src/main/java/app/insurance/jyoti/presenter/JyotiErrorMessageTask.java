/*
 * Queued by JyotiDetailsCallbackPresenter on an HTTP error. When run, it calls onJyotiDetails with
 * null details and the stored message, which hides progress and shows that message.
 */
package app.insurance.jyoti.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class JyotiErrorMessageTask implements EcommerceWebController.Task {
    public final JyotiDetailsCallbackPresenter presenter;
    public final String message;
    public JyotiErrorMessageTask(JyotiDetailsCallbackPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
    @Override
    public final void run() {
        ((JyotiInsurancePresenter) presenter.holder.view).onJyotiDetails(null, message);
    }
}
