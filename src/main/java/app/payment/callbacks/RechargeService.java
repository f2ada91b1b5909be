/*
 * Sends a mobile recharge request and routes its reply to a presenter that is both a BasePresenter
 * and a TopupPresenter. sendRecharge posts the number and the otp as JSON to the given url. Each
 * reply is passed straight to the presenter when it reports isDetached; otherwise a task is added
 * to its disposables. Success and HTTP errors end in onMobileRecharge, while network errors go
 * back to getEncryptedKey and are also reported.
 */
package app.payment.callbacks;

import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.contract.service.Refreshable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.TopupPresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class RechargeService extends SessionData implements Refreshable.RefreshableListener {
    /**
     * Read again when each reply arrives rather than when the request is sent, so assigning a new
     * service before then changes who receives the reply.
     */
    public Refreshable service;

    public RechargeService(Refreshable service){
        this.service = service;
    }

    /**
     * params is captured by the anonymous listener, which passes it to the error report if a
     * network error occurs.
     */
    public void sendRecharge(String msisdn, String otp, String url){
        JsonObject params = new JsonObject();

        params.addProperty("MSISDN", msisdn);
        params.addProperty("MessageBody", otp);

        ApiClient.createService()
                .transaction(url, params)
                .enqueue(new ApiCallback<>(new ApiCallback.ResponseListener() {
            @Override
            public void onSuccess(Object object) {
                final TransactionResponse response = (TransactionResponse) object;
                Refreshable refreshable = RechargeService.this.service;
                BasePresenter presenter = (BasePresenter) refreshable;

                if (presenter.isDetached){
                    ((TopupPresenter) refreshable).onMobileRecharge(response, "");
                }else {
                    PaymentCompleteTask task = new PaymentCompleteTask(RechargeService.this, response);
                    presenter.disposables.addTask(task);
                }
            }

            @Override
            public void onNetworkError(String error) {
                Refreshable refreshable = RechargeService.this.service;
                // On a network error the same otp goes back to getEncryptedKey; no failure is
                // passed to the presenter.
                if (((BasePresenter) refreshable).isDetached) {
                    ((TopupPresenter) refreshable).getEncryptedKey(otp);
                }else {
                    TopupEncryptedMessageRunnable task = new TopupEncryptedMessageRunnable(RechargeService.this, otp);
                    ((BasePresenter) refreshable).disposables.addTask(task);
                }

                // Runs after either branch above, so a network error is both delivered and
                // reported; onHttpError makes no report.
                RechargeService.this.reportError(ErrorReporter.PaymentModule.MOBILE_RECHARGE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, params, error);
            }

            @Override
            public void onHttpError(String error) {
                Refreshable refreshable = RechargeService.this.service;
                // An HTTP error reaches onMobileRecharge as a null response with the error text,
                // directly or through TopupRechargeErrorTask.
                if (((BasePresenter) refreshable).isDetached){
                    ((TopupPresenter) refreshable).onMobileRecharge(null, error);
                }else {
                    TopupRechargeErrorTask task = new TopupRechargeErrorTask(RechargeService.this, error);
                    ((BasePresenter) refreshable).disposables.addTask(task);
                }
            }
        }));
    }
}
