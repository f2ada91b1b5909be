/*
 * Handles the outcome of a login request and relays it to the login screen. A null response or an
 * unrecognised code becomes failure code 101, and code 999 is passed on as its own case. Code 100
 * first saves the phone number, referrer and password, then hands the response to the screen. The
 * view must be a NewLoginActivity because each branch casts to it.
 */
package app.auth.presenter;

import android.content.SharedPreferences;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.OnBoarding.View.Activity.NewLoginActivity;

import app.base.BasePresenter;
import app.contract.OtpContract;
import app.brividex.helpers.SecurePrefs;
import app.model.signup.ActionResponse;
import app.model.signup.SignUpData;
import app.onboarding.callback.OtpPresenterBase;
import app.wallet.contract.LoggedInContract;

public class LoginPresenter extends BasePresenter implements OtpContract.OtpCallback, LoggedInContract {

    public final OtpContract view;
    public final OtpPresenterBase interactor;

    public LoginPresenter(OtpContract view) {
        this.view = view;

        // The interactor is handed this presenter, which implements both OtpContract.OtpCallback
        // and LoggedInContract.
        interactor = new OtpPresenterBase(this);
    }


    // ---------------- LOGIN ----------------

    public void onLoginResult(ActionResponse actionResponse, String errorMessage) {
        // A null response carries no server code, so the caller's errorMessage is shown with code
        // 101.
        if (actionResponse == null) {
            ((NewLoginActivity) view).showProgressBar(false, "");
            ((NewLoginActivity) view).handleLoginResponse(null, errorMessage, "101");
            return;
        }

        if (actionResponse.getResponseCode().equals("100")) {

            SharedPreferences.Editor editor = BRIVIDEXApplication.sharedPreferences.edit();
            SignUpData signUpData = actionResponse.getResponseData();

            // If getMsisdn() returns null, SharedPreferences treats putString with null as
            // removing the key. Each apply() also commits every earlier put on the same editor.
            editor.putString("user_mobile_number", signUpData.getMsisdn()).apply();

            SecurePrefs.getInstance().savePassword(
                    BRIVIDEXApplication.instance,
                    signUpData.getPassword()
            );

            if (signUpData.getReferrer() != null && !signUpData.getReferrer().isEmpty()) {
                editor.putString("referredBy", signUpData.getReferrer()).apply();
            }

            // Unlike user_mobile_number above, AccountCode is written only for a non-empty number.
            if (signUpData.getMsisdn() != null && !signUpData.getMsisdn().isEmpty()) {
                editor.putString("AccountCode", signUpData.getMsisdn()).apply();
            }

            ((NewLoginActivity) view).handleLoginResponse(actionResponse, "", "100");

        } else if (actionResponse.getResponseCode().equals("999")) {

            ((NewLoginActivity) view).showProgressBar(false, "");
            ((NewLoginActivity) view)
                    .handleLoginResponse(null, actionResponse.getResponseDescription(), "999");

        } else {

            ((NewLoginActivity) view).showProgressBar(false, "");
            ((NewLoginActivity) view)
                    .handleLoginResponse(null, actionResponse.getResponseDescription(), "101");
        }
    }
}
