/*
 * Collects an ICN typed by the user and sends it as a redeem request. A click on the redeem button
 * checks that the trimmed input is non-empty, then asks the listener to open the completion
 * screen, or shows a toast if it is empty. onTransactionReady reads the field again, shows
 * progress through the presenter's view and enqueues the call with the session auth token. The
 * reply goes to an IcnRedeemResponseHandler, and presenter messages reach the listener with code
 * 1.
 */
package com.velvivan.brividex.Views.Fragments.ICN;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.util.AppUtils;
import com.google.gson.JsonObject;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.ResultBridge;
import app.payment.callbacks.IcnRedeemResponseHandler;
import app.contract.service.Taggable;
import app.presenter.payment.ICNRedeemPresenter;
import app.mvp.view.contract.ICNRedeemView;
import app.ui.base.TransactionBaseFragment;

public class ICNRedeemFragment extends TransactionBaseFragment implements View.OnClickListener, ICNRedeemView {

    @BindView(R.id.et_icn_number)
    public EditText etNumber;

    @BindView(R.id.btn_redeem)
    public TextView btnRedeem;

    public ICNRedeemView.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_icn_redeem, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come before the click listener is set, because btnRedeem stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        btnRedeem.setOnClickListener(this);
        // The presenter is created only here, so onTransactionReady needs onViewCreated to have
        // run; otherwise reading redeemPresenter.view throws NullPointerException.
        presenter = new ICNRedeemPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_redeem:
                // The trimmed text is checked here, matching the value sent later.
                boolean valid = AppUtils.getTrimmedEditText(etNumber).length() > 0;
                if (valid) {
                    // No request is sent here; the ICN is read again in onTransactionReady.
                    listener.openCompletionScreen(null);
                }else {
                    AppUtils.showToast(getContext(), "ICN cannot be empty");
                }
        }
    }

    @Override
    public void showProgress(boolean visible, String message) {
        setProgressVisible(visible, message);
    }

    @Override
    public void onTransactionReady() {
        // Builds the redeem request and posts it through the API client
        ICNRedeemView.Presenter presenter = this.presenter;
        String icnNumber = AppUtils.getTrimmedEditText(etNumber);
        // These casts assume the presenter is an ICNRedeemPresenter whose view is this fragment
        // and whose serviceCallback is a ResultBridge (a SessionData). Anything else throws
        // ClassCastException.
        ICNRedeemPresenter redeemPresenter = (ICNRedeemPresenter) presenter;
        ((ICNRedeemFragment) redeemPresenter.view).setProgressVisible(true, "Loading");
        JsonObject params = new JsonObject();
        // For example, an input of " 12345 " becomes "12345" and is passed with the key "Msisdn"
        // and the extra argument "ICN"; AppUtils decides how these end up in params.
        AppUtils.addRequestParams((SessionData) redeemPresenter.serviceCallback, params, "Msisdn", icnNumber, "ICN");
        Taggable.TaggableListener interactor = redeemPresenter.serviceCallback;
        String token = ((SessionData) interactor).getAuthToken();
        ResultBridge redeemInteractor = (ResultBridge) interactor;
        ApiClient.createService().reedemICNBonusRequest(token, params).enqueue(new ApiCallback<>(new IcnRedeemResponseHandler(redeemInteractor)));
    }

    @Override
    public void showMessage(String statusMessage) {
        // Code 1 is passed unchanged with every message.
        listener.showMessageWithCode(statusMessage, 1);
    }
}
