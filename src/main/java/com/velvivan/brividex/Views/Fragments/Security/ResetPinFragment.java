/*
 * Collects a security answer on a PIN reset screen and, once it is at least three characters long,
 * sends it with the session's number and token as a transaction request. onViewCreated binds the
 * views and creates the ResetPinPresenter. onStart attaches the click listener and a text watcher
 * that revalidates after every edit, and onStop removes the click listener. Clicking proceed reads
 * the number and token from the presenter's interactor and enqueues the call, whose reply goes to
 * a TransferCallback built on that same interactor.
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;

import com.google.gson.JsonObject;
import app.core.SessionData;
import app.payment.callbacks.ChannelHandler;
import app.payment.callbacks.TransferCallback;
import app.api.ApiCallback;
import app.util.AppUtils;
import app.base.BasePresenter;
import app.mvp.view.contract.ResetPinView;
import app.presenter.payment.ResetPinPresenter;
import app.ui.base.TransactionBaseFragment;

public class ResetPinFragment extends TransactionBaseFragment implements View.OnClickListener, ResetPinView {

    @BindView(R.id.answerWrapper)
    public TextInputLayout answerWrapper;
    @BindView(R.id.answerEdTxt)
    public EditText answerEdTxt;
    @BindView(R.id.proceedBtn)
    public Button proceedBtn;

    public ResetPinView.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reset_pin, container, false);
    }


    /**
     * Length counts every character, spaces included, so "ab" fails with an inline error while "a
     * b" passes. A pass also clears any error left from an earlier failure.
     */
    public final boolean validateAnswer() {
        if (answerEdTxt.getText().length() < 3) {
            answerWrapper.setError("Answer cannot be less than of three letters");
            return false;
        } else {
            answerWrapper.setError(null);
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        presenter = new ResetPinPresenter(this);
        // On a restore after a configuration change savedInstanceState is non-null, so the
        // keyboard is left as it was.
        if (savedInstanceState == null)
            hideKeyboard();
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onStart() {
        super.onStart();
        proceedBtn.setOnClickListener(this);
        // afterTextChanged revalidates on every edit, so the error appears and clears while the
        // user types rather than only on proceed.
        answerEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateAnswer();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        proceedBtn.setOnClickListener(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void showProgress(boolean show, String msg) {
        setProgressVisible(show, msg);
    }

    @Override
    public void onClick(View v) {
        // This fragment is registered as a click listener only on proceedBtn, in onStart.
        if (v.getId() == R.id.proceedBtn) {
            if (validateAnswer()) {
                // Spaces become underscores before sending, so "blue car" is sent as "blue_car".
                String answer = answerEdTxt.getText().toString().replaceAll(" ", "_");
                // The presenter's view and interactor are cast to concrete types. This relies on
                // the view being this fragment and the interactor being a SessionData that is also
                // a ChannelHandler; otherwise a ClassCastException is thrown here.
                ResetPinPresenter resetPinPresenter = (ResetPinPresenter) presenter;
                ((ResetPinFragment) resetPinPresenter.view).setProgressVisible(true, "Performing change pin request...");
                // sends the security answer together with the user's number to request a new pin
                String msisdn = ((SessionData) resetPinPresenter.interactor).getMsisdn();
                // For the answer above, the body text is "ANSQ blue_car".
                String messageBody = "ANSQ " + answer;
                String token = ((SessionData) resetPinPresenter.interactor).getToken();
                ChannelHandler repository = (ChannelHandler) resetPinPresenter.interactor;
                JsonObject body = new JsonObject();
                // The number and message are paired with the keys "MSISDN" and "MessageBody" for
                // body. The returned API builds transaction(token, body), and the asynchronous
                // reply goes through ApiCallback to the TransferCallback.
                AppUtils.putParamsAndGetApi(body, msisdn, "MSISDN", messageBody, "MessageBody")
                        .transaction(token, body)
                        .enqueue(new ApiCallback<>(new TransferCallback(repository)));
            }
        }
    }
}
