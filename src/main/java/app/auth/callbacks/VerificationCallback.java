/*
 * Turns the raw reply to a KYC submission into a showResult outcome. The body is parsed as JSON,
 * and ResponseCode "100" passes the object on; any other code, a parse or read failure, an HTTP
 * error or a transport failure passes a message instead. The presenter's isDetached flag picks the
 * route: a direct showResult call when it is set, otherwise a task posted through its disposables.
 * The bridge's presenter must be both a BasePresenter and an ActivityVerificationPresenter, or the
 * casts throw.
 */
package app.auth.callbacks;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.base.BasePresenter;
import kyc.verify.presenter.ActivityVerificationPresenter;

public class VerificationCallback implements Callback<ResponseBody> {
    public final VerificationBridge bridge;

    public VerificationCallback(VerificationBridge bridge) {
        this.bridge=bridge;

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()){
            // Stays the generic text until ResponseDescription is read. A body that isn't JSON
            // therefore reports the generic text, while a body with a description but no
            // ResponseCode reports that description from the catch.
            String message="Something went wrong. Please try again.";
            try {
                JSONObject jsonObject=new JSONObject(response.body().string());
                message=jsonObject.getString("ResponseDescription");
                // Only the exact string "100" counts, so a code of "0" takes the error branch
                // here, unlike in handleResult.
                if (jsonObject.getString("ResponseCode").equals("100")){
                    if(((BasePresenter) this.bridge.presenter).isDetached){
                        ((ActivityVerificationPresenter) this.bridge.presenter).showResult(jsonObject,"");
                    }else{
                        ((BasePresenter) this.bridge.presenter).disposables.post(new ShowKycDetailsResponseRunnable(this, jsonObject));
                    }

                }else{
                    if(((BasePresenter) this.bridge.presenter).isDetached){
                        ((ActivityVerificationPresenter) this.bridge.presenter).showResult(null,message);
                    }else{
                        ((BasePresenter) this.bridge.presenter).disposables.post(new ShowProfileMessageRunnable(this, message));
                    }

                }

            } catch (JSONException | IOException e) {
                if(((BasePresenter) this.bridge.presenter).isDetached){
                    ((ActivityVerificationPresenter) this.bridge.presenter).showResult(null,message);
                }else{
                    ((BasePresenter) this.bridge.presenter).disposables.post(new ShowDocumentMessageRunnable(this, message));
                }

            }

        }
        else {
            if(((BasePresenter) this.bridge.presenter).isDetached){
                ((ActivityVerificationPresenter) this.bridge.presenter).showResult(null,"Something went wrong. Please try again.");
            }else{
                ((BasePresenter) this.bridge.presenter).disposables.post(new ShowDocumentErrorRunnable(this));
            }

        }
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable cause) {
        String message = "Something went wrong. Please try again.";
        // SocketTimeoutException is itself an IOException, so every I/O failure, timeouts
        // included, gets the connection message.
        if (cause instanceof IOException||cause instanceof SocketTimeoutException) {
            message = "It seems that you are not connected to internet.";
        }
        if(((BasePresenter) this.bridge.presenter).isDetached){
            ((ActivityVerificationPresenter) this.bridge.presenter).showResult(null,message);
        }else{
            ((BasePresenter) this.bridge.presenter).disposables.post(new ShowProfileErrorRunnable(this, message));
        }
    }
}
