/*
 * Posts an add-money transaction request and routes its outcome back to the AddMoneyPresenter held
 * as api. postRequest builds a JSON body from the mobile number and encrypted value and sends it
 * to the given URL. Each outcome then either calls the presenter directly or hands a task to its
 * disposables, choosing by the presenter's isDetached flag. The success, network-error and
 * HTTP-error paths each have their own task class, and each task makes the same call as the direct
 * branch of that path.
 */
package app.payment.callbacks;


import app.core.SessionData;
import app.base.BasePresenter;
import app.contract.service.Cacheable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.AddMoneyPresenter;
import app.api.ApiCallback;
import app.api.ApiClient;
import com.google.gson.JsonObject;

public class BankRequestSender extends SessionData implements Cacheable.CacheableCallback {

    /**
     * Cast both to BasePresenter, for isDetached and disposables, and to AddMoneyPresenter, so the
     * object passed in must be both.
     */
    public final Cacheable api;

    public BankRequestSender(Cacheable api) {
        this.api = api;
    }

    public void postRequest(String mobileNo, String encryptedValue, String url) {

        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", mobileNo);
        params.addProperty("MessageBody", encryptedValue);

        ApiClient.createService().transaction(url, params).enqueue(new ApiCallback<>(new ApiCallback.ResponseListener() {
            @Override
            public void onSuccess(Object jsonObject) {

                TransactionResponse response = (TransactionResponse) jsonObject;

                // Deliver directly, or hand the result to the presenter's dispatcher
                if (((BasePresenter) api).isDetached) {
                    ((AddMoneyPresenter) api).onAddMoneyStatus(response, "");

                } else {
                    ((BasePresenter) api).disposables.addTask(new FbSuccessRunnable(BankRequestSender.this, response));
                }

            }

            @Override
            public void onNetworkError(String errorMessage) {
                // Only this network-error path reports the original encryptedValue back through
                // showEncryptedMessage, instead of the error text.
                if (((BasePresenter) api).isDetached) {
                    ((AddMoneyPresenter) api).showEncryptedMessage(encryptedValue);
                } else {
                    ((BasePresenter) api).disposables.addTask(new NotifyStringTask(BankRequestSender.this, encryptedValue));
                }
            }

            @Override
            public void onHttpError(String errorMessage) {

                if (((BasePresenter) api).isDetached) {
                    ((AddMoneyPresenter) api).onAddMoneyStatus(null, errorMessage);
                } else {
                    ((BasePresenter) api).disposables.addTask(new FbLoginRunnable(BankRequestSender.this, errorMessage));
                }
            }
        }));
    }
}
