/*
 * Deferred form of BranchCallback's success path: run hands the stored list to onPaymentItems with
 * an empty message. Unlike the direct path in onSuccess, it writes nothing to the diyaloBranches
 * preference, so a queued success does not stop later errors.
 */
package app.payment.callbacks2;


import f.q.a.e.d.mimevel.DiyaloMimevelBranchResponse;
import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;

import java.util.List;

public final class BranchListStoreTask implements EcommerceWebController.Task {
    public final BranchCallback       callback;
    public final List<DiyaloMimevelBranchResponse> branches;

    public BranchListStoreTask(BranchCallback callback,
                               List<DiyaloMimevelBranchResponse>        branches) {
        this.callback = callback;
        this.branches = branches;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onPaymentItems(branches, "");
    }
}
