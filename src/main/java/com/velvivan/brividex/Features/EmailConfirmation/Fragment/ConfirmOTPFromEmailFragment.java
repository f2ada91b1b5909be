/*
 * OTP entry screen shown on top of ConfirmEmailFragment. It shows the target email from its
 * arguments, focuses the six-digit entry and raises the keyboard. The fab is enabled only when
 * exactly six characters are entered. A fab click reaches back through resendListener, which must
 * be the EmailFragmentHolder set by openOtpFragment, to the email screen's presenter and input.
 * From these it builds a JSON request with OTP, Email and Msisdn and sends it via verifyEmailOtp.
 * The timer text asks the same presenter to send a new code.
 */
package com.velvivan.brividex.Features.EmailConfirmation.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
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

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;

import app.emailconfirm.listeners.EmailFragmentHolder;
import app.emailconfirm.presenter.ConfirmOtpHandler;
import app.emailconfirm.presenter.EmailConfirmCallbacks;
import app.emailconfirm.presenter.EmailConfirmPresenter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.emailconfirm.listeners.OtpPinEnabler;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;
import com.google.gson.JsonObject;

public class ConfirmOTPFromEmailFragment extends TransactionBaseFragment implements AmountValidator.Listener {
    public Context context;
    /**
     * Set by ConfirmEmailFragment.openOtpFragment; both click branches cast it to
     * EmailFragmentHolder.
     */
    public OtpResendListener resendListener;
    @BindView(R.id.fab)
    public CustomFloatingButton fab; @BindView(R.id.desc)
    public TextView desc;
    @BindView(R.id.otp_pin_entry)
    public BriviDexOTPEntryEditText otpPinEntry;
    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;
    public AmountValidator amountValidator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_otp_confirm_email, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Starts with the keyboard hidden at the window level; the delayed runnable below then
        // focuses the entry and forces the keyboard open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this, view);
        amountValidator = new AmountValidator(this);
        amountValidator.markPending(R.id.otp_pin_entry);
        // Setting any listener, even null, makes the root clickable, so taps are consumed here
        // instead of reaching the email screen underneath.
        rootLayout.setOnClickListener(null);
        if (getArguments() != null) {
            desc.setText(AppUtils.newStringBuilder("A six digit code was sent to  ").append(getArguments().getString("Email")).toString());
        }
        // Posting defers OtpPinEnabler until the entry view's message queue runs it, after the
        // current layout pass.
        otpPinEntry.post(new OtpPinEnabler(this));
        // The 50 ms delay lets the view settle before focus is requested. context comes from
        // onAttach.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                otpPinEntry.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 50);
        otpPinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly 6 is valid. For example, typing the sixth digit hides
                // the keyboard and enables the fab, and deleting back to 5 disables it again.
                if (s.toString().length() == 6) {
                    AppUtils.hideKeyboard(getActivity());
                    amountValidator.setValidity(R.id.otp_pin_entry, true);
                } else {
                    amountValidator.setValidity(R.id.otp_pin_entry, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @OnClick({R.id.fab, R.id.tv_timer_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // The fab still receives clicks while styled as disabled, so the length is checked
                // again here.
                if (otpPinEntry.getText().toString().length() == 6) {
                    String otp = otpPinEntry.getText().toString();
                    ConfirmEmailFragment emailFragment = ((EmailFragmentHolder) resendListener).fragment;
                    EmailConfirmPresenter presenter = emailFragment.presenter;
                    // Read from the email screen's input, which still exists because the OTP
                    // screen was added over it.
                    String email = AppUtils.getInputText(emailFragment.inputConfirmEmail);
                    ((ConfirmEmailFragment) presenter.view).setProgressVisible(true, "Please wait...");
                    JsonObject request = new JsonObject();
                    AppUtils.addStringProperties(request, otp, "OTP", email, "Email");
                    request.addProperty("Msisdn", presenter.handlers.getMsisdn());
                    EmailConfirmCallbacks callbacks = presenter.handlers;
                    // Verify the entered OTP for this email on the server
                    ApiClient.createService().verifyEmailOtp(callbacks.getToken(), request).enqueue(new ApiCallback<>(new ConfirmOtpHandler(callbacks)));
                    // Pops this screen right after queuing the call, without waiting;
                    // ConfirmOtpHandler receives the response through the presenter's callbacks.
                    getActivity().onBackPressed();
                }
                break;
            case R.id.tv_timer_text:
                // Without a listener there is no presenter to resend through, so the tap does
                // nothing.
                if (resendListener != null) {
                    ConfirmEmailFragment emailFragment = ((EmailFragmentHolder) resendListener).fragment;
                    emailFragment.presenter.sendOtp("", emailFragment.inputConfirmEmail.getEditText().getText().toString().trim());
                }
                break;
        }

    }

    /**
     * Declares no methods; its only use shown is as the type of resendListener, which the click
     * handler casts to EmailFragmentHolder.
     */
    public interface OtpResendListener {

    }
}
