/*
 * Delivers the outcome of a payment call to FiberPaymentPresenter, read from holder.presenter and
 * also cast to BasePresenter. Success passes the TransactionResponse with an empty message to
 * onPaymentResult, and HTTP errors pass null with the error text; on the detached path network
 * errors call displayEncryptedOffline instead. Each callback calls directly if isDetached is set,
 * otherwise it queues a task.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.internet.fiber.FiberPaymentPresenter;
import app.model.api.bill.BillCategory;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

public class NtadslStringHandler implements ApiCallback.ResponseListener {
    public final NtadslServiceWrapper holder;

    /**
     * Fixed at construction; the onNetworkError parameter of the same name shadows it, hence the
     * explicit this.message reads there.
     */
    public final String message;

    public final JsonObject listener;

    public NtadslStringHandler(NtadslServiceWrapper holder2, String message2, JsonObject listener2) {
        this.holder = holder2;
        this.message = message2;
        this.listener = listener2;
    }

    @Override
    public void onSuccess(Object obj) {
        // Throws ClassCastException for any other response type.
        final TransactionResponse response = (TransactionResponse) obj;
        BillCategory presenter = holder.presenter;
        BasePresenter wrapper = (BasePresenter) presenter;
        if (wrapper.isDetached) {
            ((FiberPaymentPresenter) presenter).onPaymentResult(response, "");
        } else {

            PokharaBillResultNotifier task = new PokharaBillResultNotifier(this, response);
            wrapper.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        BillCategory presenter2 = holder.presenter;
        BasePresenter wrapper2 = (BasePresenter) presenter2;
        // Network errors pass the message stored at construction, not the network text, to
        // displayEncryptedOffline or to the queued notifier. The network text only goes to
        // reportError.
        if (wrapper2.isDetached) {
            final String message2 = this.message;
            ((FiberPaymentPresenter) presenter2).displayEncryptedOffline(message2);
        } else {

            final String message3 = this.message;
            PokharaNetMessageNotifier task2 = new PokharaNetMessageNotifier(this, message3);
            wrapper2.disposables.addTask(task2);

        }
        // Here message is the parameter, so with a stored message "A" and a network error "B", the
        // presenter side gets "A" and reportError gets "B", under NTADSL_PAYMENT_MODULE with
        // DEBUGGER_TRANSACTION_FORMAT.
        holder.reportError(ErrorReporter.PaymentModule.NTADSL_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, listener, message);
    }

    @Override
    public void onHttpError(String message) {
        BillCategory presenter3 = holder.presenter;
        BasePresenter wrapper3 = (BasePresenter) presenter3;
        if (wrapper3.isDetached) {
            ((FiberPaymentPresenter) presenter3).onPaymentResult(null, message);
        } else {

            PokharaNetFailureNotifier task3 = new PokharaNetFailureNotifier(this, message);
            wrapper3.disposables.addTask(task3);
        }
    }
}
