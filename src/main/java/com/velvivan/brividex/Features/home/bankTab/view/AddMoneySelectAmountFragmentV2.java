/*
 * Lets the user enter or pick an amount, then moves money between a linked bank and the wallet
 * through a bank payment presenter, either as a bank deposit or a wallet load. Typing runs through
 * a TextWatcher and an AmountValidator, whose onAllValid and onInvalid callbacks expand or
 * collapse the proceed sheet. Pressing proceed opens either an OTP sheet or a completion screen.
 * Later presenter callbacks run in this order: onTransactionReady stores the session id and OTP
 * data, showCashBackResult builds the review, and onResult sends the final request. Every success
 * path ends in showSuccess, which reads the amount, charge, cashback and reward fields stored
 * earlier, so the review must have run first.
 */
package com.velvivan.brividex.Features.home.bankTab.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.AddMoney.OTPBokFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.JsonSyntaxException;

import app.transaction.cashin.CashinTransaction;
import app.model.charges.CashBackInfo;
import app.data.JsonMapper;
import app.base.BasePresenter;
import app.base.view.BankContract;
import app.presenter.payment.BankPaymentPresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.DenominationList;
import app.model.response2.TransactionResponse;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.SpacingItemDecoration;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own presenter view, review ResultCallback, radio option listener and validator
 * listener, so every step reports back to this object.
 */
public class AddMoneySelectAmountFragmentV2 extends TransactionBaseFragment implements RadioOptionAdapter.RadioOptionListener, AmountValidator.Listener, View.OnClickListener, BankContract, NewTransactionReviewFragment.ResultCallback {
    /**
     * Taken in onViewCreated from pendingArguments or the host bundle; onTransactionReady and
     * onClick read bank details from it again instead of using the fields below.
     */
    public Bundle arguments;
    public String bankId;
    public String bankLogo;
    public String bankName;
    public String cashbackAmount;
    /**
     * Overwritten in onViewCreated by the "from" argument. "BankDeposit" selects transferFunds and
     * performTransfer, while "LoadBalance" selects loadFromBank and the performBankTransaction
     * variants.
     */
    public String fromSource = "BankDeposit";
    /**
     * Set only in onTransactionReady from the pending bundle; onResult reads it to choose between
     * the request with OTP and the one without.
     */
    public Boolean otpEnabled = Boolean.FALSE;
    public String otpReferenceId;
    public String otpValue;
    public String serviceCharge;
    /**
     * Filled from consumePendingTitle in onTransactionReady, so onResult sends a null session id
     * unless that callback has run first.
     */
    public String sessionId;
    @BindView(R.id.addMoneyProceedBtn)
    public Button proceedBtn;
    @BindView(R.id.root_container)
    public LinearLayout rootContainer;
    /**
     * Holds the validator's parsed text when the input is valid and "" otherwise; this string is
     * what reaches the presenter and the proceed bundle.
     */
    public String selectedAmount;
    public BankContract.BankPaymentViewCallback presenter;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    public RadioOptionAdapter amountAdapter;

    public String accountName;
    public String accountNumber;

    /**
     * Computed in showCashBackResult as entered amount plus charge minus cashback. For example,
     * 500 with charge "10" and cashback "5" gives 505.0.
     */
    public Double amountToPay;
    /**
     * The sanitized input text read at review time; showSuccess prints it as the "Amount" row.
     */
    public String amount;
    public String rewardPoints;

    @BindView(R.id.linkedBankSelectImageView)
    public ImageView linkedBankSelectImageView;

    @BindView(R.id.linkedBankTitleTxtView)
    public TextView linkedBankTitleTxtView;

    @BindView(R.id.linkedBankAccountHolderTxtView)
    public TextView linkedBankAccountHolderTxtView;

    @BindView(R.id.linkedBankAccountNoTxtView)
    public TextView linkedBankAccountNoTxtView;

    @BindView(R.id.addMoneyFragmentProceedContainer)
    public View bottomSheetProceedContainer;

    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;

    /**
     * Built in onViewCreated with this as its listener; the TextWatcher reports the amount field's
     * validity to it.
     */
    public AmountValidator amountLimiter;


    @Override
    public void showBankOptions(List<GenericRecyclerViewModel> denominations) {
    }

    @Override
    public void showMessage(String message) {
        // Plain messages are shown on the error screen, not as a toast or banner.
        showErrorScreen(message, null);
    }

    @Override
    public void showProgress(boolean visible, String message) {
        setProgressVisible(visible, message);
    }

    @Override
    public void showError(String message) {
        // Errors go to the host listener with code 0.
        listener.showMessageWithCode(message, 0);
    }

    @Override
    public void showBankWarning(String warning) {

    }

    @Override
    public void showBankInfo(String message) {

    }

    @Override
    public void showBankMessage(String message) {

    }

    @Override
    public void showBankNotice(String message) {

    }

    @Override
    public void showBankError(String message) {

    }

    @Override
    public void showCommissionResult(CommissionResponse data, String error) {
        // A non-null response counts as success and its transaction id goes to showSuccess;
        // otherwise the error text is shown.
        if (data != null) {
            showSuccess(data.getTransactionId());
        } else {
            showErrorScreen(error, null);
        }
    }

    @Override
    public void showTransactionResult(TransactionResponse response, String error) {
        if (response != null) {
            showSuccess(response.getTransactionId());
        } else {
            showErrorScreen(error, null);
        }
    }

    @Override
    public void onTransactionReady() {
        // Both pending values are consumed here, so a second call gets whatever is pending then.
        sessionId = consumePendingTitle();
        Bundle bundle = consumePendingArguments();
        // If arguments is still null the NPE is swallowed and bankId keeps its earlier value.
        try {
            this.bankId = arguments.getString("BankID");
        } catch (NullPointerException e) {
            // arguments may not be set yet
        }
        // OTP data is taken only when the bundle is non-null and flags isOTPEnabled. Otherwise
        // only the flag is cleared, and otpValue and otpReferenceId keep any old values.
        if (bundle != null && bundle.getBoolean("isOTPEnabled")) {
            otpEnabled = Boolean.TRUE;
            otpValue = bundle.getString("OTP");
            otpReferenceId = bundle.getString("refId");
        } else {
            otpEnabled = Boolean.FALSE;
        }
        // The same fromSource test as onResult, so the first step and the final step always go
        // down the same branch.
        if (fromSource.equals("BankDeposit")) {
            presenter.transferFunds(sessionId, bankId, selectedAmount);
        } else {
            presenter.loadFromBank(sessionId, bankId, selectedAmount);
        }
    }

    @Override
    public void showCommissionDetail(CommissionResponse data, String error) {
        if (data != null) {
            showSuccess(data.getTransactionId());
        } else {
            showErrorScreen(error, null);
        }
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel option) {
        // Strips the "Rs " prefix from the option label, so "Rs 500" becomes "500". Setting the
        // text fires the TextWatcher, which validates it and updates selectedAmount.
        inputAmount.getEditText().setText(option.view.replace("Rs ", ""));
        // Moves the cursor to the end of the newly set text.
        inputAmount.getEditText().setSelection(inputAmount.getEditText().getText().length());
    }

    @Override
    public void onAllValid() {
        // Expands the proceed sheet once the validator reports every field valid.
        setBottomSheetState(true);
    }

    @Override
    public void onInvalid() {
        setBottomSheetState(false);

    }

    @Override
    public void showBankToggle(String key, boolean state) {

    }

    /**
     * Called with true from onAllValid and with false from onInvalid and at view setup, so the
     * proceed sheet starts collapsed.
     */
    public final void setBottomSheetState(boolean state) {
        // BottomSheetBehavior.from throws if the container's layout params do not carry a
        // BottomSheetBehavior, so the layout must attach one to this view.
        if (state) {
            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void showCashBackResult(CashBackInfo cashBackInfo, String err) {
        // Reads the field again at review time instead of using selectedAmount; the review and
        // success rows show this value.
        amount = AppUtils.sanitizeAmount(inputAmount.getEditText().getText().toString());
        // A null cashback reply counts as failure; a null error text falls back to a generic
        // message.
        if (cashBackInfo == null) {
            showErrorScreen(err == null ? "Something went wrong" : err, null);
        } else {
            Bundle bundle = new Bundle();
            TransactionConstants.AnalyticsKey moduleKey = TransactionConstants.AnalyticsKey.MODULE;
            bundle.putString(moduleKey.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
            List<TransactionReviewInfoItemViewModel> viewModelList = new ArrayList<>();
            viewModelList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false));
            // Starts the total from the entered amount. The charge and cashback steps below adjust
            // it only when their strings are non-empty.
            amountToPay = Double.parseDouble(amount);
            // Charge is shown as its own row, added to the total, and kept for the success screen.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                viewModelList.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
                amountToPay = Double.parseDouble(cashBackInfo.charge) + amountToPay;
                serviceCharge = cashBackInfo.charge;
            }

            // Cashback is subtracted from the total; the row's index carries the cashback colour
            // resource.
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel cashbackViewModel = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                cashbackViewModel.index = R.color.cashback_color;
                viewModelList.add(cashbackViewModel);
                amountToPay = amountToPay - Double.parseDouble(cashBackInfo.cashback);
                cashbackAmount = cashBackInfo.cashback;
            }
            // Reward analytics keys are added only when the reward point string parses to an
            // integer above zero.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardPoints = cashBackInfo.rewardPoint;
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }
            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), bankName);
            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), bankLogo);
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
            bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), bankId);
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(amountToPay));
            // MODULE was already put with DMAT above; Bundle keys are unique, so this DEFAULT
            // value is the one that reaches the review.
            bundle.putString(moduleKey.toString(), TransactionConstants.AnalyticsValue.DEFAULT.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Bank");
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
            TransactionReviewFragmentV2InfoViewModel transactionReviewInfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", viewModelList);
            // Passing this as the callback makes the review's confirmation return through
            // onResult.
            listener.openNewTransactionReview(transactionReviewInfoViewModel, bundle
                    , this);
        }
    }

    public final void showSuccess(String transactionId) {
        // The success model carries the computed total as a string, not the entered amount.
        TransactionSuccessModel successModel = new TransactionSuccessModel(bankName, bankLogo, -1, transactionId, "" + amountToPay);
        ArrayList<FieldModel> fields = new ArrayList<>();
        fields.add(new FieldModel("TranId", transactionId));
        // Charge, cashback and reward rows are skipped when the value is null, "0" or empty. The
        // transaction id always comes first and the amount always comes last.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            fields.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        }
        if (cashbackAmount != null && !cashbackAmount.equals("0") && !cashbackAmount.isEmpty()) {
            fields.add(new FieldModel("Cashback", "Rs. " + cashbackAmount));
        }
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            fields.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        }
        fields.add(new FieldModel("Amount", "Rs. " + amount));
        listener.showTransactionSuccess(successModel, fields);
    }


    @Override
    public void onResult(Bundle result) {
        // Bank deposit ignores OTP data. Load balance picks the variant with OTP when
        // onTransactionReady stored it. Any other fromSource sends nothing.
        if (fromSource.equals("BankDeposit")) {
            presenter.performTransfer(bankId, selectedAmount, sessionId);
        } else if (fromSource.equals("LoadBalance")) {
            if (otpEnabled) {
                presenter.performBankTransactionWithDetails(bankId, selectedAmount, sessionId, otpValue, otpReferenceId);
            } else {
                presenter.performBankTransaction(bankId, selectedAmount, sessionId);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_money_select_amount, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Binding must run before any @BindView field is touched below.
        ButterKnife.bind(this, rootView);
        inputAmount.setHelperAndHint("Enter or Select amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.getControlInputLayout().setPrefixText("Rs. ");

        // clear the cached cash-in state
        CashinTransaction.instance = null;

        // The adapter starts empty; denomination options are added further down from the
        // arguments.
        amountAdapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(amountAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));
        amountLimiter = new AmountValidator(this, 100.0);
        // Keeps the proceed sheet collapsed until the first valid amount.
        setBottomSheetState(false);
        presenter = new BankPaymentPresenter(this);
        listener.setToolbarTitle("Load Wallet");


        // Registers the amount field id that the watcher's setValidity calls refer to.
        amountLimiter.markPending(R.id.input_amount);

        inputAmount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is marked invalid with an error, and no further checks run.
                String amountInput = inputAmount.getEditText().getText().toString().trim();
                if (amountInput.isEmpty()) {
                    amountLimiter.setValidity(R.id.input_amount, false);
                    inputAmount.setError("Amount cannot be empty");
                    return;
                }
                // limit the input to two decimal places
                String reformated = null;
                // Trims to two decimals, so "12.345" becomes "12.34". Setting the text fires the
                // watcher again, and the return stops the untrimmed text from being validated.
                if (amountInput.contains(".")) {
                    String[] parts = amountInput.split("\\.");
                    if (parts.length > 1 && parts[1].length() > 2) {
                        reformated = amountInput.substring(0, amountInput.indexOf(".") + 3);
                    }
                }
                if (reformated != null) {
                    inputAmount.getEditText().setText(reformated);
                    inputAmount.getEditText().setSelection(inputAmount.getEditText().getText().length());
                    return;
                }
                // A non-null result from the validator's parser means the amount is accepted. It
                // clears the error and becomes selectedAmount.
                final String output = amountLimiter.parseAmount(amountInput);
                if (output != null) {
                    selectedAmount = output + "";
                    inputAmount.setError(null);
                    amountLimiter.setValidity(R.id.input_amount, true);
                } else {
                    // Non-numeric text is marked invalid without an error message. A number below
                    // 100 is marked invalid with a message. Any other rejected number leaves
                    // validity and the error text unchanged.
                    selectedAmount = "";
                    // Text that is not a number, such as a lone ".", marks the amount invalid.
                    double amountInDecimal;
                    try {
                        amountInDecimal = Double.valueOf(amountInput);
                    } catch (NumberFormatException e) {
                        amountLimiter.setValidity(R.id.input_amount, false);
                        return;
                    }
                    if (amountInDecimal < 100.0) {
                        amountLimiter.setValidity(R.id.input_amount, false);
                        inputAmount.setError("Amount should be greater than Rs. 100");
                    }
                }
            }
        });
        proceedBtn.setOnClickListener(this);
        // Pending arguments take priority over the host bundle.
        arguments = pendingArguments != null ? pendingArguments : getHostBundle();
        // Bank details and denominations are shown only on first creation, not after a state
        // restore.
        if (savedInstanceState == null) {
            if (arguments != null) {
                // A missing "from" key leaves fromSource null; the title test below handles null
                // by showing "Load Wallet".
                fromSource = arguments.getString("from");
                if (fromSource != null && fromSource.equals("BankDeposit")) {
                    listener.setToolbarTitle("Bank Deposit");
                } else {
                    listener.setToolbarTitle("Load Wallet");
                }
                bankName = arguments.getString("BankName");
                accountName = arguments.getString("AccountName");
                accountNumber = arguments.getString("AccountNumber");
                bankLogo = arguments.getString("BankLogo");
                // The JSON denomination list becomes radio options labelled like "Rs 500", the
                // format that onOptionSelected strips back off.
                final String denoBundle = arguments.getString("denoListKey");
                if (denoBundle != null) {
                    try {
                        DenominationList denominationList = JsonMapper.getGson().fromJson(denoBundle, DenominationList.class);
                        if (denominationList != null) {
                            ArrayList<GenericRecyclerViewModel> radioOptionList = new ArrayList<>();
                            for (Integer amount : denominationList.getDenoList()) {
                                int amountValue = amount;
                                radioOptionList.add(new GenericRecyclerViewModel("Rs " + amountValue, "Rs " + amountValue, "", "", ""));
                            }
                            amountAdapter.setItems(radioOptionList);
                        }
                    } catch (JsonSyntaxException e) {
                        // invalid denomination list is ignored
                    }
                }
                // Copies the fields into locals just to fill the bank card below.
                String bankTitle = this.bankName;
                String bankAccountNo = this.accountNumber;
                String bankAccountName = this.accountName;
                String bankLogoPng = this.bankLogo;
                rootContainer.setVisibility(View.VISIBLE);
                linkedBankTitleTxtView.setText(bankTitle);
                linkedBankAccountHolderTxtView
                        .setText(bankAccountName == null ? "" : "Account Name : " + bankAccountName.replace("_", " "));
                // Masks every word character that has at least four more word characters after it,
                // separators skipped, e.g. "1234567890" becomes "XXXXXX7890".
                String hideAccountNo = bankAccountNo.replaceAll("\\w(?=(?:\\W*\\w){4})", "X");
                linkedBankAccountNoTxtView.setText("Account No : " + hideAccountNo);
                // Loads the logo URL with the bank icon as placeholder and the profile icon on
                // failure. The fixed ObjectKey signature is part of Glide's cache key, and
                // RESOURCE caching stores the decoded image rather than the source data.
                Glide.with(getContext())
                        .load(bankLogoPng)
                        .apply(new RequestOptions()
                                .encodeFormat(Bitmap.CompressFormat.PNG)
                                .signature(new ObjectKey("3.0.7 163")))
                        .placeholder(R.drawable.ico_bank)
                        .error(R.drawable.ico_profile)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(linkedBankSelectImageView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Builds the next screen's bundle straight from the arguments, not from the fields. The
        // selected amount goes in under both "selectedAmountKey" and "Amount".
        if (v.getId() == R.id.addMoneyProceedBtn) {
            Bundle bundle = new Bundle();
            bundle.putString("selectedAmountKey", selectedAmount);
            String bankId = arguments.getString("BankID");
            String bankName = arguments.getString("BankName");
            String accountName = arguments.getString("AccountName");
            String accountNumber = arguments.getString("AccountNumber");
            boolean otpEnabled = arguments.getBoolean("isOTPEnabled", false);
            bundle.putString("bankId", bankId);
            bundle.putString("Amount", selectedAmount);
            bundle.putString("BankName", bankName);
            bundle.putString("AccountName", accountName);
            bundle.putString("AccountNumber", accountNumber);
            bundle.putBoolean("isOTPEnabled", otpEnabled);
            // Defaults to "" so the case-insensitive test below works when "from" is missing.
            String fromSource = arguments.getString("from", "");
            // The OTP sheet opens only when the arguments enable OTP and the flow is not a bank
            // deposit; every other case goes straight to the completion screen.
            if (otpEnabled && !fromSource.equalsIgnoreCase("BankDeposit")) {
                OTPBokFragment otpBottomSheet = new OTPBokFragment();
                otpBottomSheet.setArguments(bundle);
                addFragment(otpBottomSheet, getString(R.string.enter_otp));
            } else {
                listener.openCompletionScreen(bundle);
            }
        }
    }

    @Override
    public void showTransactionDetail(TransactionResponse response, String error) {
        // Handled the same way as the other result callbacks: a non-null response goes to
        // showSuccess, anything else shows the error.
        if (response != null) {
            showSuccess(response.getTransactionId());
        } else {
            showErrorScreen(error, null);
        }
    }


    /**
     * Posts the replies queued while paused.
     */
    @Override
    public void onResume() {
        // The cast requires the presenter created in onViewCreated to be a BasePresenter, and it
        // throws otherwise.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    /**
     * Queues the replies until onResume posts them.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;

    }

    @Override
    public void onDestroyView() {
        // No view teardown beyond the superclass; the bound views and presenter are left as they
        // are.
        super.onDestroyView();
    }
}
