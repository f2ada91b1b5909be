/*
 * Handles the transaction API outcome for the presenter in session.session, which is cast to
 * BasePresenter and AdslPaymentPresenter. Success and HTTP failure go to onTransactionStatus,
 * immediately when isDetached is true and otherwise through a Task posted to the presenter's
 * disposables. A network failure takes a different route. The presenter is shown the message
 * captured at construction via showEncryptedMessage, and the error text goes, with params, only to
 * session.reportError.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Rewardable;
import app.brividex.helpers.EcommerceWebController;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.AdslPaymentPresenter;
import com.google.gson.JsonObject;

public class NtadslPaymentCallback implements ApiCallback.ResponseListener {

    public final SessionAdapter session;
    /**
     * Text shown on network failure in place of the error text; it is captured when the callback
     * is created.
     */
    public final String message;
    public final JsonObject params;

    public NtadslPaymentCallback(SessionAdapter session, String message, JsonObject params) {
        this.session = session;
        this.message = message;
        this.params = params;
    }


    @Override
    public void onSuccess(Object data) {
        final Rewardable p=session.session;
        final TransactionResponse response= (TransactionResponse) data;
        if(((BasePresenter) p).isDetached)
            ((AdslPaymentPresenter)p).onTransactionStatus(response,"");
        else
            ((BasePresenter)p).disposables.post(new EcommerceWebController.Task() {
                public void run() {
                    ((AdslPaymentPresenter)p).onTransactionStatus(response,"");
                }
            });
    }

    @Override
    public void onNetworkError(final String error1) {
        // The network error itself, error1, is never shown to the presenter; only message1 is.
        final String message1=message;
        final Rewardable p=session.session;
        if(((BasePresenter) p).isDetached)
            ((AdslPaymentPresenter)p).showEncryptedMessage(message1);
        else
            ((BasePresenter)p).disposables.post(new EcommerceWebController.Task() {
                public void run() {
                    ((AdslPaymentPresenter)p).showEncryptedMessage(message1);
                }
            });

        session.reportError(ErrorReporter.PaymentModule.NTADSL_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, params,error1);

    }

    @Override
    public void onHttpError(final String error) {
        final Rewardable p=session.session;
        // HTTP errors, unlike network errors, reach onTransactionStatus with a null response and
        // are not reported.
        if(((BasePresenter) p).isDetached)
            ((AdslPaymentPresenter)p).onTransactionStatus(null,error);
        else
            ((BasePresenter)p).disposables.post(new EcommerceWebController.Task() {
                public void run() {
                    ((AdslPaymentPresenter)p).onTransactionStatus(null,error);
                }
            });

    }
}
