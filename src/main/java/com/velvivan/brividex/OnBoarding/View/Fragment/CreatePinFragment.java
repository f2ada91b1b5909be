/*
 * Runs a two-step wallet PIN setup during sign-up: the first 4-digit entry is stored in firstPin
 * and pinStep moves to 1, and the second entry must equal it. A matching pair sends a "Pin
 * Created" analytics event and posts a basicOnboarding request. That request is built from the
 * sign-up fields held on NewSignUpActivity, plus firstPin. Digits come from CustomPinKeyboard,
 * which writes into pinEdTxt through an InputConnection while the system keyboard stays hidden.
 * pinStep is the state shared by onComplete and showStep, and its value decides whether a
 * completed entry is stored or compared.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import app.onboarding.callback.ViewWrapper;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CirclePinEdittext.CirclePinField;
import com.velvivan.brividex.Views.Utils.CustomPinKeyboard;

import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;
import app.wallet.main.common.util.pinfield.listeners.PinCompleteListener;
import app.analytics.AnalyticsEvent;
import app.onboarding.analytics.PinAnalytics;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.onboarding.callback.AccountResponseHandler;
import app.auth.presenter.SignUpPresenter;
import app.onboarding.listeners.ClearPinTask;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class CreatePinFragment extends TransactionBaseFragment {

    public NewSignUpActivity activity;
    public String firstPin;
    public String confirmPin;
    /**
     * 0 means the first entry and 1 means the confirmation; nothing shown sets it back to 0.
     */
    public int pinStep = 0;
    // Binding
    @BindView(R.id.keyboard)
    public CustomPinKeyboard keyboard;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.desc)
    public TextView desc;

    @BindView(R.id.blank_view)
    public View blankView;

    @BindView(R.id.walletPinEditText)
    public CirclePinField pinEdTxt;

    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;

    @BindView(R.id.ct_pin_entry_layout)
    public ConstraintLayout ctPinEntryLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_create_pin, viewGroup, false);
    }

    /**
     * Only 0 and 1 change the screen; any other step value falls through the switch and does
     * nothing.
     */
    public final void showStep(int step) {
        switch (step) {
            case 0: {
                title.setText("Create Wallet PIN!");
                desc.setText("Enter a new PIN");
                break;
            }
            case 1: {
                // Step 1 runs its slide animation and text change 20 ms later on the main thread,
                // not at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation updatePinSlideInLeftAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide);
                        ctPinEntryLayout.startAnimation(updatePinSlideInLeftAnimation);
                        title.setText("Confirm Wallet PIN!");
                        desc.setText("Confirm new PIN");
                    }
                }, 20);
                break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The system soft keyboard is kept hidden because digits come from the on-screen
        // CustomPinKeyboard instead.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this, view);

        // The cast fails with ClassCastException if this fragment is hosted by any other activity,
        // and the sign-up fields read below come from this reference.
        activity = (NewSignUpActivity) getActivity();

        showStep(pinStep);

        // Setting even a null listener makes the view clickable, so taps on it are consumed rather
        // than reaching views beneath.
        blankView.setOnClickListener(null);

        pinEdTxt.setTextIsSelectable(false);
        // Focus is requested 100 ms later, so it lands after the view has been laid out.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pinEdTxt.requestFocus();
            }
        }, 100);

        // The keyboard sends its keys through this connection, so they edit pinEdTxt's text as if
        // typed.
        InputConnection inputConnection = pinEdTxt.onCreateInputConnection(new EditorInfo());
        keyboard.setInputConnection(inputConnection);
        keyboard.setListener(new CustomPinKeyboard.KeyboardListener() {
            @Override
            public void onClear() {
                pinEdTxt.setText("");
            }

            @Override
            public void onFocus() {
                pinEdTxt.requestFocus();
            }

            @Override
            public void onBack() {
                // Back leaves the flow with popToRoot. It does not submit the PIN.
                popToRoot();
            }
        });

        pinEdTxt.setOnTextCompleteListener(new PinCompleteListener() {
            @Override
            public boolean onComplete(String text) {
                // Shorter text is ignored. For example, "123" does nothing, while "1234" is either
                // stored or compared, depending on pinStep.
                if (text.length() == 4) {
                    switch (pinStep) {
                        case 0: {
                            firstPin = text;
                            pinStep = 1;
                            showStep(pinStep);
                            break;
                        }
                        case 1: {
                            confirmPin = text;
                            // the confirmation must match the first entry
                            if (!confirmPin.equals(firstPin)) {
                                // Shakes the field sideways over 500 ms. pinStep stays 1, so the
                                // next entry is again compared with the same firstPin.
                                ObjectAnimator.ofFloat(pinEdTxt, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
                                        .setDuration(500).start();
                                AppUtils.vibrate(getContext(), 500);
                                AppUtils.showSnackbar(getString(R.string.pin_does_not_match), rootLayout);
                            } else {
                                // Lazily creates the shared PinAnalytics instance on first use.
                                if (PinAnalytics.instance == null) {
                                    PinAnalytics.instance = new PinAnalytics();
                                }
                                AnalyticsEvent tracker = PinAnalytics.instance;
                                HashMap<String, Object> properties = new HashMap<>();
                                tracker.putParam("IsSuccessful", Boolean.TRUE, properties);
                                tracker.putParam("ErrorMessage", "", properties);
                                tracker.putParam("Platform", "Android", properties);
                                tracker.putParam("App Version", "3.0.7 163", properties);
                                tracker.sendEvent("Pin Created", properties);

                                SignUpPresenter signUpPresenter = (SignUpPresenter) activity.signUpPresenter;
                                // beginRequest gives the JSON body that the following lines fill
                                // in; each putFields call adds two value/key pairs, value first.
                                JsonObject body = AppUtils.beginRequest((NewSignUpActivity) signUpPresenter.view, true,
                                        "Creating your wallet");
                                AppUtils.putFields(body, activity.firstName, "FirstName", activity.middleName, "MiddleName");
                                AppUtils.putFields(body, activity.lastName, "LastName", activity.countryCode, "CountryCode");
                                AppUtils.putFields(body, activity.msisdn, "Msisdn", activity.email, "EmailAddress");
                                AppUtils.putFields(body, activity.dateFormat, "BirthDateFormat",
                                        activity.birthDate, "BirthDate");
                                // The PIN sent is firstPin, which at this point equals confirmPin.
                                AppUtils.putFields(body, activity.gender, "Gender", firstPin, "Pin");
                                AppUtils.putFields(body, activity.password, "LoginPassword",
                                        activity.invitationCode, "ReferredBy");
                                body.addProperty("AlternateMobileNumber", activity.alternativeNumber);
                                ViewWrapper interactor = signUpPresenter.interactor;
                                // The request carries the interactor's auth token, and its
                                // response is passed to AccountResponseHandler with the same
                                // interactor.
                                ApiClient.createService().basicOnboarding(interactor.getAuthToken(), body)
                                        .enqueue(new ApiCallback<>(new AccountResponseHandler(interactor)));
                            }
                            break;
                        }
                    }
                    // Runs after every 4-digit entry, including the first step and a mismatch,
                    // scheduling ClearPinTask for this fragment 30 ms later.
                    new android.os.Handler().postDelayed(new ClearPinTask(CreatePinFragment.this), 30);
                }
                // Returns true whether or not the text was acted on.
                return true;
            }
        });

        pinEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String newValue = charSequence.toString();
                // Any text that begins with 0 is rejected at once. Clearing it calls this method
                // again with an empty string, which does not start with "0", so it does not loop.
                if(newValue.startsWith("0")){
                    AppUtils.showSnackbar("PIN cannot start with 0", rootLayout);
                    pinEdTxt.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // As with blankView, this makes the root consume taps itself.
        rootLayout.setOnClickListener(null);


    }

    /**
     * Nothing extra is done once the transaction is ready.
     */
    @Override
    public void onTransactionReady() {

    }
}
