/*
 * Posted by BillDetailsCallback on success when the presenter is not detached. When run, it passes
 * the stored bill response to onBillDetailsResult.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails.NepalMimevelBillDetailsResponse;

import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class BillDetailsResultTask implements EcommerceWebController.Task {
    public final BillDetailsCallback callback;
    /**
     * The successful response, passed on unchanged together with an empty error string.
     */
    public final NepalMimevelBillDetailsResponse bill;

    public BillDetailsResultTask(BillDetailsCallback billDetailsCallback, NepalMimevelBillDetailsResponse nepalMimevelBillDetailsResponse) {
        this.callback = billDetailsCallback;
        this.bill = nepalMimevelBillDetailsResponse;
    }

    /**
     * Reads the presenter through the callback's holder at run time, so the presenter held then
     * receives the result.
     */
    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        ((WaterPaymentPresenter) this.callback.view.presenter).onBillDetailsResult(this.bill, "");
    }
}
