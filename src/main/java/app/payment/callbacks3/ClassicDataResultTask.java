/*
 * Deferred success delivery for ClassicJsonHandler: run() passes the stored CommissionResponse
 * with an empty message to the presenter's handleBillResult, reached through owner.holder.holder
 * at run time and cast to ClassicTechPaymentPresenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class ClassicDataResultTask implements EcommerceWebController.Task {
    public final ClassicJsonHandler owner;

    public final CommissionResponse result;

    @Override
    public final void run() {
        ((ClassicTechPaymentPresenter) this.owner.holder.holder).handleBillResult(this.result, "");
    }

    public ClassicDataResultTask(ClassicJsonHandler owner, CommissionResponse result) {
        this.owner = owner;
        this.result = result;
    }
}
