package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.BaseResponse;
import app.presenter.payment.MimevelPresenter;

/**
 * Posted task that passes a BaseResponse to MimevelPresenter.requestPayment with an empty
 * message. The owner's view must be that presenter.
 */
public final class NotifyOrderTask implements EcommerceWebController.Task {
    public final ReceiptResultRelay handler;
    public final BaseResponse result;

    public NotifyOrderTask(ReceiptResultRelay receiptResultRelay, BaseResponse baseResponse) {
        this.handler = receiptResultRelay;
        this.result = baseResponse;
    }

    @Override
    public final void run() {
        ((MimevelPresenter) this.handler.owner.controller).requestPayment(this.result, "");
    }
}
