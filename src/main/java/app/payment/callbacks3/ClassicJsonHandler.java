/*
 * Routes the outcome of a commission request to handleBillResult on the presenter at
 * holder.holder, which is cast both to BasePresenter and to ClassicTechPaymentPresenter. Each
 * outcome checks isDetached: when it is true the presenter is called at once, otherwise a
 * ClassicDataResultTask, ClassicJsonErrorTask or ClassicJsonFailTask carrying this handler goes to
 * disposables.addTask. Success sends the response with an empty message, and errors send null with
 * the error text.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.bill.BillProvider;
import app.model.response2.CommissionResponse;
import com.google.gson.JsonObject;

public class ClassicJsonHandler implements ApiCallback.ResponseListener {
    public final ClassicHolderHandler holder;

    /**
     * Passed to reportError on network errors; no other method here reads it.
     */
    public final JsonObject listener;

    public ClassicJsonHandler(ClassicHolderHandler holder2, JsonObject listener2) {
        this.holder = holder2;
        this.listener = listener2;
    }

    @Override
    public void onSuccess(Object obj) {
        // Throws ClassCastException when the payload is not a CommissionResponse.
        final CommissionResponse response = (CommissionResponse) obj;
        BillProvider presenter = holder.holder;
        BasePresenter wrapper = (BasePresenter) presenter;
        if (wrapper.isDetached) {
            ((ClassicTechPaymentPresenter) presenter).handleBillResult(response, "");
        } else {

            // A queued task reads the presenter again through this handler when it runs, not the
            // reference fetched above.
            ClassicDataResultTask task = new ClassicDataResultTask(this, response);
            wrapper.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        BillProvider presenter2 = holder.holder;
        BasePresenter wrapper2 = (BasePresenter) presenter2;
        if (wrapper2.isDetached) {

            ((ClassicTechPaymentPresenter) presenter2).handleBillResult(null, message);
        } else {

            ClassicJsonErrorTask task = new ClassicJsonErrorTask(this, message);
            wrapper2.disposables.addTask(task);
        }
        // Network errors are reported with the JSON debug format after the presenter call or
        // addTask. HTTP errors are not reported.
        holder.reportError(ErrorReporter.PaymentModule.CLASSIC_TECH_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, listener, message);
    }

    @Override
    public void onHttpError(String message) {
        BillProvider presenter = holder.holder;
        BasePresenter wrapper3 = (BasePresenter) presenter;
        if (wrapper3.isDetached) {
            ((ClassicTechPaymentPresenter) presenter).handleBillResult(null, message);
        } else {

            ClassicJsonFailTask task = new ClassicJsonFailTask(this, message);
            wrapper3.disposables.addTask(task);
        }
    }
}
