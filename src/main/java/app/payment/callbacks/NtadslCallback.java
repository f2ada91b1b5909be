/*
 * Delivers status-check API outcomes to onStatusResult on the presenter in owner.listener, which
 * is cast to BasePresenter and ArrowNetPresenter. Each handler calls onStatusResult right away
 * when isDetached is true, and otherwise posts a Task to the presenter's disposables that makes
 * the call. Success passes the CommissionResponse with an empty error. Failures pass null and the
 * error text, and network failures are also reported together with params.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Routable;
import app.brividex.helpers.EcommerceWebController;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.ArrowNetPresenter;
import com.google.gson.JsonObject;

public class NtadslCallback implements ApiCallback.ResponseListener {

    public final ArrowNetSessionListener owner;
    /**
     * Request payload, used only when a network failure is reported.
     */
    public final JsonObject params;

    public NtadslCallback(ArrowNetSessionListener owner, JsonObject params) {
        this.owner = owner;
        this.params = params;
    }


    @Override
    public void onSuccess(Object data) {
        final Routable p=owner.listener;
        // Throws ClassCastException if data is not a CommissionResponse.
        final CommissionResponse response= (CommissionResponse) data;
        if (((BasePresenter) p).isDetached)
            ((ArrowNetPresenter)p).onStatusResult(response,"");
        else
            ((BasePresenter)p).disposables.post(new EcommerceWebController.Task() {
                public void run() {
                    ((ArrowNetPresenter)p).onStatusResult(response,"");
                }
            });
    }

    @Override
    public void onNetworkError(final String error) {
        final Routable p=owner.listener;
        if (((BasePresenter) p).isDetached)
            ((ArrowNetPresenter)p).onStatusResult(null,error);
        else
            ((BasePresenter)p).disposables.post(new EcommerceWebController.Task() {
                public void run() {
                    ((ArrowNetPresenter)p).onStatusResult(null,error);
                }
            });
        // HTTP errors skip this report; only network failures reach owner.reportError.
        owner.reportError(ErrorReporter.PaymentModule.ARROWNET_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params,error);
    }

    @Override
    public void onHttpError(final String error) {
        final Routable p=owner.listener;
        if (((BasePresenter) p).isDetached)
            ((ArrowNetPresenter)p).onStatusResult(null,error);
        else
            ((BasePresenter)p).disposables.post(new EcommerceWebController.Task() {
                public void run() {
                    ((ArrowNetPresenter)p).onStatusResult(null,error);
                }
            });

    }
}
