/*
 * Collects the existing account's password, or its 4-digit wallet PIN, and submits it as a
 * loginWithPassword request. The isPasswordSet argument picks the mode, and it sets the
 * description, hint, input type, error text and whether the forgotten-password link shows.
 * AmountValidator, fed by a PasswordTextWatcher on the field, calls onAllValid or onInvalid to
 * switch the button's enabled style. Clicking the button checks the field is non-empty, sends a
 * "Password Submitted" analytics event, stores the value on NewSignUpActivity, and posts the
 * request, whose reply goes to LoginPasswordCallback.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.analytics.AnalyticsEvent;
import app.onboarding.analytics.PasswordAnalytics;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.core.common.onboarding.signup.interactor.LoginPasswordCallback;
import app.onboarding.callback.ViewWrapper;
import app.auth.presenter.SignUpPresenter;
import app.onboarding.listeners.PasswordTextWatcher;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class EnterPasswordV2Fragment extends TransactionBaseFragment implements AmountValidator.Listener {

    public AmountValidator inputHelper;

    @BindView(R.id.input_password)
    public CustomMaterialInput inputPassword;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.desc)
    public TextView desc;

    @BindView(R.id.forgePass)
    public TextView forgePass;

    @BindView(R.id.root_layout)
    public CoordinatorLayout rootLayout;

    public NewSignUpActivity activity;
    /**
     * False means PIN mode; it stays false when no arguments are supplied.
     */
    public boolean isPasswordSet;

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enter_password_v2, container, false);
    }

    /**
     * Only emptiness is checked here: any character count above zero passes. On failure, the error
     * text depends on the mode.
     */
    public final boolean validateInput() {
        if (AppUtils.getInputCharCount(inputPassword) > 0) {
            inputPassword.setError((CharSequence)null);
            return true;
        } else {
            if(isPasswordSet){
                inputPassword.setError(getString(R.string.valid_password));
            } else {
                inputPassword.setError("Enter Valid PIN");
            }

        }
        return false;
    }

    @Override
    public void onAllValid() {
        this.fab.applyEnabledStyle(true);
    }

    @OnClick({R.id.fab, R.id.forgePass})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.forgePass:
                // Asks the activity to resend the email one-time code, passing true.
                activity.resendEmailOtp(true);
                break;
            case R.id.fab:
                if(validateInput()) {
                    // The trimmed value is the one stored on the activity and sent as Password.
                    String password = inputPassword.getEditText().getText().toString().trim();
                    AnalyticsEvent tracker = PasswordAnalytics.getInstance();
                    String country = activity.getCountryName();
                    String countryCode = activity.countryCode;
                    HashMap<String, Object> properties = new HashMap<>();
                    tracker.putParam("Country", country, properties);
                    tracker.putParam("Country Code", countryCode, properties);
                    tracker.putParam("IsSuccessful", Boolean.TRUE, properties);
                    tracker.putParam("ErrorMessage", "", properties);
                    tracker.putParam("Platform", "Android", properties);
                    tracker.putParam("App Version", "3.0.7 163", properties);
                    tracker.sendEvent("Password Submitted", properties);
                    // Stored before the request is sent, so the activity holds it whatever the
                    // reply.
                    activity.password = password;

                    String deviceId = AppUtils.getDeviceId(activity);
                    String imei = AppUtils.getImei();
                    SignUpPresenter signUpPresenter = (SignUpPresenter) activity.signUpPresenter;
                    String msisdn = activity.msisdn;
                    JsonObject body = AppUtils.beginRequest((NewSignUpActivity) signUpPresenter.view, true, "Please wait...");
                    // The key accepts either identifier, but the value supplied here is always the
                    // activity's msisdn.
                    AppUtils.putFields(body, msisdn, "MsisdnOrEmail", password, "Password");
                    body.addProperty("AppVersion", "3.0.7 163");
                    body.addProperty("PhoneBrand", Build.MODEL);
                    body.addProperty("PhoneOs", "Android");
                    body.addProperty("OsVersion", AppUtils.getOsVersion());
                    body.addProperty("DeviceId", deviceId);
                    AppUtils.putFields(body, "", "DevicePassword", imei, "IMEI");
                    ViewWrapper interactor = signUpPresenter.interactor;
                    // Unlike the sign-up request, this call passes no auth token; only the body is
                    // sent.
                    ApiClient.createService().loginWithPassword(body)
                            .enqueue(new ApiCallback<>(new LoginPasswordCallback(interactor)));
                }
                // Runs on every button click, including when validation fails.
                AppUtils.hideKeyboard(this.fab);
        }
    }

    @Override
    public void onInvalid() {

        // Called by the validator when the field stops being valid, dimming the button.
        this.fab.applyEnabledStyle(false);
    }

    @Override
    public void onTransactionReady() {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        viewUnbinder = ButterKnife.bind(this, view);

        // Without arguments, the description is left as laid out and the PIN mode applies. With
        // isPasswordSet true, countryCode "44" and msisdnWithoutCountryCode "7000000000", the text
        // reads "Enter your password for +44 7000000000".
        if (getArguments() != null) {
            this.isPasswordSet = getArguments().getBoolean("isPasswordSet", false);
            desc.setText(AppUtils.builderOf("Enter your ")
                    .append(this.isPasswordSet ? "password" : "wallet PIN")
                    .append(" for +")
                    .append(getArguments().getString("countryCode"))
                    .append(" ")
                    .append(getArguments().getString("msisdnWithoutCountryCode")).toString());
        }

        this.inputHelper = new AmountValidator(this);
        // Registers the field with the validator as not yet valid, so the button starts in its
        // invalid state until the watcher reports input.
        this.inputHelper.markPending(R.id.input_password);
        if(isPasswordSet){
            forgePass.setVisibility(View.VISIBLE);
            inputPassword.setHelperAndHint("Enter Password", "Password");
            // Password mode takes free text with 0 as the count argument; PIN mode below takes
            // digits with 4.
            inputPassword.configureEditText(InputType.TYPE_CLASS_TEXT, 0,EditorInfo.IME_ACTION_DONE);
        } else {
            forgePass.setVisibility(View.GONE);
            inputPassword.setHelperAndHint("Enter Wallet PIN", "Wallet PIN");
            inputPassword.configureEditText(InputType.TYPE_CLASS_NUMBER, 4,EditorInfo.IME_ACTION_DONE);
        }

        inputPassword.enablePasswordToggle();
        // Masks the characters; the toggle enabled above lets the user reveal them.
        inputPassword.getEditText().setTransformationMethod(new PasswordTransformationMethod());
        inputPassword.getEditText().addTextChangedListener(new PasswordTextWatcher(this, R.id.input_password));
        // Assigned last; the click handlers use it, and they can only fire after this method has
        // run.
        activity = (NewSignUpActivity) getActivity();

        rootLayout.setOnClickListener(null);

    }
}
