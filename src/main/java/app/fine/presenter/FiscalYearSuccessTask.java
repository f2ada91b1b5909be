/*
 * Task built by FiscalYearCallback on success. Its run hands the stored response, with an empty
 * message, to handleFiscalYears on the presenter reached through the callback's holder.
 */
package app.fine.presenter;

import app.fine.model.FiscalYearResponse;
import app.brividex.helpers.EcommerceWebController;

public final class FiscalYearSuccessTask implements EcommerceWebController.Task {
    public final FiscalYearCallback callback;
    public final FiscalYearResponse data;

    @Override
    public final void run() {
        ((FinePaymentPresenter) this.callback.holder.presenter).handleFiscalYears(this.data, "");
    }

    public FiscalYearSuccessTask(FiscalYearCallback callback, FiscalYearResponse data) {
        this.callback = callback;
        this.data = data;
    }
}
