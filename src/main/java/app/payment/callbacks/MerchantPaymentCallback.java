/*
 * Routes a QR lookup response to BillPaymentPresenter.onQrDetailsResult. Success passes the
 * QrResponse with an empty message, and a failure passes null with the error text. Each branch
 * checks isDetached to choose between a direct call and posting a task to the presenter's
 * disposables. On network errors it also reports the request through the owner under the
 * pay-to-merchant module.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Transferable;
import app.brividex.helpers.ErrorReporter;
import app.payment.qr.QrResponse;
import app.presenter.payment.BillPaymentPresenter;
import com.google.gson.JsonObject;

public class MerchantPaymentCallback implements ApiCallback.ResponseListener {

    public final PayToMerchantRequester owner;
    /**
     * The JSON body that was sent; used only in the network error report.
     */
    public final JsonObject request;

    public MerchantPaymentCallback(PayToMerchantRequester owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        Transferable service = owner.view;
        // A result that is not a QrResponse makes the cast throw before anything is delivered.
        if (((BasePresenter) service).isDetached) {
            ((BillPaymentPresenter) service).onQrDetailsResult((QrResponse) result, "");
        } else {
            ((BasePresenter) service).disposables.post(new PaymentCodeTask(this, (QrResponse) result));
        }
    }

    @Override
    public void onHttpError(String error) {
        Transferable service = owner.view;
        if (((BasePresenter) service).isDetached) {
            ((BillPaymentPresenter) service).onQrDetailsResult(null, error);
        } else {
            ((BasePresenter) service).disposables.post(new DisplayMessageTask(this, error));
        }
    }

    @Override
    public void onNetworkError(String error) {
        Transferable service = owner.view;
        if (((BasePresenter) service).isDetached) {
            ((BillPaymentPresenter) service).onQrDetailsResult(null, error);
        } else {
            ((BasePresenter) service).disposables.post(new DisplayAlertTask(this, error));
        }
        // Reported whichever isDetached branch ran; HTTP errors are not reported.
        owner.reportError(
                ErrorReporter.PaymentModule.PAY_TO_MERCHANT_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT,
                request,
                error);
    }
}
