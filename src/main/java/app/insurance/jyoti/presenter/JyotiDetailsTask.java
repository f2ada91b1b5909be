/*
 * Queued by JyotiDetailsCallbackPresenter on success. When run, it passes the stored details to
 * onJyotiDetails with an empty error text, so the details' own response code decides what is
 * shown.
 */
package app.insurance.jyoti.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.jyoti.response.JyotiInsuranceResponse;

public final class JyotiDetailsTask implements EcommerceWebController.Task {
    public final JyotiDetailsCallbackPresenter presenter;
    public final JyotiInsuranceResponse details;
    public JyotiDetailsTask(JyotiDetailsCallbackPresenter presenter, JyotiInsuranceResponse details) {
        this.presenter = presenter;
        this.details = details;
    }
    @Override
    public final void run() {
        ((JyotiInsurancePresenter) presenter.holder.view).onJyotiDetails(details, "");
    }
}
