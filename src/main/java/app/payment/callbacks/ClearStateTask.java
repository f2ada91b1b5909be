/*
 * Queued task that, when run, tells the FundTransferPresenter at owner.owner.service that
 * depositable banks loaded, passing null, the same call ResetStateTask makes.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.FundTransferPresenter;

public final class ClearStateTask implements EcommerceWebController.Task {
    public final ConfigResultRelay owner;

    public ClearStateTask(ConfigResultRelay owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter) this.owner.owner.service).onDepositableBanksLoaded(null);
    }
}
