/*
 * Queued task that, when run, calls onDepositableBanksLoaded with null on the
 * FundTransferPresenter at owner.owner.service, exactly as ClearStateTask does.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.FundTransferPresenter;

public final class ResetStateTask implements EcommerceWebController.Task {
    public final ConfigResultRelay owner;

    public ResetStateTask(ConfigResultRelay owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter) this.owner.owner.service).onDepositableBanksLoaded(null);
    }
}
