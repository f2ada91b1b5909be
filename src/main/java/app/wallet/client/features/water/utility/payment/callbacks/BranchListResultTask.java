/*
 * Posted by BranchListCallback on success when the presenter is not detached. When run, it hands
 * the stored branch list to onBalanceResult.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import app.response.branch.BranchListResponse;
import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class BranchListResultTask implements EcommerceWebController.Task {
    public final BranchListCallback callback;
    public final BranchListResponse response;
    public BranchListResultTask(BranchListCallback branchListCallback, BranchListResponse branchListResponse) {
        this.callback = branchListCallback;
        this.response = branchListResponse;
    }

    /**
     * Pairs the response with an empty error string; the presenter is read when this runs.
     */
    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        ((WaterPaymentPresenter) this.callback.view.presenter).onBalanceResult(this.response, "");
    }
}
