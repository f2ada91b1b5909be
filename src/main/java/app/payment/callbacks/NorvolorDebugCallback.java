/*
 * Forwards the payment request result to requestPayment on the NorvolorPresenter held in
 * owner.listener. All three outcomes take the same branch: a detached presenter is called at once,
 * otherwise the call is queued as a task on its disposables. Success passes the BaseResponse with
 * an empty error string, while network and HTTP failures pass null and the error text. Only
 * network failures are also reported through owner.reportError.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Approvable;
import app.brividex.helpers.EcommerceWebController;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.BaseResponse;
import app.presenter.payment.NorvolorPresenter;
import com.google.gson.JsonObject;

/**
 * Forwards the BaseResponse to requestPayment on owner.listener, which must be a BasePresenter and
 * a NorvolorPresenter or the casts throw.
 */
public class NorvolorDebugCallback implements ApiCallback.ResponseListener {

    public final ApprovalSession owner;
    /**
     * JSON handed to reportError on a network failure, together with the module and debug format
     * constants.
     */
    public final JsonObject transactionRef;

    public NorvolorDebugCallback(ApprovalSession owner, JsonObject transactionRef) {
        this.owner = owner;
        this.transactionRef = transactionRef;
    }


    @Override
    public void onSuccess(Object data) {
        final Approvable  p = owner.listener;
        final BaseResponse response= (BaseResponse) data;
        // A detached presenter is called directly; otherwise the call is queued on
        // disposables.
        if(((BasePresenter) p).isDetached)
            ((NorvolorPresenter)p).requestPayment(response,"");
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((NorvolorPresenter)p).requestPayment(response,"");
                }
            });

    }

    @Override
    public void onNetworkError(final String error) {
        final Approvable p = owner.listener;
        if(((BasePresenter) p).isDetached)
            ((NorvolorPresenter)p).requestPayment(null,error);
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((NorvolorPresenter)p).requestPayment(null,error);
                }
            });
        // Reporting happens after the presenter call is made or queued, so an exception from a
        // direct presenter call skips the report.
        owner.reportError(ErrorReporter.PaymentModule.NORVOLOR_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, transactionRef, error);


    }

    @Override
    public void onHttpError(final String error) {
        // HTTP errors reach the presenter the same way as network errors but are not reported.
        final Approvable p = owner.listener;
        if(((BasePresenter) p).isDetached)
            ((NorvolorPresenter)p).requestPayment(null,error);
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((NorvolorPresenter)p).requestPayment(null,error);
                }
            });
    }
}
