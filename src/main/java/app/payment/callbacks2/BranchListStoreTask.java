package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import com.wallet.app.mvp.model.branch.KhanepaniBranchResponse;
import app.bill.mimevel.MimevelBillPresenter;

import java.util.List;

/**
 * Queued form of a branch-list success. Unlike the direct path in BranchCallback.onSuccess,
 * running this does not write the list to shared preferences.
 */
public final class BranchListStoreTask implements EcommerceWebController.Task {
    public final BranchCallback       callback;
    public final List<KhanepaniBranchResponse> branches;

    public BranchListStoreTask(BranchCallback callback,
                               List<KhanepaniBranchResponse>        branches) {
        this.callback = callback;
        this.branches = branches;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onPaymentItems(branches, "");
    }
}
