/*
 * When run, reads the MSISDN and auth token from the presenter's callback and requests the current
 * balance with the MSISDN in a JSON body. The response goes to a ProfileResultRelay that wraps the
 * same callback object. After that, a KycStatusCheckRunnable is posted to the main thread with a
 * 100 ms delay.
 */
package app.home.handlers;

import android.os.Handler;
import android.os.Looper;

import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.core.SessionData;
import app.payment.callbacks.PreferenceHandler;
import app.payment.callbacks.ProfileResultRelay;
import app.presenter.payment.CustomerPayPresenter;

import com.google.gson.JsonObject;

public final class FetchMsisdnRunnable implements Runnable {
    public final CustomerPayFragment fragment;


    public FetchMsisdnRunnable(CustomerPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // presenter.callback is cast to both SessionData and PreferenceHandler, so it must
        // implement both or a ClassCastException is thrown.
        CustomerPayPresenter presenter = (CustomerPayPresenter) this.fragment.presenter;
        String msisdn = ((SessionData) presenter.callback).getMsisdn();
        String authToken = ((SessionData) presenter.callback).getAuthToken();
        PreferenceHandler preferenceHandler = (PreferenceHandler) presenter.callback;
        preferenceHandler.getClass();
        JsonObject json = new JsonObject();
        json.addProperty("MSISDN", msisdn);
        ApiClient.createService().getCurrentBalanceV2(authToken, json).enqueue(new ApiCallback<>(new ProfileResultRelay(preferenceHandler)));
        new Handler(Looper.getMainLooper()).postDelayed(new KycStatusCheckRunnable(this.fragment), 100L);
    }
}
