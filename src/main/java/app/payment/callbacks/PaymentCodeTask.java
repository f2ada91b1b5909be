package app.payment.callbacks;


import app.presenter.payment.BillPaymentPresenter;
import app.payment.qr.QrResponse;
import app.brividex.helpers.EcommerceWebController;

/**
 * Success path: it passes the QR response with an empty message to
 * BillPaymentPresenter.onQrDetailsResult.
 */
public final class PaymentCodeTask implements EcommerceWebController.Task {
    public final MerchantPaymentCallback owner;
    public final QrResponse info;

    public PaymentCodeTask(MerchantPaymentCallback owner, QrResponse info){
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void run() {
        ((BillPaymentPresenter) owner.owner.view).onQrDetailsResult(info, "");
    }
}
