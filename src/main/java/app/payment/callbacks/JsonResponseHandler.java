/*
 * Handles the raw response body of an add-money request for the WalletTransferPresenter held at
 * holder.service. On success the body is parsed as JSON and shown either as an add-money response
 * or as an error. Network and HTTP errors hide the progress indicator and show the message. This
 * happens at once when isDetached is set, or otherwise through a task added to disposables.
 */
package app.payment.callbacks;

import java.io.IOException;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.presenter.payment.WalletTransferPresenter;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseHandler implements ApiCallback.ResponseListener{
    public final MsisdnRequestSender holder;

    public JsonResponseHandler(MsisdnRequestSender holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object data) {
        ResponseBody value = (ResponseBody) data;

        WalletTransferPresenter walletTransferPresenter = (WalletTransferPresenter) this.holder.service;
        // Progress is hidden before parsing, so it clears even if the body cannot be read or
        // parsed.
        walletTransferPresenter.view.showProgress(false, "");

        try {
            String bodyString = value.string().trim();
            try {
                JSONObject parent = new JSONObject(bodyString);
                // Only a ResponseCode of "100", compared without regard to case, counts as
                // success. Any other code shows the ResponseDescription as an error.
                if (parent.getString("ResponseCode").equalsIgnoreCase("100")) {
                    walletTransferPresenter.view.showAddMoneyResponse(value, parent.getString("ResponseDescription"));
                } else {
                    walletTransferPresenter.view.showError(parent.getString("ResponseDescription"));
                }
            } catch (JSONException e) {
                // Malformed JSON, or a missing ResponseCode or ResponseDescription key, ends up
                // here and shows the exception message.
                e.printStackTrace();
                walletTransferPresenter.view.showError(e.getMessage());
            }
        } catch (IOException e) {

            // If the body cannot be read, only the stack trace is printed and no error reaches the
            // view.
            e.printStackTrace();
        }
    }

    @Override
    public void onNetworkError(String message) {
        BasePresenter walletTransferPresenter = (BasePresenter) this.holder.service;
        if(walletTransferPresenter.isDetached) {
            ((WalletTransferPresenter)walletTransferPresenter).view.showProgress(false, "");
            ((WalletTransferPresenter)walletTransferPresenter).view.showError(message);
        } else {
            walletTransferPresenter.disposables.addTask(new ResetAndShowTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter walletTransferPresenter = (BasePresenter) this.holder.service;
        if(walletTransferPresenter.isDetached) {
            ((WalletTransferPresenter)walletTransferPresenter).view.showProgress(false, "");
            ((WalletTransferPresenter)walletTransferPresenter).view.showError(message);
        } else {
            walletTransferPresenter.disposables.addTask(new ResetFormTask(this, message));
        }
    }
}
