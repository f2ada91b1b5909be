/*
 * Collects a phone number and country code for sign-up and checks the number's length against the
 * selected country's limits. On submit it writes the number onto the hosting NewSignUpActivity,
 * posts a registration request through that activity's presenter and sends a "Login Initiated"
 * analytics event. Country data arrives as a parcelable argument, and findSelectedCountry picks
 * the entry marked as the current location, falling back to a built-in single-country response.
 * When the code is "977", onViewCreated hides the country picker. AmountValidator callbacks switch
 * the submit button's enabled style, and the login link opens NewLoginActivity and finishes this
 * activity.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.velvivan.brividex.R;
import com.velvivan.brividex.OnBoarding.View.Activity.NewLoginActivity;
import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetails;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetailsResponse;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics.AnalyticsEvent;
import app.onboarding.analytics.LoginAnalytics;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.util.AppUtils;
import app.onboarding.callback.ViewWrapper;
import app.onboarding.callback.UploadImageCallback;
import app.onboarding.listeners.CountryCodeWatcher;
import app.onboarding.listeners.PrivacyPolicySpan;
import app.onboarding.listeners.SignUpCountryClickListener;
import app.onboarding.listeners.SignUpFocusListener;
import app.onboarding.listeners.SignUpLongClickListener;
import app.onboarding.listeners.SignUpLongPressHandler;
import app.onboarding.listeners.SignUpMsisdnWatcher;
import app.onboarding.listeners.TermsOfServiceSpan;
import app.auth.presenter.SignUpPresenter;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

import java.util.HashMap;

public class IMESignUpV2Fragment extends TransactionBaseFragment implements AmountValidator.Listener {
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;
    @BindView(R.id.tv_country_code)
    public EditText etCountryCode;
    @BindView(R.id.spnCountry)
    public ImageView spnCountry;
    @BindView(R.id.tv_goToSignUp)
    public TextView tvSignUpPolicy;
    @BindView(R.id.ct_country_layout)
    public ConstraintLayout ctCountryLayout;
    @BindView(R.id.input_layout1_cons)
    public ConstraintLayout inputLayout;
    @BindView(R.id.et_msisdn)
    public EditText etMsisdn;
    @BindView(R.id.iv_flag)
    public ImageView ivFlag;
    public AmountValidator inputHelper;
    /**
     * Set in onAttach and used for the login Intent, for Glide flag loading and for looking up the
     * input method service.
     */
    public Context context;

    public CountryDetailsResponse countryDetailsResponse;
    /**
     * Assigned only when the fragment has arguments; isMsisdnValid reads its minimum and maximum
     * lengths, so it must be set before the submit button is tapped.
     */
    public CountryDetails selectedCountry;
    public GenericSearchListFragment countrySearchFragment;
    public static final int COUNTRY_REQUEST_CODE = 0;

    /**
     * When true, the country code is put in front of the number sent to the server, except for
     * code "977". Nothing in this class changes it.
     */
    public boolean prependCountryCode = true;

    /**
     * Assigned in onViewCreated and read by the submit and login branches and by onPause.
     */
    public NewSignUpActivity signUpActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ime_signup_v2, container, false);
    }

    @OnClick({R.id.fab, R.id.tvLogin})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fab:
                // Checked before number validation so that an empty code shows its own snackbar
                // instead of failing silently.
                if (etCountryCode.getText().toString().isEmpty()) {
                    AppUtils.showSnackbar("Country code is required", rootLayout);
                    return;
                }

                if (isMsisdnValid()) {
                    String msisdn = AppUtils.getTrimmedEditText(etMsisdn);

                    // For example, with code "91" and the number "9812345678" this gives
                    // "919812345678". For "977", or when prependCountryCode is false, only the
                    // trimmed number is sent.
                    String normalizedMsisdn = prependCountryCode
                            && !etCountryCode.getText().toString().equals("977")
                            ?
                            etCountryCode.getText().toString() + etMsisdn.getText().toString().trim() :
                            msisdn;

                    // Clearing focus before the request starts keeps the focus listener and the
                    // keyboard from acting on the field during the network call.
                    etMsisdn.clearFocus();
                    NewSignUpActivity activity = signUpActivity;
                    String fullMsisdn = normalizedMsisdn.trim();
                    String countryCode = etCountryCode.getText().toString();
                    String msisdnWithoutCountryCode = AppUtils.getTrimmedEditText(etMsisdn);
                    // The activity receives three values: the number as sent, the bare local
                    // number and the code.
                    activity.msisdn = fullMsisdn;
                    activity.msisdnWithoutCountryCode = msisdnWithoutCountryCode;
                    activity.countryCode = countryCode;
                    String fullName = AppUtils.getSavedFullName();
                    SignUpPresenter presenter = (SignUpPresenter) activity.signUpPresenter;
                    // The presenter's view is cast back to NewSignUpActivity, so the presenter
                    // must hold the same kind of activity that hosts this fragment.
                    JsonObject request = AppUtils.createRequestWithLoader((NewSignUpActivity) presenter.view, true,
                            "Please wait...");
                    AppUtils.addProperties(request, fullMsisdn, "Msisdn", "3.0.7 163", "AppVersion");
                    request.addProperty("PhoneBrand", Build.MODEL);
                    request.addProperty("PhoneOs", "Android");
                    request.addProperty("OsVersion", AppUtils.getOsVersion());
                    request.addProperty("FullName", fullName);
                    request.addProperty("CountryCode", countryCode);
                    ViewWrapper interactor = presenter.interactor;
                    // enqueue is asynchronous, so the response reaches UploadImageCallback, which
                    // wraps the presenter's interactor, only after this method has returned.
                    ApiClient.createService().newOnboardingAppRegister(request)
                            .enqueue(new ApiCallback<>(new UploadImageCallback(interactor)));

                    // The event is sent right after the request is queued, whatever the request's
                    // outcome turns out to be.
                    AnalyticsEvent tracker = LoginAnalytics.getInstance();
                    String countryName = activity.getCountryName();
                    HashMap<String, Object> properties = new HashMap<>();
                    tracker.putParam("Country", countryName, properties);
                    tracker.putParam("Country Code", countryCode, properties);
                    tracker.putParam("Mobile No.", msisdnWithoutCountryCode, properties);
                    tracker.putParam("Platform", "Android", properties);
                    tracker.putParam("App Version", "3.0.7 163", properties);
                    tracker.sendEvent("Login Initiated", properties);
                }
                break;
            case R.id.tvLogin:
                Intent in = new Intent(context, NewLoginActivity.class);
                in.putExtra("fragmentId", -1);
                in.putExtra("fragmentTitle", " ");
                // The country list is passed on so the login screen receives the same country
                // data.
                in.putExtra("countryDetailsResponse", countryDetailsResponse);
                startActivity(in, null);
                // The sign-up activity is finished so that Back from the login screen does not
                // return here.
                signUpActivity.finish();
                break;
        }
    }

    /**
     * Returns the first country whose current-location flag is set. If the response is null or no
     * entry is flagged, it parses a built-in response that holds exactly one country, code "977",
     * marked as the current location, and returns that entry.
     */
    public final CountryDetails findSelectedCountry(CountryDetailsResponse response) {

        if (null != response) {
            for (CountryDetails country : response.getResponseData()) {
                if (country.getCurrentLocation()) {
                    return country;
                }
            }
        }

        // Fallback when no country is marked as the current location
        CountryDetailsResponse defaultResponse = AppUtils.fromJson(
                "{\n  \"ResponseCode\": \"100\",\n  \"ResponseDescription\": \"Success\",\n  \"ResponseData\": [\n    {\n      \"CountryCode\": \"977\",\n      \"CountryISOCode\": \"NPL\",\n      \"CountryName\": \"Nepal\",\n      \"MinimumMsisdnLength\": 10,\n      \"MaximumMsisdnLength\": 10,\n      \"FlagIconUrl\": \"https://cdn.app.example:9001/Content/Images/countryflags/NPL.PNG\",\n      \"PrefixRange\": [\n        {\n          \"Min_Prefix_Range\": \"950\",\n          \"Max_Prefix_Range\": \"989\"\n        }\n      ],\n      \"IsCurrentLocation\": true\n    }\n  ]\n}",
                CountryDetailsResponse.class);
        // The built-in list has a single element, so index 0 is always present.
        return defaultResponse.getResponseData().get(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Five pieces are joined into one line, and only the privacy and terms pieces get click
        // spans.
        SpannableString spannableStringStart = new SpannableString("By continuing I agree to accept the ");
        SpannableString spannablePrivacy = new SpannableString("PRIVACY POLICY");
        SpannableString spannableTermService = new SpannableString("TERM OF SERVICE ");
        SpannableString spannableUsing = new SpannableString(" & ");
        SpannableString spannableEnd = new SpannableString("of Example Wallet.");
        PrivacyPolicySpan spanClickPrivacy = new PrivacyPolicySpan(this);
        TermsOfServiceSpan spanClickTermService = new TermsOfServiceSpan(this);
        // "PRIVACY POLICY" is 14 characters and "TERM OF SERVICE" is 15, so each span covers
        // exactly the words, and the trailing space of the terms piece stays unlinked.
        spannablePrivacy.setSpan(spanClickPrivacy, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableTermService.setSpan(spanClickTermService, 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvSignUpPolicy.setText(TextUtils.concat(spannableStringStart, spannablePrivacy, spannableUsing, spannableTermService, spannableEnd));
        // Without LinkMovementMethod the TextView would not pass taps on to the click spans.
        tvSignUpPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        inputHelper = new AmountValidator(this);
        inputHelper.markPending(R.id.et_msisdn);

        etMsisdn.addTextChangedListener(new SignUpMsisdnWatcher(this));

        etCountryCode.addTextChangedListener(new CountryCodeWatcher(this));

        // The host activity must be a NewSignUpActivity, or this cast throws.
        signUpActivity = (NewSignUpActivity) getActivity();

        // Setting a click listener, even a null one, makes the view clickable, so taps on the
        // background are consumed rather than passed on.
        rootLayout.setOnClickListener(null);
        Bundle receivedBundle = getArguments();
        if (null != receivedBundle) {
            countryDetailsResponse = receivedBundle.getParcelable("countryDetailsResponse");
            selectedCountry = findSelectedCountry(countryDetailsResponse);

            if (null != selectedCountry) {
                etCountryCode.setText(selectedCountry.getCountryCode());
                loadFlag(selectedCountry.getFlagIconUrl());
                etCountryCode.setClickable(true);
                // The code field cannot take keyboard focus, so the code can be changed only
                // through the country handlers below, not by typing.
                etCountryCode.setFocusable(false);
                etCountryCode.setFocusableInTouchMode(false);

                // For "977", tapping does nothing and the picker arrow is hidden. A long press
                // offers other countries only when the list holds more than one entry.
                if (selectedCountry.getCountryCode().equalsIgnoreCase("977")) {
                    spnCountry.setVisibility(View.GONE);
                    ctCountryLayout.setOnClickListener(null);
                    if (null != countryDetailsResponse && countryDetailsResponse.getResponseData().size() > 1) {
                        etCountryCode.setOnLongClickListener(new SignUpLongPressHandler(this));
                        ctCountryLayout.setOnLongClickListener(new SignUpLongClickListener(this));
                    } else {
                        ctCountryLayout.setOnLongClickListener(null);
                    }
                } else {
                    // For any other country, the arrow is shown and a tap on the country row opens
                    // the picker.
                    spnCountry.setVisibility(View.VISIBLE);
                    ctCountryLayout.setOnClickListener(new SignUpCountryClickListener(this));
                    ctCountryLayout.setOnLongClickListener(null);
                }
            }
        }
        listener.showToast("");
        etMsisdn.setOnFocusChangeListener(new SignUpFocusListener(this));
        // Focus and keyboard are requested 50 ms later instead of inline during view creation.
        new Handler().postDelayed(new Runnable() {
            @Override

            public void run() {
                etMsisdn.requestFocus();

                InputMethodManager inputMethodManager = ((InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE));

                if (null != inputMethodManager) {
                    // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which
                    // onPause does.
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        }, 50);
    }

    /**
     * Valid when the length lies inclusively between the country's minimum and maximum, both
     * parsed from strings. With a minimum and maximum of 10, "98123" fails and "9812345678"
     * passes. For code "977" the normalized number must also pass isValidLocalNumber.
     */
    public final boolean isMsisdnValid() {
        boolean isValid = false;
        String msisdn = etMsisdn.getText().toString();

        if (msisdn.length() > 0 && msisdn.length() >= Integer.parseInt(selectedCountry.getMinimumMsisdnLength())
                && msisdn.length() <= Integer.parseInt(selectedCountry.getMaximumMsisdnLength())) {
            isValid = true;
            // As a side effect, reaching the maximum length hides the keyboard.
            if (msisdn.length() == Integer.parseInt(selectedCountry.getMaximumMsisdnLength())) {
                hideKeyboard();
            }

            if(etCountryCode.getText().toString().equalsIgnoreCase("977")){

                if(!AppUtils.isValidLocalNumber(AppUtils.normalizeNumber(msisdn))){
                    isValid = false;
                }
            }

        }
        return isValid;
    }

    public final void loadFlag(String flagIconUrl) {
        // The placeholder drawable is shown until the flag image has loaded.
        Glide.with(context)
                .load(flagIconUrl)
                .placeholder(R.drawable.ic_flag_placeholder)
                .into(ivFlag);
    }

    @Override
    public void onInvalid() {
        // Called by the validator when any tracked field is invalid.
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        // Called by the validator when all tracked fields are valid.
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onPause() {
        try {
            // Hides the keyboard that onViewCreated forced open, before the fragment pauses.
            AppUtils.hideSoftKeyboard(signUpActivity);
        } catch (Exception e) {
        }
        super.onPause();
    }

}
