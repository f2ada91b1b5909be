/*
 * Runs a step-by-step phone sign-up and login flow: a number entry step, OTP validation, password
 * entry or creation, and profile details, each shown as a fragment in one container. The activity
 * keeps the flow's shared state in public fields, such as the number, country code, module and
 * flow flags, and showStep copies the fields each step needs into that fragment's arguments.
 * Requests go out through SignUpPresenter, WalletPresenter and ApiClient. Each on...Result method
 * takes a response, or null with an error message, and then stores details in shared preferences,
 * picks the next step or shows a snackbar. Both presenters are created in onCreate, so the request
 * and lifecycle methods depend on it having run first.
 */
package com.velvivan.brividex.OnBoarding.View.Activity;

import app.onboarding.callback.AccountResponseHandler;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.OnBoarding.View.Fragment.AccountProfileFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.BirthDateAndGenderFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.CreatePinFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.IMEOTPValidateV2Fragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.IMESignUpV2Fragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SetUpPasswordFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetails;
import com.velvivan.brividex.OnBoarding.model.countryDetails.CountryDetailsResponse;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import app.util.AppUtils;
import app.ui.util.FeatureHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.analytics.AnalyticsEvent;
import app.onboarding.analytics.EmailVerifyAnalytics;
import app.onboarding.analytics.LoginAnalytics;
import app.onboarding.analytics.PasswordAnalytics;
import app.wallet.core.onboarding.listener.activity.ContactUsClickListener;
import app.wallet.core.onboarding.listener.activity.DelayedInitRunnable;
import app.wallet.core.onboarding.listener.activity.SignUpSnackbarLayoutListener;
import app.wallet.core.onboarding.listener.activity.SignUpSnackbarRetryListener;
import app.onboarding.listeners.CreatePinAnimationTask;
import app.model.response.GenericResponse;
import app.model.signup.ActionResponse;
import app.model.usercheck.UserCheckResponse;
import app.model.verifyotp.VerifyOtpData;
import app.model.verifyotp.VerifyOtpResponse;
import app.contract.ContractView;
import app.contract.SignUpContract;
import app.core.common.onboarding.signup.interactor.ForgotPasswordCallback;
import app.onboarding.callback.ViewWrapper;
import app.auth.presenter.SignUpPresenter;
import app.auth.presenter.WalletPresenter;
import app.brividex.helpers.SecurePrefs;

import java.util.HashMap;

public class NewSignUpActivity extends TransactionWithLaterPinRequestActivity implements SignUpContract, ContractView {

    public String msisdn;
    public String msisdnWithoutCountryCode;
    public String countryCode;
    public String nationality;
    public String firstName;
    public String lastName;
    public String email;
    public String alternativeNumber;
    public String middleName;
    public String dateFormat;
    public String birthDate;
    public String password;
    public String gender;
    public String invitationCode;
    public String deviceName;
    public String deviceId;
    public String otpCode;
    /**
     * Tells the OTP step which flow sent the code. The constructor sets it to signup, a new user
     * resets it to signup, and onResetDeviceResult and onForgotPasswordResult switch it to
     * resetDevice or forgotPassword.
     */
    public String module;
    public String otpPageMessage;
    /**
     * Set by requestSmsVerification and resendEmailOtp before their requests go out.
     * onResetDeviceResult and onForgotPasswordResult open the OTP step only when it is true.
     */
    public boolean isResendRequested;
    /**
     * Taken from the user check response. It is passed to the enter-password step, and
     * onDeviceCheckResult uses it to choose between creating a password and checking the account.
     */
    public boolean isPasswordSet = false;
    public SignUpContract.SignUpCallback signUpPresenter;
    public ContractView.ContractCallback accountPresenter;
    public boolean isLoginFlow = false;
    public boolean isForgotPasswordFlow = false;
    public CountryDetailsResponse countryDetailsResponse;
    public String pendingMessage = "";

    public NewSignUpActivity() {
        module = "signup";
    }

    /**
     * Returns the fragment that now fills the step container, or null when none has been added.
     * Most snackbar calls here anchor on this fragment's view.
     */
    private Fragment getCurrentFragment() {
        if (getFragmentManager() != null) {
            return getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
        }
        return null;
    }

    /**
     * countryDetailsResponse has to be read from the intent before the first showStep, because
     * every step bundle carries it. The back stack listener keeps the toolbar in step with the
     * fragment shown after each push or pop.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
        countryDetailsResponse = getIntent().getParcelableExtra("countryDetailsResponse");
        showStep(R.layout.fragment_ime_signup_v2);
        signUpPresenter = new SignUpPresenter(this);
        accountPresenter = new WalletPresenter(this);
        setToolbarTitle("");
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.addOnBackStackChangedListener(this::onBackStackChanged);
        }
        setSupportIconVisible(true);
    }

    /**
     * Builds a fragment for the layout and gives it arguments, then puts it in the container.
     * Layouts the switch does not list, such as the birth date step, get only
     * countryDetailsResponse. Their step name stays empty, so they go on the back stack with an
     * empty tag.
     */
    public void showStep(int layout) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("countryDetailsResponse", countryDetailsResponse);
        Fragment fragment = FeatureHelper.createFragmentForLayout(layout);
        String currentnavigationStep = "";
        switch (layout) {
            case R.layout.fragment_ime_signup_v2:
                currentnavigationStep = "Signup";
                break;
            case R.layout.fragment_ime_otp_validate_v2:
                currentnavigationStep = "Otp";
                bundle.putString("msisdn", this.msisdn);
                bundle.putString("module", this.module);
                bundle.putString("otpPageMessae", otpPageMessage);
                bundle.putString("msisdnWithoutCountryCode", this.msisdnWithoutCountryCode);
                bundle.putString("countryCode", this.countryCode);
                break;
            case R.layout.fragment_enter_password_v2:
                bundle.putString("msisdn", this.msisdn);
                bundle.putString("msisdnWithoutCountryCode", this.msisdnWithoutCountryCode);
                bundle.putString("countryCode", this.countryCode);
                bundle.putBoolean("isPasswordSet", this.isPasswordSet);
                currentnavigationStep = "Password";
                break;
            case R.layout.fragment_create_password:
                bundle.putString("msisdn", this.msisdn);
                bundle.putString("msisdnWithoutCountryCode", this.msisdnWithoutCountryCode);
                bundle.putString("countryCode", this.countryCode);
                bundle.putBoolean("isLoginFlow", this.isLoginFlow);
                bundle.putBoolean("isForgotPasswordFlow", this.isForgotPasswordFlow);
                currentnavigationStep = "CreatePassword";
                break;
            case R.layout.fragment_account_profile:
                // countryCode must be non-null by the time the profile step opens, since
                // equalsIgnoreCase is called on it.
                bundle.putBoolean("isNepal", countryCode.equalsIgnoreCase("977"));
                bundle.putString("countryCode", countryCode);
                bundle.putString("msisdn", msisdn);
                bundle.putString("msisdnWithoutCountryCode", msisdnWithoutCountryCode);
                currentnavigationStep = "profile";
                break;

        }
        if (fragment != null) {
            fragment.setArguments(bundle);
        }
        // Only the first sign-up step replaces the container without a back stack entry, so
        // pressing back from it leaves the activity. Every other step is pushed under its step
        // name.
        if (currentnavigationStep.equalsIgnoreCase("Signup")) {
            replaceFragmentWithoutBackStack(R.id.transactionActivityFragmentContainer, fragment, false);
        } else
            replaceFragment(R.id.transactionActivityFragmentContainer, fragment, currentnavigationStep, true);
    }

    public void onBackStackChanged() {
        // Adjusts the toolbar to the fragment now shown
        setSupportIconVisible(false);
        toolbarTitleTxtView.setText("");
        // Every branch first hides the support icon and clears the title. Only the sign-up step
        // turns the icon back on, and only the profile step, when countryCode equals 977, gets the
        // upper-cased skip text through showError2 in place of an empty one.
        if (getCurrentFragment() instanceof AccountProfileFragment) {
            ((AccountProfileFragment) getCurrentFragment()).listener.setToolbarTitle("");
            if (countryCode.equalsIgnoreCase("977")) {
                ((AccountProfileFragment) getCurrentFragment()).listener.showError2(getResources().getString(R.string.skip).toUpperCase());
            }
        } else if (getCurrentFragment() instanceof BirthDateAndGenderFragment) {
            ((BirthDateAndGenderFragment) getCurrentFragment()).listener.setToolbarTitle("");
            ((BirthDateAndGenderFragment) getCurrentFragment()).listener.showError2("");
        } else if (getCurrentFragment() instanceof SetUpPasswordFragment) {
            ((SetUpPasswordFragment) getCurrentFragment()).listener.showError2("");
        } else if (getCurrentFragment() instanceof IMESignUpV2Fragment) {
            setSupportIconVisible(true);
            ((IMESignUpV2Fragment) getCurrentFragment()).listener.showError2("");
        } else if (getCurrentFragment() instanceof IMEOTPValidateV2Fragment) {
            ((IMEOTPValidateV2Fragment) getCurrentFragment()).listener.showError2("");
        } else if (getCurrentFragment() instanceof CreatePinFragment) {
            ((CreatePinFragment) getCurrentFragment()).listener.showError2("");
        }
    }

    @Override
    public void onBackPressed() {
        // On the PIN step, back only leaves the step when pinStep is 0. Otherwise it resets
        // pinStep to 0 and posts CreatePinAnimationTask after 20 ms, so the user goes back to the
        // first PIN entry on the same fragment.
        if (getCurrentFragment() instanceof CreatePinFragment) {
            if (((CreatePinFragment) getCurrentFragment()).pinStep == 0) {
                super.onBackPressed();
            } else {
                ((CreatePinFragment) getCurrentFragment()).pinStep = 0;
                CreatePinFragment fragment = (CreatePinFragment) getCurrentFragment();
                new Handler().postDelayed(new CreatePinAnimationTask(fragment), 20L);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showProgress(boolean showProgress, String progressMessage) {
        showProgressBar(showProgress, progressMessage);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(message, getCurrentFragment().getView());
    }

    /**
     * Sends an "Email Submission" analytics event with the country, email, alternative number and
     * skip flag. It then stores the email and phone and pushes the birth date step.
     */
    public void onEmailSubmitted(String phone, String email, boolean isSkipped) {
        AnalyticsEvent emailVerifyAnalytics = EmailVerifyAnalytics.getInstance();
        String country = getCountryName();
        String countryCode1 = countryCode;
        HashMap<String, Object> data = new HashMap<>();
        emailVerifyAnalytics.putParam("Country", country, data);
        emailVerifyAnalytics.putParam("Country Code", countryCode1, data);
        emailVerifyAnalytics.putParam("IsSuccessful", true, data);
        emailVerifyAnalytics.putParam("Email", email, data);
        emailVerifyAnalytics.putParam("Alternative Number", phone, data);
        emailVerifyAnalytics.putParam("Platform", "Android", data);
        emailVerifyAnalytics.putParam("IsSkipped", isSkipped, data);
        emailVerifyAnalytics.putParam("App Version", "3.0.7 163", data);
        emailVerifyAnalytics.sendEvent("Email Submission", data);
        this.email = email;
        this.alternativeNumber = phone;
        showStep(R.layout.fragment_birth_date_gender);
    }

    /**
     * isForgotPasswordFlow is cleared before anything else, so a check that follows a
     * forgot-password request starts again as a normal flow. A null response only shows
     * errorMessage.
     */
    public void onUserCheckResult(UserCheckResponse userCheckResponse, String errorMessage, String errorCode) {
        isForgotPasswordFlow = false;
        if (userCheckResponse == null) {
            AppUtils.showSnackbar(errorMessage, getCurrentFragment().getView());
        } else {
            SharedPreferences.Editor editor = BRIVIDEXApplication.sharedPreferences.edit();
            editor.putString("user_mobile_number", msisdn).apply();
            editor.putString("user_country_code", countryCode).apply();
            editor.putString("user_mobile_number_without_code", msisdnWithoutCountryCode).apply();

            // getUserExist is split on "|", and the branches below are tested in order. code[0] is
            // compared against 101, then code[1] against 107, then code[0] against 99 and 100. So
            // a value of "100|107" takes the 107 branch and never reaches the 100 branch.
            String[] code = userCheckResponse.getResponseData().getUserExist().split("\\|");

            // A new number: the module goes back to signup, the flow is not a login, and the OTP
            // step opens with a message naming +countryCode and the local number.
            if (code[0].trim().equals("101")) {
                module = "signup";
                isLoginFlow = false;
                otpPageMessage = "A six digit code was sent to +" + countryCode + " " +
                        msisdnWithoutCountryCode;
                showStep(R.layout.fragment_ime_otp_validate_v2);
            } else if (code[1].trim().equals("107")) {
                String errorMsg = getString(R.string.already_reg_as_merchant_msg);
                AppUtils.showSnackbar(errorMsg, getCurrentFragment().getView());
                //Analytics
                LoginAnalytics.getInstance().trackLogin(countryCode, getCountryName(), true,
                        getString(R.string.already_reg_as_merchant_msg));
            } else if (code[0].trim().equals("99")) {
                AppUtils.dismissLoading();
                //Analytics
                LoginAnalytics.getInstance().trackLogin(countryCode, getCountryName(), true,
                        getString(R.string.request_submited_for_agent));

                String errorMsg = getString(R.string.request_submited_for_agent);
                AppUtils.showSnackbar(errorMsg, getCurrentFragment().getView());
            } else if (code[0].trim().equals("100")) {
                //Analytics
                LoginAnalytics.getInstance().trackLogin(countryCode, getCountryName(), true, "");
                // An existing account: the flow becomes a login and isPasswordSet is kept from the
                // response. Whether the user may go on is decided by AppUtils.isAllowedCode on the
                // second part of the code.
                isLoginFlow = true;
                isPasswordSet = userCheckResponse.getResponseData().getPasswordSet();
                if (AppUtils.isAllowedCode(code[1].trim())) {
                    // errorCode must be non-null on this path. When it is 777, the SMS code is
                    // requested again at once and no bottom sheet is shown.
                    if (errorCode.equalsIgnoreCase("777")) {
                        requestSmsVerification(true);
                        return;
                    }
                    SnackbarBottomSheetFragment fragmentBottomSheet = new SnackbarBottomSheetFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("message", "Account exists for" + " " + "+" + countryCode + " " + msisdnWithoutCountryCode);
                    fragmentBottomSheet.setArguments(bundle);
                    fragmentBottomSheet.show(getSupportFragmentManager(), fragmentBottomSheet.getTag());
                    // When the "Account exists" sheet is dismissed, SignUpSnackbarLayoutListener
                    // runs with this activity.
                    fragmentBottomSheet.dismissListener = new SignUpSnackbarLayoutListener(this);

                } else {
                    //Analytics
                    LoginAnalytics.getInstance().trackLogin(countryCode, getCountryName(), true,
                            getString(R.string.not_auth_to_use_app));
                    AppUtils.dismissLoading();
                    String errorMsg = getString(R.string.not_auth_to_use_app);
                    AppUtils.showSnackbar(errorMsg, getCurrentFragment().getView());
                }
            }
        }
    }

    /**
     * On success, the current step is popped before the enter-password step is pushed, so back
     * does not return to the step being replaced.
     */
    public void onPasswordEntryResult(GenericResponse passwordEntryResponse, String errorMessage) {
        if (passwordEntryResponse == null) {
            AppUtils.showSnackbar(errorMessage, getCurrentFragment().getView());

        } else {
            popFragmentBackStack();
            showStep(R.layout.fragment_enter_password_v2);
        }
    }

    public void onPasswordSetupResult(GenericResponse passwordSetupResponse, String errorMessage) {
        if (passwordSetupResponse == null) {
            AppUtils.showSnackbar(errorMessage, getCurrentFragment().getView());

        } else {
            // After a successful password setup, the account is sent to the wallet presenter with
            // isFromOtp false.
            checkAccount(false);
        }
    }

    /**
     * On success it logs a successful login and stores the number the server returned along with
     * the country code. The returned password goes through SecurePrefs rather than plain
     * preferences.
     */
    public void onAccountCreatedResult(VerifyOtpResponse verifyOtpResponse, String errorMessage) {
        if (verifyOtpResponse == null) {
            //Analytics
            LoginAnalytics.getInstance().trackLogin(countryCode, getCountryName(), false, errorMessage);
            AppUtils.showSnackbar(errorMessage, getCurrentFragment().getView());

        } else {
            //Analytics
            LoginAnalytics.getInstance().trackLogin(countryCode, getCountryName(), true, "");
            SharedPreferences.Editor editor = BRIVIDEXApplication.sharedPreferences.edit();
            VerifyOtpData verifyOtpData = verifyOtpResponse.getResponseData();
            editor.putString("user_mobile_number", verifyOtpData.getMsisdn()).apply();
            editor.putString("user_country_code", countryCode).apply();
            SecurePrefs.getInstance().savePassword(BRIVIDEXApplication.instance, verifyOtpData.getPassword());

            // The referrer and AccountCode are written only when the response carries non-empty
            // values, so earlier stored values are not replaced by blanks.
            if (verifyOtpData.getReferrer() != null && !verifyOtpData.getReferrer().isEmpty()) {
                editor.putString("referredBy", verifyOtpData.getReferrer()).apply();
            }
            if (verifyOtpData.getMsisdn() != null && !verifyOtpData.getMsisdn().isEmpty()) {
                editor.putString("AccountCode", verifyOtpData.getMsisdn()).apply();
            }

            // The current step is popped first, so the create-password step takes its place on the
            // back stack.
            popFragmentBackStack();
            showStep(R.layout.fragment_create_password);
        }
    }

    @Override
    public void refresh() {
        // finishAffinity closes this activity and the ones below it in the task after the home
        // screen starts. DelayedInitRunnable is then posted for this activity after 3000 ms.
        Intent intent = new Intent(this, CustomerHomeScreenActivity.class);
        startActivity(intent);
        finishAffinity();
        new Handler().postDelayed(new DelayedInitRunnable(this), 3000);
    }

    /**
     * Logs the password creation result either way. On success, dismissing the confirmation sheet
     * runs SignUpSnackbarRetryListener with this activity.
     */
    public void onPasswordCreatedResult(GenericResponse passwordCreatedResponse, String errorMessage) {
        if (passwordCreatedResponse != null) {
            PasswordAnalytics.getInstance().trackPasswordCreated(getCountryName(), countryCode, true, "");
            SnackbarBottomSheetFragment fragmentBottomSheet = new SnackbarBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("message", "Password Created Successfully");
            fragmentBottomSheet.setArguments(bundle);
            fragmentBottomSheet.show(getSupportFragmentManager(), fragmentBottomSheet.getTag());
            fragmentBottomSheet.dismissListener = new SignUpSnackbarRetryListener(this);
        } else {
            PasswordAnalytics.getInstance().trackPasswordCreated(getCountryName(), countryCode, false, errorMessage);
            AppUtils.showSnackbar(errorMessage, getCurrentFragment().getView());

        }
    }

    /**
     * On success, one step is popped at once and a second when the confirmation sheet is
     * dismissed, so two steps leave the back stack in all.
     */
    public void onPasswordResetResult(GenericResponse passwordResetResponse, String errorMessage) {
        if (passwordResetResponse != null) {
            popFragmentBackStack();
            SnackbarBottomSheetFragment fragmentBottomSheet = new SnackbarBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("message", "Password Reset Successfully");
            fragmentBottomSheet.setArguments(bundle);
            fragmentBottomSheet.show(getSupportFragmentManager(), fragmentBottomSheet.getTag());
            fragmentBottomSheet.dismissListener = this::popFragmentBackStack;
        } else {
            AppUtils.showSnackbar(errorMessage, getCurrentFragment().getView());

        }
    }

    public void onResetDeviceResult(GenericResponse resetDeviceResponse, String errorMessage) {
        // module is set to resetDevice even when the response is null. A null response leaves the
        // screen as it is, and errorMessage is not shown.
        module = "resetDevice";
        if (resetDeviceResponse != null) {
            if (isResendRequested) {
                otpPageMessage = "A six digit code was sent to +" + countryCode + " " +
                        msisdnWithoutCountryCode;
                showStep(R.layout.fragment_ime_otp_validate_v2);
            }
        }
    }

    public void onForgotPasswordResult(GenericResponse forgotPasswordResponse, String errorMessage) {
        // The response is not checked here. The module and login flag always change, and when a
        // resend was requested, the errorMessage argument becomes the text shown on the OTP page.
        module = "forgotPassword";
        isLoginFlow = true;
        if (isResendRequested) {
            otpPageMessage = errorMessage;
            showStep(R.layout.fragment_ime_otp_validate_v2);
        }
    }

    /**
     * On success, a user without a password is sent to the create-password step. Otherwise the
     * account is sent to the wallet presenter with isFromOtp true.
     */
    public void onDeviceCheckResult(ActionResponse deviceCheckResponse, String errorMessage, String errorCode) {
        if (deviceCheckResponse == null) {
            AppUtils.showSnackbar(errorMessage, getCurrentFragment().getView());

        } else {
            if (!isPasswordSet){
                showStep(R.layout.fragment_create_password);
            }else {
                checkAccount(true);
            }
        }
    }

    /**
     * Uses the toolbar's toolbarGPSIcon view as a tinted support button that opens
     * ContactUsClickListener. It does nothing when there is no toolbar.
     */
    public void setSupportIconVisible(boolean showSupport) {
        if (toolbar != null) {
            final ImageView toolbarGPSIcon = (ImageView) toolbar.findViewById(R.id.toolbarGPSIcon);
            toolbarGPSIcon.setVisibility(showSupport ? View.VISIBLE : View.GONE);
            toolbarGPSIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_support));
            toolbarGPSIcon.setColorFilter(getResources().getColor(R.color.active_font_color), PorterDuff.Mode.SRC_IN);
            toolbarGPSIcon.setOnClickListener(new ContactUsClickListener(this));
        }
    }

    /**
     * accountPresenter must be a WalletPresenter, as onCreate sets it. The device id and name are
     * read fresh on each call, not taken from the fields of the same name.
     */
    public final void checkAccount(boolean isFromOtp) {
        String deviceId = AppUtils.getDeviceId(this);
        String deviceName = AppUtils.getDeviceName();
        ((WalletPresenter) accountPresenter).sendUserDetails(deviceId, deviceName, isFromOtp);
    }

    public void requestSmsVerification(boolean isResend) {
        // The resend flag is stored before the request goes out, so the result handler can read
        // it.
        isResendRequested = isResend;
        SignUpPresenter presenter = (SignUpPresenter) signUpPresenter;
        // prepareRequest gets the presenter's view cast back to this activity, plus a "Please
        // wait..." message. Only Msisdn is added here. The request carries the interactor's auth
        // token, and AccountResponseHandler handles the reply through that interactor.
        JsonObject requestBody = AppUtils.prepareRequest((NewSignUpActivity) presenter.view, true, "Please wait...");
        requestBody.addProperty("Msisdn", msisdn);
        ViewWrapper interactor = presenter.interactor;
        ApiClient.createService().sendOtp(interactor.getAuthToken(), requestBody)
                .enqueue(new ApiCallback<>(new AccountResponseHandler(interactor)));
    }

    public void resendEmailOtp(boolean isOtpVerified) {
        this.isResendRequested = isOtpVerified;
        // Marks the flow as forgot-password before calling the forgotPassword endpoint. Unlike
        // sendOtp, this call takes no auth token, and ForgotPasswordCallback handles the reply.
        isForgotPasswordFlow = true;
        SignUpPresenter presenter = (SignUpPresenter) signUpPresenter;
        JsonObject requestBody = AppUtils.prepareRequest((NewSignUpActivity) presenter.view, true, "Please wait...");
        requestBody.addProperty("Msisdn", msisdn);
        ViewWrapper interactor = presenter.interactor;
        ApiClient.createService().forgotPassword(requestBody)
                .enqueue(new ApiCallback<>(new ForgotPasswordCallback(interactor)));
    }

    /**
     * Searches the country list in order and returns the name of the first entry whose code
     * matches countryCode, ignoring case. It returns "" when nothing matches.
     * countryDetailsResponse must be set from the intent before this is called.
     */
    public final String getCountryName() {
        for (CountryDetails countries : countryDetailsResponse.getResponseData()) {
            if (countries.getCountryCode().equalsIgnoreCase(countryCode)) {
                return countries.getCountryName();
            }
        }

        return "";
    }

    /**
     * onPause and onResume cast both presenters to BasePresenter, so any presenter assigned to
     * these fields must extend it.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) signUpPresenter).isDetached = false;
        ((BasePresenter) accountPresenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) signUpPresenter).resume();
        ((BasePresenter) accountPresenter).resume();
    }

    // Errors are shown the same way as messages.
    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
