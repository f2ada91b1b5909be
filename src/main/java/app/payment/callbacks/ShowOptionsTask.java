package app.payment.callbacks;

import okhttp3.ResponseBody;
import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.FundTransferPresenter;

/**
 * Task whose run forwards the payload as the only argument to
 * FundTransferPresenter.onDepositableBanksLoaded; no message accompanies it.
 */
public final class ShowOptionsTask implements EcommerceWebController.Task {
    public final ConfigResultRelay owner;
    public final ResponseBody payload;

    @Override
    public final void run() {
        FundTransferPresenter presenter = (FundTransferPresenter) owner.owner.service;

        presenter.onDepositableBanksLoaded(payload);
    }

    public ShowOptionsTask(ConfigResultRelay owner, ResponseBody payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}
