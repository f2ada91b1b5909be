/*
 * Collects a four-digit OTP for the bank add-money flow. onViewCreated reads the amount and bank
 * id from the arguments and shows the number the code was sent to. It then requests an OTP at
 * once, and OtpCallback on the presenter's model handles the reply. The validator switches the
 * floating button's enabled style. The button's click handler, in the binding class, sends the
 * code for validation. onOtpValidated returns to the root and opens the completion screen with the
 * data that AddMoneyFragment.onTransactionReady reads.
 */
package com.velvivan.brividex.Views.Fragments.AddMoney;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;

import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.OtpCallback;
import app.payment.callbacks.TimestampableHolder;
import app.presenter.payment.ViewPresenter;
import app.base.view.OtpView;
import app.ui.base.TransactionBaseFragment;
import app.addmoney.OTPBackClickListener;
import app.addmoney.OTPPinTextWatcher;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

import com.google.gson.JsonObject;

public class OTPBokFragment extends TransactionBaseFragment implements OtpView, AmountValidator.Listener {


    /*<---------- Butterknife views ---------->*/

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.otp_pin_entry)
    public BriviDexOTPEntryEditText otpPinEntry;

    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.desc)
    public TextView desc;


    /**
     * Stays null if there are no arguments; the OTP request is still sent with it.
     */
    public String amount = null;
    public String bankId;
    /**
     * Sent as the reference id when the button validates the OTP. No method in this class assigns
     * it; onOtpValidated uses its own parameter instead.
     */
    public String refId;

    /*<---------- Object declaration ---------->*/
    public AmountValidator amountValidator;

    public ViewPresenter presenter;

    @Override
    public void showProgress(boolean showProgress, String progressMessage) {
        setProgressVisible(showProgress, progressMessage);
    }

    @Override
    public void showMessage(String message) {
        // Messages and errors both go to the same error screen, with no second argument.
        showErrorScreen(message, null);

    }

    @Override
    public void showError(String message) {
        showErrorScreen(message, null);
    }

    public void onOtpValidated(String otp, String refId) {
        // Pops back to the root before opening the completion screen, so this screen is not left
        // on the stack.
        popToRoot();
        Log.d(getClass().getSimpleName(), "onOTPValidationSuccess: " + refId);

        // Reuses the fragment's own arguments when present, so the bundle keeps "Amount" and gains
        // the keys below.
        Bundle bundle = getArguments()!=null?getArguments():new Bundle();

        // The amount goes under "selectedAmountKey" as well as the existing "Amount".
        bundle.putString("selectedAmountKey", amount);

        bundle.putString("bankId", bankId);
        // The keys "bankId", "OTP" and "refId" match those AddMoneyFragment.onTransactionReady
        // reads for its BOK branch.
        bundle.putString("OTP", otp);
        bundle.putString("refId", refId);

        listener.openCompletionScreen(bundle);

    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onInvalid() {
        // Only the button's style changes here; the click handler checks the length again on its
        // own.
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_otp_bok, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ButterKnife.bind(this, view);

        amountValidator = new AmountValidator(this);
        // The pin entry starts as pending, so the button starts in its disabled style until the
        // entry becomes valid.
        amountValidator.markPending(R.id.otp_pin_entry);

        getToolbar().setVisibility(View.GONE);

        // The toolbar is hidden, so its icon is hidden too.
        listener.updateIcon(false, -1);

        // Passing null still marks the root clickable, so taps on empty areas are taken by it.
        rootLayout.setOnClickListener(null);

        // If a preference is missing it becomes an empty string, so both missing give "A four
        // digit OTP code was sent to + ".
        desc.setText("A four digit OTP code was sent to +" + BRIVIDEXApplication.sharedPreferences.getString("user_country_code","") + " "+ BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number_without_code",""));

        Bundle passedData = getArguments();

        if (passedData != null) {
            amount = passedData.getString("Amount");
            bankId = passedData.getString("bankId");
        }

        // Must be created before the request below, which reads its view and model.
        presenter = new ViewPresenter(this);

        // Requests the OTP for the selected bank and amount.
        String amount = this.amount;
        String bankId = this.bankId;
        ((OTPBokFragment) presenter.view).setProgressVisible(true, "Loading");
        JsonObject request = new JsonObject();
        // The request body gets its parameters from the session model and the amount, and bankCode
        // is added next.
        AppUtils.putRequestParams((SessionData) presenter.model, request, "msisdn", amount, "amount");
        request.addProperty("bankCode", bankId);
        String token = ((SessionData) presenter.model).getToken();
        // The model must be both SessionData and TimestampableHolder, since it is cast to each.
        TimestampableHolder otpSource = (TimestampableHolder) presenter.model;
        // The response is handled by OtpCallback on the presenter's model.
        ApiClient.createService().generateBankOTP(token, request).enqueue(new ApiCallback<>(new OtpCallback(otpSource)));

        otpPinEntry.addTextChangedListener(new OTPPinTextWatcher(this));

        ivBack.setOnClickListener(new OTPBackClickListener(this));

    }
}
