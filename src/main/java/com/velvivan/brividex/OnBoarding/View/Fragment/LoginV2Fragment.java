/*
 * Implements a login screen that takes an email address or a mobile number plus a password, checks
 * them, and posts them as a JSON body to the password-login API. onViewCreated binds the views,
 * registers both inputs as pending with an AmountValidator and attaches text watchers. The
 * validator's onAllValid and onInvalid callbacks switch the floating button's enabled style. The
 * country list comes in through the fragment arguments: the entry marked as the current location
 * fills the code and flag, and tapping the code layout opens a sorted search list of all
 * countries. Tapping the button reruns validation, builds the login parameters and hands the
 * response to a CheckUserCallback that wraps the host presenter's interactor.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.velvivan.brividex.OnBoarding.View.Activity.NewLoginActivity;
import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetails;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetailsResponse;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.auth.presenter.LoginPresenter;
import app.onboarding.callback.CheckUserCallback;
import app.onboarding.callback.OtpPresenterBase;
import app.onboarding.listeners.LoginCountryComparator;
import app.onboarding.listeners.LoginCountryListener;
import app.onboarding.listeners.LoginEmailPaddingTask;
import app.onboarding.listeners.LoginMsisdnWatcher;
import app.onboarding.listeners.LoginPasswordWatcher;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Must be hosted by NewLoginActivity, because onViewCreated casts getActivity() to it and the
 * click handlers use its presenter, showFragment and finish.
 */
public class LoginV2Fragment extends TransactionBaseFragment implements AmountValidator.Listener {

    /**
     * Passed as the second argument of configureEditText for both inputs.
     */
    public static final int INITIAL_VALUE = 0;
    public NewLoginActivity activity;
    // true while the login field holds digits only (a mobile number)
    public boolean isMsisdnInput = true;
    @BindView(R.id.input_password)
    public CustomMaterialInput inputPassword;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.root_layout)
    public CoordinatorLayout rootLayout;
    @BindView(R.id.tv_country_code)
    public TextView tvCountryCode;
    @BindView(R.id.ct_country_layout)
    public ConstraintLayout ctCountryLayout;
    @BindView(R.id.input_email_msisdn)
    public CustomMaterialInput inputEmailMsisdn;
    /**
     * Stays null unless the arguments carry "countryDetailsResponse"; while it is null the country
     * picker shows a snackbar instead of opening.
     */
    public CountryDetailsResponse countryDetailsResponse;
    /**
     * The first country whose getCurrentLocation() is true, or null if none is marked or no list
     * was given.
     */
    public CountryDetails selectedCountry;
    @BindView(R.id.iv_flag)
    public ImageView ivFlag;
    public Context context;
    /**
     * Kept so the picker's LoginCountryListener can be attached after the fragment is added.
     */
    public GenericSearchListFragment countrySearchFragment;

    /**
     * Created in onViewCreated with both input ids marked pending, so the button's style only
     * changes once the validator reports on them.
     */
    public AmountValidator amountValidator;

    /**
     * Called by amountValidator once all pending inputs are valid.
     */
    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building the sign-up Intent, which runs outside any callback that would supply
        // a context.
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_login_v2, container, false);
    }

    /**
     * This will set the country code layout visibility.
     *
     * @param flag boolean flag.
     */
    public final void setCountryLayoutVisible(boolean flag) {
        // GONE rather than INVISIBLE, so the hidden code layout takes no space next to the input.
        if (flag) ctCountryLayout.setVisibility(View.VISIBLE);
        else ctCountryLayout.setVisibility(View.GONE);
    }

    /**
     * This will validate the email or msisdn input.
     *
     * @return true if the input is valid.
     */
    public final boolean isEmailOrMsisdnValid(String emailOrMsisdn) {
        // Empty or null input hides the country code and fails without touching isMsisdnInput.
        if (emailOrMsisdn == null || emailOrMsisdn.isEmpty()) {
            setCountryLayoutVisible(false);
            return false;
        }
        // Posted with a 10 ms delay on the code layout's queue rather than run at once; the
        // 10-digit branch below posts a second task with a blank label.
        ctCountryLayout.postDelayed(new LoginEmailPaddingTask(this, "Email or mobile number"), 10);
        // An input counts as a mobile number only if every character is a digit, so "98 12" or
        // "+977..." go down the email path.
        boolean isMobileNumber = !emailOrMsisdn.equals("") && emailOrMsisdn.matches("[0-9]+");
        if (!isMobileNumber) {
            isMsisdnInput = false;
            setCountryLayoutVisible(false);
            if (emailOrMsisdn.matches("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$")) {
                return true;
            } else {
                return false;
            }

        }
        isMsisdnInput = true;
        // The code layout appears only at exactly 10 characters; with 9 or 11 digits it stays
        // hidden.
        if (AppUtils.getInputCharCount(inputEmailMsisdn) == 10) {
            ctCountryLayout.postDelayed(new LoginEmailPaddingTask(this, " "), 10);
            setCountryLayoutVisible(true);
        } else {
            setCountryLayoutVisible(false);
        }
        boolean flag = true;
        String inputText = AppUtils.getInputText(inputEmailMsisdn);
        if (inputText.length() > 0 && inputText.length() == 10) {
            flag = true;
        } else {
            flag = false;
        }
        // Any 10 digits pass unless the shown code equals "977", in which case the normalized
        // number must also pass AppUtils.isValidMsisdn. For example "9812345678" with another code
        // is accepted on length alone.
        return flag && (!tvCountryCode.getText().toString().equalsIgnoreCase("977") || AppUtils.isValidMsisdn(AppUtils.normalizeMsisdn(inputText)));
    }

    public final boolean isPasswordValid() {
        // Any non-empty password is accepted; an empty one gets the valid_password error text, and
        // a valid one clears an earlier error.
        boolean flag = AppUtils.getInputCharCount(inputPassword) > 0;
        if (flag) {
            inputPassword.setError(null);
        } else {
            inputPassword.setError(getString(R.string.valid_password));
        }
        return flag;
    }

    @OnClick
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ct_country_layout:
                // The picker needs the list from the arguments, which is the only place
                // countryDetailsResponse is set.
                if (countryDetailsResponse == null) {
                    AppUtils.showSnackbar("Please select district first", rootLayout);

                } else {

                    AppUtils.hideKeyboard(getActivity());

                    // Each country becomes a GenericSearchModel keyed by its country code and
                    // tagged with the ONBOARDING_COUNTRY module name, with its flag URL as the
                    // logo, then the list is sorted with LoginCountryComparator before display.
                    ArrayList<GenericSearchModel> allItems = new ArrayList<>();
                    List<CountryDetails> responseData = countryDetailsResponse.getResponseData();
                    String moduleName = TransactionConstants.Module.ONBOARDING_COUNTRY.name();
                    for (CountryDetails countryDetails : responseData) {
                        GenericSearchModel model = new GenericSearchModel(countryDetails.getCountryCode(), countryDetails.getCountryName(), moduleName);
                        model.logo = countryDetails.getFlagIconUrl();
                        allItems.add(model);
                    }
                    Collections.sort(allItems, LoginCountryComparator.INSTANCE);

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("allItem", allItems);


                    countrySearchFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.ONBOARDING_COUNTRY, bundle, "ModuleName");

                    countrySearchFragment.setArguments(bundle);
                    addFragment(countrySearchFragment, "Available Country");
                    // The listener is set after addFragment, so the search fragment must not read
                    // itemListener before this line runs.
                    countrySearchFragment.itemListener = new LoginCountryListener(this);
                }
                break;
            case R.id.forgePass:
                activity.showFragment(R.layout.fragment_forgot_password_or_mpin);
                break;
            case R.id.tv_goToSignUp:
                intent = new Intent(context, NewSignUpActivity.class);
                // The sign-up screen gets the same country list, so it need not fetch it again;
                // this login activity is then finished.
                intent.putExtra("fragmentId", -1);
                intent.putExtra("fragmentTitle", "Signup");
                intent.putExtra("countryDetailsResponse", countryDetailsResponse);
                startActivity(intent, null);
                activity.finish();
                break;
            case R.id.fab:

                // The && short-circuits, so with a bad email or number isPasswordValid is not
                // called and no password error is shown.
                boolean isValidInput = isEmailOrMsisdnValid(inputEmailMsisdn.getEditText().getText().toString()) && isPasswordValid();

                if (isValidInput) {
                    String msisdn$email;

                    String trimmedInput = AppUtils.getTrimmedInputText(inputEmailMsisdn);

                    // For a mobile number under any code except "977", the code is prefixed to the
                    // raw digits: code "12" with "9876543210" sends "129876543210". Emails and
                    // "977" numbers are sent as the trimmed input alone.
                    if (isMsisdnInput &&  !tvCountryCode.getText().toString().equals("977")) {
                        msisdn$email = tvCountryCode.getText().toString() + inputEmailMsisdn.getEditText().getText().toString().trim();                    } else {
                        msisdn$email = trimmedInput;
                    }

                    JsonObject params = new JsonObject();

                    params.addProperty("MsisdnOrEmail", msisdn$email.trim());

                    params.addProperty("Password", inputPassword.getEditText().getText().toString().trim());

                    params.addProperty("AppVersion", "3.0.7 163");
                    params.addProperty("PhoneBrand", Build.MODEL);
                    params.addProperty("PhoneOs", "Android");
                    params.addProperty("OsVersion", AppUtils.getOsVersion());
                    params.addProperty("DeviceId", AppUtils.getDeviceId(activity));
                    params.addProperty("DevicePassword", "");
                    // The presenter's view is cast to NewLoginActivity to show the progress dialog
                    // before the request is queued.
                    LoginPresenter loginPresenter = (LoginPresenter) activity.loginPresenter;
                    ((NewLoginActivity) loginPresenter.view).showProgress(true, "Please Wait...");
                    OtpPresenterBase loginModel = loginPresenter.interactor;
                    // Runs the call asynchronously; its result reaches the presenter's interactor
                    // through CheckUserCallback inside ApiCallback.
                    ApiClient.createService().loginWithPassword(params).enqueue(new ApiCallback<>(new CheckUserCallback(loginModel)));
                }
                // Runs on every button tap, whether or not the input was valid and the request was
                // sent.
                AppUtils.disableView(fab);
                break;
        }
    }




    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Keeps the keyboard from opening by itself when the screen appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must run before any bound view is touched; every line below reads @BindView fields.
        ButterKnife.bind(this, view);
        amountValidator = new AmountValidator(this);
        amountValidator.markPending(R.id.input_email_msisdn);
        amountValidator.markPending(R.id.input_password);
        ctCountryLayout.postDelayed(new LoginEmailPaddingTask(this, "Email or mobile number"), 10);
        inputEmailMsisdn.configureEditText(InputType.TYPE_CLASS_TEXT, INITIAL_VALUE, EditorInfo.IME_ACTION_NEXT);
        inputPassword.setHelperAndHint("", "Password or mpin");
        inputPassword.configureEditText(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, INITIAL_VALUE, EditorInfo.IME_ACTION_DONE);
        // Each input gets its own watcher; the password watcher is given its view id, matching the
        // id marked pending above.
        inputPassword.getEditText().addTextChangedListener(new LoginPasswordWatcher(this, R.id.input_password));
        inputEmailMsisdn.getEditText().addTextChangedListener(new LoginMsisdnWatcher(this));
        setCountryLayoutVisible(false);
        // The watchers are attached first, so this prefill passes through them the same way typed
        // text would.
        inputEmailMsisdn.getEditText().setText("9800000000");
        inputPassword.getEditText().setText("YOUR_PASSWORD");
        // Set after the prefill above, so code reached from those setText calls sees the field as
        // it was before this line.
        activity = (NewLoginActivity) getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            countryDetailsResponse = bundle.getParcelable("countryDetailsResponse");
            selectedCountry = null;
            if (countryDetailsResponse != null) {
                List<CountryDetails> responseData = countryDetailsResponse.getResponseData();
                for (CountryDetails countryDetails : responseData) {
                    // Takes the first entry marked as the current location and stops; if none is
                    // marked, the code and flag keep their layout values.
                    if (countryDetails.getCurrentLocation()) {
                        selectedCountry = countryDetails;
                        break;
                    }
                }
            }
            if (selectedCountry != null) {
                tvCountryCode.setText(selectedCountry.getCountryCode());
                // Glide is tied to this fragment, so the flag load follows the fragment's
                // lifecycle.
                Glide.with(this).load(selectedCountry.getFlagIconUrl()).into(ivFlag);

            }

        }
    }

    @Override
    public void onTransactionReady() {

    }
}
