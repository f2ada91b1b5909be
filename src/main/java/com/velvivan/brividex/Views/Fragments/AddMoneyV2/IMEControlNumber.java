/*
 * Collects input for one of two actions on an ICN: adding money to the wallet with an amount, or
 * redeeming the ICN. It then passes a PIN-bearing step to the host through
 * TransactionBaseFragment. onViewCreated fills both ICN fields from the host bundle and wires the
 * listeners. onClick validates the active mode and opens the completion screen, with an arguments
 * Bundle for add money or null for redeem. When the host calls onTransactionReady, that Bundle's
 * presence decides the path. With a Bundle, WalletTransferPresenter.sendWalletTransfer runs.
 * Without one, a redeem request goes straight to ApiClient.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;


import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.util.AppUtils;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.contract.service.Filterable;
import app.presenter.payment.WalletTransferPresenter;
import app.base.view.AddMoneyViaImeView;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.JsonResponseHandler;
import app.payment.callbacks.MsisdnRequestSender;
import app.ui.listeners.EmptyCallback;
import app.ui.base.TransactionBaseFragment;
import app.ui.addmoney.DismissClickListener;
import app.ui.addmoney.IcnAmountWatcher;
import app.ui.addmoney.ImeRedeemWatcher;
import app.ui.addmoney.ImeToggleListener;
import app.ui.addmoney.VerifyClickListener;
import app.brividex.helpers.AmountValidator;

import okhttp3.ResponseBody;

public class IMEControlNumber extends TransactionBaseFragment implements View.OnClickListener,AddMoneyViaImeView, AmountValidator.Listener {

    /**
     * Set in onViewCreated by casting the parent fragment, so the parent must implement
     * EmptyCallback or the view setup throws ClassCastException.
     */
    public EmptyCallback presenterHolder;
    /**
     * Created in onViewCreated as a WalletTransferPresenter. onTransactionReady, onPause and
     * onResume cast it back to that type or to BasePresenter.
     */
    public AddMoneyViaImeView.AddMoneyPresenter presenter;
    /**
     * ICN from the host bundle's "icnNumber" key. It is shown in both ICN fields and placed in the
     * add-money arguments under the same key.
     */
    public String icnNumberArg = "";
    public AmountValidator fieldValidator;
    /**
     * Decides which branch onClick takes: true validates the amount and checks KYC, false
     * validates the redeem field.
     */
    public Boolean addMoneySelected;


    @BindView(R.id.walletPinOkBtn) public Button okButton;
    @BindView(R.id.inputLayout) public LinearLayout inputLayout;
    @BindView(R.id.detailLayout) public LinearLayout detailLayout;
    @BindView(R.id.icnAmountWrapper) public TextInputLayout amountWrapper;
    @BindView(R.id.icnRedeem) public TextInputLayout icnRedeemWrapper;
    @BindView(R.id.icnNumber) public BriviDexEditText icnNumber;
    @BindView(R.id.icnAmount) public BriviDexEditText icnAmount;
    @BindView(R.id.et_icn_number) public BriviDexEditText icnRedeem;
    @BindView(R.id.rb_addMoney) public RadioButton addMoneyRB;
    @BindView(R.id.rb_redeemIcn) public RadioButton redeemMoneyRB;
    @BindView(R.id.ll_wrapper) public LinearLayout imeControlWrapper;
    @BindView(R.id.ll_redeemWrapper) public LinearLayout redeemWrapper;
    @BindView(R.id.ln_radioLayout) public LinearLayout radioLayout;

//region TransactionBaseFragment Implementation

    @Override public void onTransactionReady() {
        // The value from consumePendingTitle is used as the PIN on both paths. Both consume calls
        // run before branching, so the pending data is taken exactly once per call.
        String pin = consumePendingTitle();
        Bundle arguments = consumePendingArguments();
        // A non-null Bundle only comes from the add-money branch of onClick; the redeem branch
        // passes null to openCompletionScreen.
        if (arguments != null)
        {
            String icnNumber = arguments.getString("icnNumber");
            String amount = arguments.getString("icnAmount");
            // Missing preferences fall back to an empty mobile number and "NA" for the full name.
            String userMobile = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number","");
            String userFullName = BRIVIDEXApplication.sharedPreferences.getString("userFullName","NA");
            ((WalletTransferPresenter) presenter).sendWalletTransfer(icnNumber, amount,userFullName,userMobile, pin);
        }
        else
        {
            // No pending transfer: redeem the entered ICN with the PIN
            String icnNumber = AppUtils.getTrimmedText(icnRedeem);
            WalletTransferPresenter walletPresenter = (WalletTransferPresenter) presenter;
            // Progress is shown before the request is enqueued. Hiding it is left to the response
            // handling reached through the callback.
            walletPresenter.view.showProgress(true, "Loading");
            JsonObject request = new JsonObject();
            // The presenter's callback object is cast to SessionData here and to
            // MsisdnRequestSender below. That callback must implement both types as well as
            // Filterable.FilterableListener.
            AppUtils.addRequestFields((SessionData) walletPresenter.callback, request, "Msisdn", icnNumber, "ICN");
            request.addProperty("Pin", pin);
            Filterable.FilterableListener model = walletPresenter.callback;
            String token = ((SessionData) model).getToken();
            MsisdnRequestSender sender = (MsisdnRequestSender) model;
            // The response is passed through ApiCallback to a JsonResponseHandler built on the
            // same callback object that supplied the token.
            ApiClient.createService().reedemICNBonusRequest(token, request).enqueue(new ApiCallback<>(new JsonResponseHandler(sender)));
        }

    }

//endregion

//region View Implementation


    @Override public void showProgress(boolean flag, String message) { setProgressVisible(flag, message); }
    /**
     * Every error path (showError, showAddMoneyError) ends here and shows the try-again label.
     */
    @Override public void showMessage(String message) { listener.showStatus(message, getActivity().getResources().getString(R.string.try_again)); }
    @Override public void showError(String message) { showMessage(message); }
    @Override public void showAddMoneyError(String message) { showMessage(message); }

    /**
     * Success reports code 1, while showAddMoneyResponse below reports code 0 with the same
     * listener call.
     */
    @Override public void showSuccess(String message) { listener.showMessageWithCode(message, 1); }
    @Override public void onPause() {
        super.onPause();
        ((BasePresenter) this.presenter).isDetached = false;
    }
    @Override public void showAddMoneyInfo(String message) { listener.showInfo(message, getActivity().getResources().getString(R.string.proceed_string_offline)); }

    @Override public void showAddMoneyResponse(ResponseBody response, String message) { listener.showMessageWithCode(message, 0); }

    @Override public void showAddMoneyWarning(String message) { listener.showDialogMessage(message, getActivity().getResources().getString(R.string.perform_another_load_money)); }
    @Override public void showAddMoneyCashBack(CashBackInfo cashBackInfo, String responseCode) { }

    @Override
    public void showAddMoneyTransaction(TransactionResponse response, String mobileNumber) {

    }

    @Override public void onAllValid() { }


//endregion

//region Fragment Implementation

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_imecontrolno, container, false);
    }

    @Override public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        ButterKnife.bind(this, fragmentView);

        fieldValidator = new AmountValidator(this);
        // Both fields start as pending in the validator. Its results arrive in onAllValid and
        // onInvalid, which take no action here.
        fieldValidator.markPending(R.id.icnNumber);
        fieldValidator.markPending(R.id.icnAmount);
        detailLayout.setVisibility(View.GONE);
        // Net effect of these two lines: detail hidden, input shown.
        inputLayout.setVisibility(View.GONE);
        inputLayout.setVisibility(View.VISIBLE);
        presenter = new WalletTransferPresenter(this);

        this.icnNumberArg = getHostBundle().getString("icnNumber");

        icnAmount.requestFocus();

        okButton.setOnClickListener(this);
        // The same ICN fills both the add-money field and the redeem field, so switching modes
        // keeps the number.
        icnNumber.setText(icnNumberArg);
        icnRedeem.setText(icnNumberArg);
        addMoneyRB.setOnCheckedChangeListener(new ImeToggleListener(this));
        icnRedeem.addTextChangedListener(new ImeRedeemWatcher(this));
        icnAmount.addTextChangedListener(new IcnAmountWatcher(this));

        // This runs after ImeToggleListener is attached, so a change in checked state here reaches
        // that listener.
        addMoneyRB.setChecked(true);

        try
        {
            // If "from" is absent, getString returns null and equalsIgnoreCase throws. The catch
            // then leaves the radio choice visible with add money selected.
            String fromLoadedDetails = getHostBundle().getString("from");
            // Entry from "Profile" hides the mode choice and forces redeem mode.
            if (fromLoadedDetails.equalsIgnoreCase("Profile")) {
                radioLayout.setVisibility(View.GONE);
                redeemMoneyRB.setChecked(true);
            }
        }
        catch (Exception ignore)
        {

        }


        presenterHolder = (EmptyCallback) getParentFragment();
    }

    @Override
    public void onClick(View view) {


        // Connectivity is checked before any validation, so offline taps only show the message.
        if (!AppUtils.isNetworkAvailable(getContext())) {
            AppUtils.showMessage(getContext(), "It seems that you are not connected to internet.");
            return;
        }

        if (addMoneySelected)
        {
            if(validateAmount()) {

                // Check KYC Status
                if(BRIVIDEXApplication.isUserKycVerified()) {


                    // Despite the name, this holds the entered amount text, sent under
                    // "icnAmount".
                    String pin = icnAmount.getText().toString();

                    Bundle arguments = new Bundle();
                    arguments.putString("icnNumber", icnNumberArg);
                    arguments.putString("icnAmount", pin);
                    listener.openCompletionScreen(arguments);
                } else {

                    // Unverified users get a dialog instead of the completion screen. It is
                    // non-cancelable, so only its buttons close it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogLayout = inflater.inflate(R.layout.dialog_icon_alert, null);
                    TextView title = dialogLayout.findViewById(R.id.genericNoteV2TitleTxtView);
                    TextView message = dialogLayout.findViewById(R.id.genericNoteV2MessageTxtView);

                    String isKycVerifiedStatus = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified","");
                    TextView ok = dialogLayout.findViewById(R.id.genericNoteV2OkButton);
                    TextView cancel = dialogLayout.findViewById(R.id.genericNoteV2CancelButton);

                    // Status "U" shows the pending-KYC text, hides the verify button and relabels
                    // cancel as OK. Any other status keeps both buttons with the layout's own text
                    // and titles.
                    if(isKycVerifiedStatus.equalsIgnoreCase("U")) {
                        title.setText(getResources().getString(R.string.kyc_status_alert));
                        message.setText(getResources().getString(R.string.kyc_status_pending));
                        ok.setVisibility(View.GONE);
                        cancel.setText(getResources().getString(R.string.ok));
                    }

                    builder.setView(dialogLayout);
                    Dialog show = builder.create();
                    show.setCancelable(false);
                    show.show();

                    // Both listeners receive the dialog so they can act on it when clicked.
                    cancel.setOnClickListener(new DismissClickListener(this, show));

                    ok.setOnClickListener(new VerifyClickListener(this, show));

                }
            }

        }
        else
        {

            int pinLength = AppUtils.getTextLength(icnRedeem);
            // The redeem ICN must be exactly 11 characters. For example, 10 or 12 characters show
            // the invalid-digit error and nothing is sent.
            if (pinLength == 11) {
                listener.openCompletionScreen(null);
            }
            else {
                icnRedeemWrapper.setError(getString(R.string.ime_control_invalid_digit));
            }

        }

    }


    @Override public void onResume() {
        super.onResume();
        ((BasePresenter) this.presenter).resume();
    }

    @Override public void onInvalid() {

    }

//endregion

    public boolean validateAmount() {

        // Any non-empty amount passes, including "0". Only an empty field sets the error and
        // blocks the completion screen.
        int amountLength = AppUtils.getTextLength(icnAmount);
        if (amountLength > 0) {
            return true;
        }
        else {
            amountWrapper.setError(getString(R.string.err_valid_amount));
            return false;
        }
    }

}
