/*
 * Forwards the review API result to onReviewResponse on the NorvolorPresenter held in
 * owner.listener. Success and HTTP failure take the same branch: a detached presenter is called at
 * once, otherwise the call is queued as a task on its disposables. Network failure differs. It
 * calls onReviewResponse directly whatever the detached state, and then reports the error through
 * owner.reportError.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Approvable;
import app.brividex.helpers.EcommerceWebController;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.NorvolorPresenter;
import com.google.gson.JsonObject;

/**
 * Delivers TransactionDetails to owner.listener, which must be a BasePresenter and a
 * NorvolorPresenter or the casts throw.
 */
public class NorvolorCallback implements ApiCallback.ResponseListener {

    public final ApprovalSession owner;
    /**
     * JSON sent along with network errors to reportError; only onNetworkError reads it.
     */
    public final JsonObject transactionRef;

    public NorvolorCallback(ApprovalSession owner, JsonObject transactionRef) {
        this.owner = owner;
        this.transactionRef = transactionRef;
    }


    @Override
    public void onSuccess(Object data) {
        final Approvable p = owner.listener;
        final TransactionDetails response= (TransactionDetails) data;
        // A detached presenter is called directly; otherwise the call is queued on
        // disposables with an empty error string.
        if(((BasePresenter) p).isDetached)
            ((NorvolorPresenter)p).onReviewResponse(response,"");
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((NorvolorPresenter)p).onReviewResponse(response,"");
                }
            });
    }

    /**
     * There is no isDetached check here. The presenter is called immediately on the calling
     * thread, even in cases where success and HTTP errors would be queued.
     */
    @Override
    public void onNetworkError(String error) {
        ((NorvolorPresenter)owner.listener).onReviewResponse(null,error);
        owner.reportError(ErrorReporter.PaymentModule.NORVOLOR_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, transactionRef,error);

    }

    @Override
    public void onHttpError(final String error) {
        final Approvable p = owner.listener;
        if(((BasePresenter) p).isDetached)
            ((NorvolorPresenter)p).onReviewResponse(null,error);
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((NorvolorPresenter)p).onReviewResponse(null,error);
                }
            });

    }
}
