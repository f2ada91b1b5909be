/*
 * Stores the TransactionDetails that CountryCallback.onSuccess received; run forwards it with an
 * empty error string to handleServiceCharge, reading the view from the callback's presenter only
 * when run executes, so a view swapped in meanwhile receives it.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.remittance.presenter.RemittancePresenter;

public final class ServiceChargeSuccessTask implements EcommerceWebController.Task {
    public final TransactionDetails details;
    public final CountryCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleServiceCharge(details, "");
    }

    public ServiceChargeSuccessTask(CountryCallback callback, TransactionDetails details) {
        this.callback = callback;
        this.details = details;
    }
}
