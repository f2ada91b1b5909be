/*
 * Posts the KYC form for a KycVerificationView and turns replies into view calls. onRawResponse
 * and handleResponse each hide progress first, then show either a message or the result. Requests
 * are enqueued with a PrimaryRequestCallback built on the RequestHolder, which also supplies the
 * auth token.
 */
package kyc.verify.presenter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.List;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.auth.callbacks.PrimaryRequestCallback;
import app.auth.callbacks.RequestHolder;
import app.auth.view.KycVerificationView;
import app.base.BasePresenter;
import app.model.response.GenericResponse;
import kyc.verify.contract.VerificationListener;

public class ApiVerificationPresenter extends BasePresenter implements KycVerificationView.ActionCallback, KycVerificationView.Presenter, VerificationListener {
    public final KycVerificationView view;
    public final RequestHolder bridge;

    public ApiVerificationPresenter(KycVerificationView view) {
        this.view = view;
        // The holder points back at this presenter, giving callbacks a way to reach it.
        this.bridge = new RequestHolder(this);
    }

    /**
     * Posts the KYC form, with its file parts when there are any (a null list sends the form
     * alone), after showing progress with the given message. The reply goes to onRawResponse.
     */
    public void submitVerification(HashMap<String, RequestBody> form, List<MultipartBody.Part> files, String progressMessage) {
        this.view.showProgress(true, progressMessage);
        ApiClient.createService().kycOnboardingMultipart(bridge.getAuthToken(), form, files)
                .enqueue(new ApiCallback<>(new PrimaryRequestCallback(bridge)));
    }

    public void onRawResponse(ResponseBody rawResponse, String message) {
        this.view.showProgress(false,"");
        // A null body means failure, so only the message is shown.
        if(rawResponse==null){
            this.view.showMessage(message);
        }else{
            this.view.onRawResponseReceived(rawResponse,message);
        }
    }

    public void handleResponse(GenericResponse genericResponse, String message) {
        this.view.showProgress(false,"");
        if(genericResponse==null){
            this.view.showMessage(message);
        }else{
            // Any code other than "0" or "100" shows the reply's own description instead of the
            // given message; for example, "200" shows getResponseDescription.
            if(!genericResponse.getResponseCode().equalsIgnoreCase("0")&&!genericResponse.getResponseCode().equalsIgnoreCase("100")){
                this.view.showMessage(genericResponse.getResponseDescription());
            }else{
                this.view.onResponseReceived(genericResponse,message);
            }
        }

    }



}
