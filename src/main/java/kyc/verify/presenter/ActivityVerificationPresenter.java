/*
 * Drives KYC submission for an onboarding screen. submitVerification shows progress and enqueues
 * the form, the reply comes back through the bridge to showResult, and handleResult maps a parsed
 * KYC detail reply to the screen. Every view call casts to OnBoardSelfVerificationActivity, so the
 * view passed in must be one.
 */
package kyc.verify.presenter;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.BRIVIDEXApplication;

import app.api.ApiClient;
import app.auth.callbacks.VerificationBridge;
import app.auth.callbacks.VerificationCallback;
import app.auth.view.AuthStatusView;
import app.base.BasePresenter;
import app.kyc.model.KycDetailResponse;
import kyc.verify.contract.VerificationPresenter;

public class ActivityVerificationPresenter extends BasePresenter implements AuthStatusView.StatusMarker, VerificationPresenter {

    public final AuthStatusView view;
    public final VerificationBridge bridge;



    public ActivityVerificationPresenter(AuthStatusView view) {
        this.view = view;
        // The bridge points back at this presenter so that callbacks built from it can reach
        // showResult and handleResult; the token for requests also comes from it.
        this.bridge = new VerificationBridge(this);
    }

    public void submitVerification(Map params, List<MultipartBody.Part> file, String file_identifier) {
        ((OnBoardSelfVerificationActivity)view).showProgress(true, file_identifier);
        // A null file list takes the form-only endpoint, while an empty list still takes the
        // multipart one.
        if(null == file) {
            ApiClient.createService().kycOnboardingMultipart2(bridge.getToken(),params).enqueue(new VerificationCallback(this.bridge));
        } else {
            ApiClient.createService().kycOnboardingMultipart(bridge.getToken(), params, file).enqueue(new VerificationCallback(this.bridge));
        }
    }

    public void showResult(JSONObject response, String message) {
        ((OnBoardSelfVerificationActivity)view).showProgress(false, "");
        if(null == response) {
            ((OnBoardSelfVerificationActivity)view).handleKycSubmitResult(null, message);
        } else {
            ((OnBoardSelfVerificationActivity)view).handleKycSubmitResult(response, "");
        }

    }

    public void handleResult(KycDetailResponse detailResponse, String message) {
        ((OnBoardSelfVerificationActivity)view).showProgress(false, "");
        if(null == detailResponse) {
            ((OnBoardSelfVerificationActivity)view).handleKycResponse(null, message);
        } else {
            // Codes "0" and "100" count as success. A code of "101" shows the reply's description
            // with no data, while "0" passes getResponseData on with the given message.
            if(!detailResponse.getResponseCode().equalsIgnoreCase("0") && !detailResponse.getResponseCode().equalsIgnoreCase("100")) {
                ((OnBoardSelfVerificationActivity)view).handleKycResponse(null, detailResponse.getResponseDescription());
            } else {
                ((OnBoardSelfVerificationActivity)view).handleKycResponse(detailResponse.getResponseData(), message);
            }
        }

    }

    public void saveSelfListData(JSONObject response, String message) {
        // The list reloads either way. A non-null reply is first stored as text under
        // selflistkycdata, and apply updates the in-memory preferences at once, so the reload sees
        // it.
        if(null == response){
            ((OnBoardSelfVerificationActivity)view).loadKycListData();
        } else {
            BRIVIDEXApplication.sharedPreferences.edit().putString("selflistkycdata", response.toString()).apply();
            ((OnBoardSelfVerificationActivity)view).loadKycListData();
        }
    }

}
