/*
 * Receives a parsed KYC detail reply and passes it, or a null result with the error text, to the
 * presenter's handleResult. It does so only while the presenter's isDetached flag is set; when the
 * flag is clear, none of these methods forwards anything.
 */
package app.auth.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.kyc.model.KycDetailResponse;
import kyc.verify.presenter.ActivityVerificationPresenter;

public class VerificationResultListener implements ApiCallback.ResponseListener {
    public final VerificationBridge bridge;

    public VerificationResultListener(VerificationBridge bridge) {
        this.bridge = bridge;

    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes the caller hands over a KycDetailResponse; any other type throws
        // ClassCastException.
        KycDetailResponse kycDetailResponse = (KycDetailResponse) response;
        if(((BasePresenter) this.bridge.presenter).isDetached){
            ((ActivityVerificationPresenter) this.bridge.presenter).handleResult(kycDetailResponse,"");
        }
    }

    @Override
    public void onNetworkError(String message) {
        if(((BasePresenter) this.bridge.presenter).isDetached){
            ((ActivityVerificationPresenter) this.bridge.presenter).handleResult(null,message);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        if(((BasePresenter) this.bridge.presenter).isDetached){
            ((ActivityVerificationPresenter) this.bridge.presenter).handleResult(null,errorMessage);
        }
    }

}
