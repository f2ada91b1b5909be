/*
 * Task built by FiscalYearCallback for an HTTP error. Its run passes null and the saved message to
 * handleFiscalYears on the callback's presenter.
 */
package app.fine.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class FiscalYearErrorTask implements EcommerceWebController.Task {
    public final FiscalYearCallback callback;
    public final String message;

    @Override
    public final void run() {
        ((FinePaymentPresenter) this.callback.holder.presenter).handleFiscalYears(null, this.message);
    }

    public FiscalYearErrorTask(FiscalYearCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
