/*
 * Verifies a six-digit OTP for one of three flows, chosen by the "module" argument: "signup",
 * "forgotPassword" or "resetDevice". On creation it reads its arguments and starts the SMS
 * Retriever. It registers an OtpSmsReceiver, focuses the entry and opens the keyboard, then starts
 * a resend countdown. Typing exactly six characters marks the entry valid, and the validator's
 * onAllValid and onInvalid callbacks style the fab. The fab calls submitOtp, which either sends a
 * verification request through the sign-up presenter's interactor or passes the OTP to the
 * activity. When the countdown ends the resend link appears, and tapping it asks for a new code in
 * a way that depends on the flow. onDestroyView cancels the timer and unregisters the receiver
 * that onViewCreated registered.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;

import app.api.ApiClient;
import app.api.ApiService;
import app.api.ApiCallback;
import app.core.common.onboarding.signup.interactor.ResetDeviceOtpCallback;
import app.onboarding.callback.ViewWrapper;
import app.onboarding.callback.VerifyOtpCallback;
import app.auth.presenter.SignUpPresenter;
import app.onboarding.listeners.OtpClearTask;
import app.onboarding.listeners.OtpEnableTask;
import app.onboarding.listeners.OtpFailureListener;
import app.onboarding.listeners.OtpSmsReceiver;
import app.onboarding.listeners.OtpSuccessListener;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IMEOTPValidateV2Fragment extends TransactionBaseFragment implements AmountValidator.Listener {


    @BindView(R.id.tv_timer_text)
    public TextView tvTimerText;
    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.otp_pin_entry)
    public BriviDexOTPEntryEditText otpPinEntry;
    @BindView(R.id.desc)
    public TextView desc;
    @BindView(R.id.tv_resend)
    public TextView tvResend;
    /**
     * An AmountValidator with this fragment as listener, with the OTP entry marked pending.
     */
    public AmountValidator inputFocusHelper;
    /**
     * Taken from the "msisdn" argument and used only by requestOtp. The signup and reset submits
     * read the activity's msisdn instead.
     */
    public String msisdn;
    /**
     * Replaced by the "module" argument. A value that matches none of the three cases makes submit
     * and resend do nothing beyond clearing the entry.
     */
    public String flowType = "signup";
    /**
     * Set in onViewCreated by casting the host activity, so the host must be a NewSignUpActivity.
     */
    public NewSignUpActivity signUpActivity;
    /**
     * Kept from onAttach. It is used for the SMS Retriever client, for registering and
     * unregistering the receiver, and for the input method service.
     */
    public Context context;
    /**
     * 120 seconds by default. onViewCreated raises it to 300 when the country code is not "977".
     */
    public int resendTimeoutSeconds = 120;
    public String countryCode ="977";
    /**
     * startCountdown cancels any earlier timer first, so at most one timer updates the text at a
     * time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Registered in onViewCreated. It is unregistered and nulled in onDestroyView, so a second
     * destroy does not unregister it again.
     */
    private OtpSmsReceiver otpSmsReceiver;

    public IMEOTPValidateV2Fragment() {

    }


    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ime_otp_validate_v2, container, false);

    }

 
    /**
     * With showTimer true, the resend link is hidden and the timer text shown, with minutes and
     * seconds in red. For example "01" and "05" give "You can retry in 01 mins 05 secs." With
     * showTimer false, the timer is hidden and the resend link shown.
     */
    public static void showResendTimer(IMEOTPValidateV2Fragment ctx, String min, String sec, boolean showTimer) {
        if (showTimer) {
            ctx.tvResend.setVisibility(View.GONE);
            ctx.tvTimerText.setVisibility(View.VISIBLE);
            String beginFont = "<font color='#CC0000'>";
            String endFont = "</font>";
            min = beginFont + min + endFont;
            sec = beginFont + sec + endFont;
            String message = "You can retry in " + min + " mins " + sec + " secs.";
            // Html.fromHtml turns the font tags into red-coloured spans on the minutes and
            // seconds.
            ctx.tvTimerText.setText(Html.fromHtml(message));

        } else {
            ctx.tvTimerText.setVisibility(View.GONE);
            ctx.tvResend.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.fab, R.id.tv_resend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab:
                submitOtp();
                break;
            case R.id.tv_resend:
                // The entry is cleared on every resend tap, even when there is no network.
                otpPinEntry.setText("");
                if (AppUtils.isNetworkAvailable(signUpActivity)) {
                    try {
                        // In signup, requestOtp restarts the countdown only after the server
                        // replies with code 100. The other two flows ask the activity to resend
                        // and restart the countdown at once.
                        switch (flowType) {
                            case "signup":
                                requestOtp();
                                break;
                            case "forgotPassword":
                                signUpActivity.resendEmailOtp(false);
                                startCountdown(resendTimeoutSeconds);
                                break;
                            case "resetDevice":
                                signUpActivity.requestSmsVerification(false);
                                startCountdown(resendTimeoutSeconds);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppUtils.showToast(signUpActivity, getString(R.string.no_network_connected));
                }
                break;
        }
    }

    /**
     * Does nothing unless the entry holds exactly six characters.
     */
    public final void submitOtp() {
        if (otpPinEntry.getText().toString().length() == 6) {
            switch (flowType) {
                case "signup": {
                    NewSignUpActivity activity = signUpActivity;
                    String otp = otpPinEntry.getText().toString();
                    String deviceImei = AppUtils.getDeviceImei();
                    SignUpPresenter presenter = (SignUpPresenter) activity.signUpPresenter;
                    // Signup and reset build their request through the activity's SignUpPresenter,
                    // casting it and its view to their concrete types.
                    JsonObject request = AppUtils.createRequest((NewSignUpActivity) presenter.view, true, "Please wait...");
                    // Values come before their keys: the activity's msisdn goes under "Msisdn" and
                    // the entered code under "OTP".
                    AppUtils.addProperties(request, activity.msisdn, "Msisdn", otp, "OTP");
                    request.addProperty("AppVersion", "3.0.7 163");
                    request.addProperty("PhoneBrand", Build.MODEL);
                    request.addProperty("PhoneOs", "Android");
                    request.addProperty("OsVersion", AppUtils.getOsVersion());
                    // The FullName key carries the value from getDeviceImei, and CountryCode is
                    // read from the activity rather than from this fragment's field.
                    request.addProperty("FullName", deviceImei);
                    request.addProperty("CountryCode", activity.countryCode);
                    ViewWrapper interactor = presenter.interactor;
                    // The reply is handled by a VerifyOtpCallback wrapped in ApiCallback and given
                    // the presenter's interactor.
                    ApiClient.createService().newOnboardingValidateOtp(request)
                            .enqueue(new ApiCallback<>(new VerifyOtpCallback(interactor)));
                    break;
                }
                case "forgotPassword":
                    // No network call is made here. The OTP is stored on the activity, this
                    // fragment is popped, and the create-password step is shown.
                    signUpActivity.pendingMessage = otpPinEntry.getText().toString();
                    signUpActivity.popFragmentBackStack();
                    signUpActivity.showStep(R.layout.fragment_create_password);
                    break;
                case "resetDevice": {
                    NewSignUpActivity activity = signUpActivity;
                    String otp = otpPinEntry.getText().toString();
                    String deviceImei = AppUtils.getDeviceImei();
                    SignUpPresenter presenter = (SignUpPresenter) activity.signUpPresenter;
                    JsonObject request = AppUtils.createRequest((NewSignUpActivity) presenter.view, true, "Please wait...");
                    AppUtils.addProperties(request, activity.msisdn, "Msisdn", otp, "OTP");
                    request.addProperty("AppVersion", "3.0.7 163");
                    request.addProperty("PhoneBrand", Build.MODEL);
                    request.addProperty("PhoneOs", "Android");
                    request.addProperty("OsVersion", AppUtils.getOsVersion());
                    request.addProperty("IMEI", deviceImei);
                    ViewWrapper interactor = presenter.interactor;
                    // The reset request is sent with the interactor's token, sends the device
                    // value under "IMEI", and leaves out CountryCode. Its reply goes to a
                    // ResetDeviceOtpCallback.
                    ApiClient.createService().verifyResetDeviceOTP(interactor.getToken(), request)
                            .enqueue(new ApiCallback<>(new ResetDeviceOtpCallback(interactor)));
                    break;
                }
            }
            // After any flow, OtpClearTask runs with this fragment 80 ms later on the UI thread's
            // handler.
            new Handler().postDelayed(new OtpClearTask(IMEOTPValidateV2Fragment.this), 80);

        }
    }

    /**
     * Asks the server to send a new code for the signup flow. The progress dialog is hidden on
     * every reply and on every failure.
     */
    public final void requestOtp() {
        AppUtils.showProgress(signUpActivity, getString(R.string.requesting_get_otp_req));
        ApiService apiService = ApiClient.createService();
        JsonObject params = new JsonObject();
        // Key names come from string resources, so the JSON field names depend on those resource
        // values.
        params.addProperty(getString(R.string.msisdn), msisdn);
        params.addProperty(getString(R.string.flag), getString(R.string.cust));
        params.addProperty(getString(R.string.fullName), AppUtils.getDeviceImei());
        params.addProperty(getString(R.string.appversion), "3.0.7 163");
        params.addProperty(getString(R.string.phonebrand), Build.MODEL);
        params.addProperty(getString(R.string.phoneos), "Android");
        params.addProperty(getString(R.string.osversion), AppUtils.getOsVersion());
        params.addProperty(getString(R.string.deviceid), AppUtils.getDeviceId(signUpActivity));
        apiService.appRegister(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtils.hideProgress();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonRootObject = new JSONObject(response.body().string());
                        // Code 100 restarts the countdown, and code 101 shows the server's
                        // ResponseDescription. Other codes and non-2xx HTTP replies change nothing
                        // on screen beyond hiding the progress.
                        if (jsonRootObject.getInt("ResponseCode") == 100) {
                            startCountdown(resendTimeoutSeconds);
                        } else {
                            if (jsonRootObject.getInt("ResponseCode") == 101) {
                                AppUtils.showSnackbar(jsonRootObject.getString("ResponseDescription"), rootLayout);
                            }
                        }
                    } catch (JSONException | IOException e) {
                        // A body that fails to read or parse is only printed. The countdown is not
                        // restarted.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.hideProgress();
                // A transport failure shows the generic network-error snackbar.
                AppUtils.showSnackbar(getString(R.string.network_error), rootLayout);
            }
        });
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onTransactionReady() {

    }

    public final void startCountdown(int countDownValueSeconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The total runs one extra second on top of the requested one, with one tick per second.
        // For example, 120 seconds gives 121000 ms.
        countDownTimer = new CountDownTimer(countDownValueSeconds * 1000 + 1000, 1000) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // Trace: 65400 ms left gives totalSeconds 65, secondsInHour 65, minutes 1 and
                // seconds 5, so the screen shows "01" mins "05" secs.
                int totalSeconds = (int) (millisUntilFinished / 1000L);
                // seconds left within the current hour
                int secondsInHour = totalSeconds - totalSeconds / 3600 * 60 * 60;
                int minutes = secondsInHour / 60;
                showResendTimer(IMEOTPValidateV2Fragment.this, String.format("%02d", minutes),
                        String.format("%02d", secondsInHour - minutes * 60), true);
            }

            @Override
            public void onFinish() {
                // When time runs out, the timer text is hidden and the resend link is shown.
                showResendTimer(IMEOTPValidateV2Fragment.this, "", "", false);
            }
        }.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The keyboard is hidden when the window takes focus. The delayed task below then forces
        // it open for the entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this, view);
        //auto  listen otp
        SmsRetrieverClient smsRetrieverClient = SmsRetriever.getClient(context);
        Task<Void> retrieverTask = smsRetrieverClient.startSmsRetriever();
        retrieverTask.addOnSuccessListener(new OtpSuccessListener(this));
        retrieverTask.addOnFailureListener(new OtpFailureListener(this));
        otpSmsReceiver = new OtpSmsReceiver(this);
        context.registerReceiver(otpSmsReceiver, new IntentFilter(
                "broadCastName"
        ));

        inputFocusHelper = new AmountValidator(this);
        inputFocusHelper.markPending(R.id.otp_pin_entry);
        signUpActivity = (NewSignUpActivity) getActivity();
        rootLayout.setOnClickListener(null);
        if (getArguments() != null) {
            msisdn = getArguments().getString("msisdn");
            flowType = getArguments().getString("module");
            // Argument keys are read exactly as spelled. A missing key makes getString return null
            // for that field.
            desc.setText(getArguments().getString("otpPageMessae"));
            countryCode = getArguments().getString("countryCode");
        }
        // OtpEnableTask is queued on the entry's view, so it runs after the current UI work
        // finishes.
        otpPinEntry.post(new OtpEnableTask(this));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                otpPinEntry.requestFocus();
                // After 50 ms the entry is focused and the soft keyboard is forced open. This
                // overrides the hidden state set at the top.
                InputMethodManager imgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imgr != null) {
                    imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        }, 50);

        // The timeout is chosen after arguments are read, so the passed country code decides it:
        // "977" keeps 120 s and any other code gets 300 s.
        if (!countryCode.equalsIgnoreCase("977")){
            resendTimeoutSeconds  = 300;
        }
        // A countdown starts as soon as the screen opens, so the resend link stays hidden at
        // first.
        startCountdown(resendTimeoutSeconds);
        otpPinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly six characters hide the keyboard and mark the entry valid. Any other
                // length, including after a deletion, marks it invalid again.
                if (s.toString().length() == 6) {
                    AppUtils.hideKeyboard(getActivity());
                    inputFocusHelper.setValidity(R.id.otp_pin_entry, true);
                } else {
                    inputFocusHelper.setValidity(R.id.otp_pin_entry, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        // Stopping the timer here keeps its ticks from touching views that are being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (otpSmsReceiver != null) {
            context.unregisterReceiver(otpSmsReceiver);
            otpSmsReceiver = null;
        }
        super.onDestroyView();
    }


}
