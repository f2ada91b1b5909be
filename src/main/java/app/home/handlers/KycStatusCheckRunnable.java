/*
 * When run, requests super-wallet details only if the fragment's interestAmount is null or the
 * literal "--.--"; any other value skips the call. The request carries the MSISDN and the access
 * token from the presenter's callback, and its response goes to a ChargeResultRelay.
 */
package app.home.handlers;

import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

import app.api.ApiCallback;
import app.core.SessionData;
import app.payment.callbacks.ChargeResultRelay;
import app.payment.callbacks.PreferenceHandler;
import app.presenter.payment.CustomerPayPresenter;
import app.util.AppUtils;

import com.google.gson.JsonObject;

public class KycStatusCheckRunnable implements Runnable {
    public final CustomerPayFragment fragment;

    public KycStatusCheckRunnable(CustomerPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.interestAmount == null || fragment.interestAmount.equals("--.--")) {
            CustomerPayPresenter presenter = (CustomerPayPresenter) fragment.presenter;
            String msisdn = ((SessionData) presenter.callback).getMsisdn();
            PreferenceHandler preferenceHandler = (PreferenceHandler) presenter.callback;
            // getClass() throws on a null callback before the access token is read.
            preferenceHandler.getClass();
            JsonObject json = new JsonObject();
            AppUtils.addPropertyAndGetService(json, msisdn, "Msisdn").getSuperWalletDetails(preferenceHandler.getAccessToken(), json).enqueue(new ApiCallback<>(new ChargeResultRelay(preferenceHandler)));
        }
    }
}
