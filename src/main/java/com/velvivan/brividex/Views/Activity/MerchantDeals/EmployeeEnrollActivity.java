/*
 * Opens an employee enrolment screen for one merchant and lets the user accept it with a PIN.
 * onCreate reads the merchant MSISDN from the intent, shows the fragment picked by layout id, asks
 * the API for the employee's action status, and observes LiveDataViewModel through
 * EmployeeEnrollEventHandler. onValueSelected later sends an "accept" action with the entered PIN.
 * Results come back through the TransferContract callbacks, where onCardLoaded and non-null
 * onTransactionResult data go to updateViewModel. Both requests cast the presenter built at the
 * start of onCreate, so onCreate must run before a PIN can be handled.
 */
package com.velvivan.brividex.Views.Activity.MerchantDeals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.transaction.presenter.offline.EmployeeAcceptCallback;
import app.transaction.presenter.offline.EmployeeDetailsCallback;
import app.payment.callbacks.merchant.MerchantDealsInteractor;
import app.base.BasePresenter;
import app.contract.transfer.TransferContract;
import app.model.api.bank.BankProvider;
import app.model.response2.TransactionResponse;
import app.merchant.banner.BannerListEnvelope;
import app.model.deal.DealDetails;
import app.merchant.deals.MerchantDealsResponse;
import app.merchant.list.MerchantListEnvelope;
import app.model.rating.RateMerchantRequest;
import app.model.merchant.MerchantSummary;
import app.transaction.presenter.offline.BillResponseHandler;
import app.ui.base.TransactionBaseFragment;
import app.merchant.events.EmployeeEnrollEventHandler;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.util.FeatureHelper;

import androidx.core.app.NotificationManagerCompat;


import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.JsonObject;
import androidx.lifecycle.ViewModelProvider;

public class EmployeeEnrollActivity extends TransactionWithLaterPinRequestActivity implements TransferContract {
    /**
     * Built in onCreate as a BillResponseHandler; the requests cast it back to that class and the
     * lifecycle methods cast it to BasePresenter, so any other TransferCallback here would fail
     * those casts.
     */
    public TransferCallback presenter;
    /**
     * Layout id handed to FeatureHelper to build the fragment; it stays -1 when the "fragmentId"
     * extra is absent.
     */
    public int fragmentId2 = -1;
    public TransactionBaseFragment fragment = null;
    /**
     * Sent as "MerchantMsisdn" in both the status and accept requests; it stays null when neither
     * launch path supplies it.
     */
    public String msisdn;
    public boolean fromNotificationList;
    public String moduleData;
    /**
     * Id of the system notification that opened the screen, or -1 when the extra is missing.
     */
    public int notificationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BillResponseHandler(this);
        Intent intent = getIntent();
        fragmentId2 = intent.getIntExtra("fragmentId", -1);
        intent.getStringExtra("fragmentTitle");
        fromNotificationList = intent.getBooleanExtra("isFromNotificationList", false);
        // There are two launch paths: from the in-app notification list, "moduleID" already holds
        // the merchant MSISDN; otherwise the launch came from a notification whose "moduleData"
        // extra is JSON.
        if (fromNotificationList) {
            msisdn = intent.getStringExtra("moduleID");

        } else {
            moduleData = intent.getStringExtra("moduleData");
            notificationId = intent.getIntExtra("NotificationId", -1);
            Context applicationContext = getApplicationContext();
            // Cancels the launching notification so it does not stay in the tray once the screen
            // is open.
            NotificationManagerCompat.from(applicationContext).cancel(notificationId);

            if (moduleData != null) {
                try {
                    // getString throws on a missing key, so a payload without "MerchantName" fails
                    // before "Msisdn" is read. Malformed JSON fails the same way; in both cases
                    // the trace is printed and msisdn stays null.
                    JSONObject json = new JSONObject(moduleData);
                    json.getString("MerchantName");
                    msisdn = json.getString("Msisdn");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // Any failure while building or casting the fragment is rethrown as
            // IllegalStateException, so the screen never starts with a fragment of the wrong type.
            this.fragment = (TransactionBaseFragment) FeatureHelper.createFragmentForLayout(fragmentId2);
        } catch (Exception ex) {
            throw new IllegalStateException("The fragment you are trying to inflate in TransactionActivity must extend from BaseTransactionWithLaterPinRequestFragment");
        }
        if (this.fragment != null) {
            // The fragment is not added to the back stack, so it becomes the base content of the
            // container.
            replaceFragmentWithoutBackStack(R.id.transactionActivityFragmentContainer, this.fragment, false);
        }

        // Request the enrolment details of the merchant
        BillResponseHandler handler = (BillResponseHandler) presenter;
        handler.view.showProgress(true, "Loading Please Wait...");
        // The same handler.presenter object is cast to SessionData and to MerchantDealsInteractor,
        // so it must implement both.
        BankProvider.BankProviderCallback interactor = handler.presenter;
        ((SessionData) interactor).getToken();
        String userMsisdn = ((SessionData) handler.presenter).getMsisdn();
        MerchantDealsInteractor dealsInteractor = (MerchantDealsInteractor) interactor;
        JsonObject params = new JsonObject();
        params.addProperty("MerchantMsisdn", msisdn);
        params.addProperty("Msisdn", userMsisdn);
        // The body carries the merchant and user MSISDNs, and the token goes as a separate
        // argument. EmployeeDetailsCallback, wrapped in ApiCallback, handles the reply
        // asynchronously.
        ApiClient.createService().fetchemployeeactionstatus(dealsInteractor.getToken(), params)
                .enqueue(new ApiCallback<>(new EmployeeDetailsCallback(dealsInteractor)));

        // Listen to Live Data for updates
        new ViewModelProvider(this).get(LiveDataViewModel.class).liveData.observe(this, new EmployeeEnrollEventHandler(this));

    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onValueSelected(String pin) {
        // The PIN entry fragment is popped first, so it closes whether or not a PIN was entered.
        popFragmentBackStack();
        Log.d("OnPin", "PIN Received");

        // A null or empty PIN sends nothing; only the pop above happens.
        if (pin != null && !pin.isEmpty()) {
            // Accept the enrolment with the entered PIN
            BillResponseHandler handler = (BillResponseHandler) presenter;
            handler.view.showProgress(true, "Loading Please Wait...");
            BankProvider.BankProviderCallback interactor = handler.presenter;
            ((SessionData) interactor).getToken();
            String userMsisdn = ((SessionData) handler.presenter).getMsisdn();
            MerchantDealsInteractor dealsInteractor = (MerchantDealsInteractor) interactor;
            JsonObject params = new JsonObject();
            params.addProperty("MerchantMsisdn", msisdn);
            params.addProperty("Msisdn", userMsisdn);
            // The body matches the status request plus "Action" set to "accept" and the PIN. This
            // screen never sends a decline.
            params.addProperty("Action", "accept");
            params.addProperty("Pin", pin);
            ApiClient.createService().acceptDeclineEmployeeRequest(dealsInteractor.getToken(), params)
                    .enqueue(new ApiCallback<>(new EmployeeAcceptCallback(dealsInteractor)));
        }
    }

    /**
     * TransferContract callbacks this screen has no use for are left with empty bodies.
     */
    @Override
    public void onAccountLoaded(MerchantDealsResponse merchantList) {
    }

    @Override
    public void onCardLoaded(MerchantSummary merchantSummary) {
        updateViewModel(merchantSummary, "");
    }

    @Override
    public void onTransferResult(DealDetails transferResponse) {

    }

    @Override
    public void showProgress(boolean state, String message) {
        showProgressBar(state, message);
    }

    @Override
    public void showMessage(String message) {
        // Messages and errors both pass code 4, so they are shown the same way.
        showMessageWithCode(message, 4);
    }

    @Override
    public void showError(String message) {
        showMessageWithCode(message, 4);
    }

    @Override
    public void onTransactionResult(TransactionResponse data, String message) {
        // Non-null data goes to the view model with an empty string; a null result shows only the
        // message, with code 1.
        if (data != null) {
            updateViewModel(data, "");
        } else {
            showMessageWithCode(message, 1);
        }
    }

    @Override
    public void onRequestFailed(RateMerchantRequest failureModel) {

    }

    @Override
    public void onOtpRequested(MerchantListEnvelope destinationMsisdn, String verificationHash) {

    }

    @Override
    public void onFundsTransferred(BannerListEnvelope response, String message) {
    }

    @Override
    public void onLocationChanged(Double latitude, Double longitude) {
    }
}
