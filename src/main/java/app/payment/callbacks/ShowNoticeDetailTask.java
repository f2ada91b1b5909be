package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.GiveMoneyResult;
import app.presenter.payment.GiveMoneyPresenter;

/**
 * Task whose run delivers the GiveMoneyResult with an empty message to
 * GiveMoneyPresenter.onGiveMoneyResult through owner.session.presenter.
 */
public final class ShowNoticeDetailTask implements EcommerceWebController.Task {
    public final ResultHandlerTask owner;
    public final GiveMoneyResult payload;

    @Override
    public final void run() {
        GiveMoneyPresenter presenter = (GiveMoneyPresenter) owner.host.dismissible;
        GiveMoneyResult result = this.payload;

        presenter.onGiveMoneyResult(result, "");
    }

    public ShowNoticeDetailTask(ResultHandlerTask owner, GiveMoneyResult payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}
