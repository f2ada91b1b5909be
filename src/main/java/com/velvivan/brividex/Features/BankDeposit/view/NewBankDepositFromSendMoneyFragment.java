/*
 * Collects a bank-deposit destination (bank, account number, holder name, amount), checks it field
 * by field, and runs the transfer through a FundTransferPresenter, ending with a saved recent
 * entry and a completion screen. onCreateView binds the views, creates the presenter, asks it for
 * account details and registers all four fields as pending in an AmountValidator, whose onAllValid
 * and onInvalid callbacks toggle the proceed button. A recent entry picked through
 * FavouriteManager fills the fields in onResult(PaymentRequestBase), and the proceed tap hands off
 * to the host. onTransactionReady then chooses the presenter request, and the response methods
 * either call submitDeposit or show the error screen. The steps share state in fields: bankCode,
 * bankListJson, amount, charge, cashback, totalAmount and transactionId.
 */
package com.velvivan.brividex.Features.BankDeposit.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneySelectAmountFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.brividex.core.data.DatabaseHelper;
import app.analytics.cashout.CashoutEvent;
import bankdeposit.listeners.BankDepositClickListener;
import bankdeposit.listeners.BankDepositTitleCallback;
import bankdeposit.listeners.BankSearchTouchListener;
import bankdeposit.listeners.DialogDismissListener;
import bankdeposit.listeners.DialogKycNavigationListener;
import bankdeposit.listeners.NextClickListener;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.AccountPaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.base.view.FundView;
import app.presenter.payment.FundTransferPresenter;
import app.ui.adapter2.ImageScrollAdapter;
import app.ui.adapter2.LinkedBankAdapter;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.ui.recent.FavouriteManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many listener interfaces so that this one fragment is the callback for the presenter,
 * the bank adapters, the validator, the review screen and the favourites manager.
 */
public class NewBankDepositFromSendMoneyFragment extends TransactionBaseFragment implements FundView, LinkedBankAdapter.AddBankListener,  ImageScrollAdapter.Listener, View.OnClickListener, TransactionReviewFragmentV2.OnPinRequestListener, AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener {

    /**
     * Bank chosen from the linked-bank list in onAddBankClick; its value, view and extra fields
     * are copied into the amount screen's arguments.
     */
    public GenericRecyclerViewModel selectedBank = null;


    public FundView.Callback presenter;
    public Unbinder unbinder;

    /**
     * Chooses the branch in onResult(Bundle): TRUE uses performTransfer, FALSE uses
     * sendFundTransfer. Only onAddBankClick sets it, and nothing here sets it back to FALSE.
     */
    public Boolean bankSelected = Boolean.FALSE;
    public ArrayList<GenericSearchModel> bankList = new ArrayList<>();
    public ArrayList<GenericSearchModel> filteredBankList = new ArrayList<>();

    @BindView(R.id.input_select_bank)
    public CustomMaterialInput inputSelectBank;
    @BindView(R.id.input_account_number)
    public CustomMaterialInput inputAccountNumber;
    @BindView(R.id.input_account_name)
    public CustomMaterialInput inputAccountName;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.input_layout)
    public Group inputGroup;
    @BindView(R.id.fab)
    public CustomFloatingButton proceedBtn;
    @BindView(R.id.tv_bank_restriction_warning)
    public TextView tvWarningMessage;
    @BindView(R.id.tv_bank_restriction_warning_2)
    public TextView tvISOWarningMessage;

    public GenericSearchListFragment searchListFragment;
    /**
     * Text for the warning bottom sheet, built by updateBankWarning; it stays empty until a bank
     * with a known BankType has been applied.
     */
    public String warningMessage = "";

    /**
     * Code of the destination bank, set when a recent entry is applied; it is sent with every
     * presenter transfer call and stored in the saved recent entry.
     */
    public String bankCode = "";
    public String accountName = "";
    /**
     * JSON array text received in onBankListReceived. getBankIsInstant and updateBankWarning parse
     * it, so while it is still empty the parse throws JSONException.
     */
    public String bankListJson = "";
    /**
     * Amount without the "Rs. " prefix, captured in onClick; onCashBackInfoReceived parses it as
     * the base of totalAmount, so it must hold a number by then.
     */
    public String amount = "";
    public String bankLogoUrl = "";
    /**
     * Set only when the cashback info has a positive reward point; otherwise it stays empty in
     * analytics and in the completion model.
     */
    public String rewardCount = "";
    /**
     * Raw strings from CashBackInfo, kept for event tracking and the completion model; each stays
     * null if the matching value never arrived.
     */
    public String charge, cashback;
    /**
     * Amount plus charge minus cashback. For example, amount "500", charge "10" and cashback "5"
     * give 505.0.
     */
    public double totalAmount;
    public AmountValidator fieldValidator;
    /**
     * Taken from the base class's pending title in onTransactionReady and passed into every later
     * transfer request.
     */
    public String transactionId;
    /**
     * Stored in onAttach; validateAmount reads its error strings from it.
     */
    public Context context;

    @BindView(R.id.recent_layout)
    public LinearLayout recentContainer;
    @BindView(R.id.fav_layout)
    public LinearLayout favLayout;


    public RecentView recentView;


    @Override
    public void onItemClick() {

        if(!BRIVIDEXApplication.isUserKycVerified()){
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            LayoutInflater inflater = getLayoutInflater();
            View sheetView = inflater.inflate(R.layout.dialog_icon_alert, null);
            TextView genericNoteV2TitleTxtView = sheetView.findViewById(R.id.genericNoteV2TitleTxtView);
            TextView genericNoteV2MessageTxtView = sheetView.findViewById(R.id.genericNoteV2MessageTxtView);
            // The empty default never equals "U", so with no stored status the dialog keeps the
            // link-account title and message with both buttons shown.
            String kycStatus =  BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified","");
            TextView genericNoteV2OkButton = sheetView.findViewById(R.id.genericNoteV2OkButton);
            TextView genericNoteV2CancelButton = sheetView.findViewById(R.id.genericNoteV2CancelButton);
            genericNoteV2TitleTxtView.setText(getResources().getString(R.string.kyc_status_alert_link));
            genericNoteV2MessageTxtView.setText(getResources().getString(R.string.linkaccount_kyc_mesz));
            // "U": KYC verification still pending
            if(kycStatus.equalsIgnoreCase("U")){
                genericNoteV2TitleTxtView.setText(getResources().getString(R.string.kyc_status_alert));
                genericNoteV2MessageTxtView.setText(getResources().getString(R.string.kyc_status_pending_linkaccount));
                genericNoteV2OkButton.setVisibility(View.GONE);
                genericNoteV2CancelButton.setText(getResources().getString(R.string.ok));
            }

            builder.setView(sheetView);
            final Dialog dialog = builder.create();
            // Not cancelable, so only the two buttons can close it; each listener gets the dialog
            // so it can dismiss it.
            dialog.setCancelable(false);
            dialog.show();
            genericNoteV2CancelButton.setOnClickListener(new DialogDismissListener(this, dialog));
            genericNoteV2OkButton.setOnClickListener(new DialogKycNavigationListener(this, dialog));
        }else{
            String title = getString(R.string.select_bank);
            listener.startActivityWithId(R.layout.fragment_available_bank_list, title, null);
        }
    }

    /**
     * A non-null response completes the deposit with its transaction id. A null response shows the
     * error screen with the given message.
     */
    public void onTransferResponse(TransactionResponse response, String message) {
        if (response != null) {
            submitDeposit(response.getTransactionId());
        } else {
            showErrorScreen(message);
        }
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    /**
     * Called by the validator when a field turns invalid. It only restyles the button; onClick
     * still validates again on its own.
     */
    @Override
    public void onInvalid() {
        proceedBtn.applyEnabledStyle(false);
    }


    @Override
    public void onAddBankClick(GenericRecyclerViewModel customer) {

        selectedBank = customer;
        bankSelected = Boolean.TRUE;
        Log.d("BankName", "onBankSelected: " + selectedBank.view);
        Bundle bundle = new Bundle();
        bundle.putString("denoListKey", BRIVIDEXApplication.sharedPreferences.getString("addMoneyDenos", "{ \"denoList\": [\n        500,\n        1000,\n        2000,\n        3000,\n        5000      ]}"));
        bundle.putString("BankID", selectedBank.value);
        bundle.putString("BankName", selectedBank.view);
        bundle.putString("AccountName", selectedBank.extra);
        bundle.putString("AccountNumber", selectedBank.extra1);
        bundle.putString("BankLogo", selectedBank.extra2);
        bundle.putBoolean("isOTPEnabled",selectedBank.otpEnabled);

        AddMoneySelectAmountFragment addMoneySelectAmountFragment = new AddMoneySelectAmountFragment();
        addMoneySelectAmountFragment.setArguments(bundle);
        addFragment(addMoneySelectAmountFragment, getString(R.string.select_amount));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * A null info object leads to the error screen, with a default text when the message is also
     * null. Otherwise it builds the review rows and the running total, fills the analytics bundle
     * and opens the review screen with this fragment as its callback.
     */
    public void onCashBackInfoReceived(CashBackInfo cashBackInfo, String message) {
        if (cashBackInfo == null) {
            if (message == null)
                message = "Something went wrong";
            showErrorScreen(message);
        } else {

            CashoutEvent.getInstance().trackCashoutVerified(true, message);
            Bundle analyticsBundle = new Bundle();

            ArrayList<TransactionReviewInfoItemViewModel> infoItemList = new ArrayList<>();
            infoItemList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false));

            totalAmount = Double.parseDouble(amount);

            // A null or empty charge adds no row and leaves totalAmount unchanged; the same rule
            // applies to cashback below.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                infoItemList.add(new TransactionReviewInfoItemViewModel("Charge", cashBackInfo.charge, false, false));
                totalAmount+=Double.parseDouble(cashBackInfo.charge);
                charge = cashBackInfo.charge;
            }

            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel infoItemViewModel = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                // The cashback row carries a colour resource in its index field, so the review
                // screen can show it in the cashback colour.
                infoItemViewModel.index = R.color.cashback_color;
                infoItemList.add(infoItemViewModel);

                totalAmount-=Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }
            // Integer.valueOf needs a whole-number string here. A value of "0" skips the reward
            // analytics keys and leaves rewardCount unchanged.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardCount = cashBackInfo.rewardPoint;
                analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }

            analyticsBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), inputAccountName.getEditText().getText().toString());
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.BANK_DEPOSIT.toString());
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), bankLogoUrl);
            analyticsBundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputAccountNumber.getEditText().getText().toString());
            // Uses the total computed above, so the review screen shows amount + charge − cashback
            // as the total being paid.
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getString(R.string.total_paying));

            listener.openNewTransactionReview(new TransactionReviewFragmentV2InfoViewModel(
                    "Review your Transaction", "DEPOSIT",
                    infoItemList
            ), analyticsBundle, this);

        }
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_bank_deposit_via_send_money, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The select-bank field uses a right arrow and a touch listener to open the bank search,
        // instead of taking typed input.
        inputSelectBank.setHelperAndHint("Select your destination bank for deposit", "Bank");
        inputSelectBank.setArrowDrawableRight();

        inputSelectBank.getEditText().setOnTouchListener(new BankSearchTouchListener(this));
        inputAccountNumber.setHelperAndHint("Enter your destination bank A/C number", "Account Number");
        inputAccountNumber.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        inputAccountName.setHelperAndHint("Enter A/C holder’s full name", "Name");
        inputAccountName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);
        inputAmount.setHelperAndHint("Enter deposit amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);

        // Every later read of the amount strips this "Rs. " prefix before validating, parsing or
        // sending the value.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        SharedPreferences sharedPreferences = BRIVIDEXApplication.sharedPreferences;
        // The presenter must exist before onStart, onDestroy and the send methods, because they
        // cast and call it without a null check.
        presenter = new FundTransferPresenter(this);
        tvWarningMessage.setOnClickListener(new NextClickListener(this));
        tvISOWarningMessage.setOnClickListener(new BankDepositClickListener(this));
        ((FundTransferPresenter) presenter).fetchAccountDetails();
        fieldValidator = new AmountValidator(this, 100);
        // All four fields start pending. No text watcher is attached to the select-bank field; it
        // becomes valid only through setValidity when a recent entry is applied.
        fieldValidator.markPending(R.id.input_select_bank);
        fieldValidator.markPending(R.id.input_account_number);
        fieldValidator.markPending(R.id.input_account_name);
        fieldValidator.markPending(R.id.input_amount);
        /* View listeners */
        proceedBtn.setOnClickListener(this);

        androidx.fragment.app.FragmentActivity fragmentActivity = getActivity();
        Gson gson = new Gson();
        DatabaseHelper databaseHelper =
                DatabaseHelper.getInstance(fragmentActivity);


        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);

        // Configures the shared FavouriteManager singleton for bank deposits and makes this
        // fragment its callback before the recent view reads its configuration.
        FavouriteManager.getInstance().module = TransactionConstants.Module.BANK_DEPOSIT;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_text;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);

        FragmentManager f = this.getFragmentManager();
        // The back-stack listener is registered only when a fragment manager is available.
        if(f != null) f.addOnBackStackChangedListener(new BankDepositTitleCallback(this));

        inputAccountNumber.configureEditText(InputType.TYPE_CLASS_TEXT, 30, EditorInfo.IME_ACTION_NEXT);
        // The three typed fields are re-validated on every change, so their errors update while
        // the user types.
        watchInputForValidation(inputAccountNumber, R.id.input_account_number);
        watchInputForValidation(inputAccountName, R.id.input_account_name);
        watchInputForValidation(inputAmount, R.id.input_amount);

        return view;
    }

    /**
     * Compares the selected bank's displayed name, ignoring case, with each entry's BankName and
     * returns the IsInstant value of the first match. It returns false when nothing matches, and
     * it throws JSONException on unparsable JSON or missing keys.
     */
    public final Boolean getBankIsInstant(String bankListJson) throws JSONException {

        JSONArray bankList = new JSONArray(bankListJson);
        for (int i = 0; i < bankList.length(); i++) {

            JSONObject bankDataObj = bankList.getJSONObject(i);
            if (inputSelectBank.getEditText().getText().toString().equalsIgnoreCase(bankDataObj.getString("BankName"))) {
                return bankDataObj.getBoolean("IsInstant");
            }
        }
        return false;
    }


    /**
     * Searches the "depositable_bank_list" preference for the first entry whose compareKey value
     * equals compareValue, ignoring case, and returns that entry's requiredValue. For example,
     * ("BankCode", "LogoUrl", code) gives that bank's logo URL. It returns null when there is no
     * match, when compareValue is null, or when parsing fails.
     */
    public final String lookupBankField(String compareKey, String requiredValue, String compareValue) {
        try {
            String depositableBankList = BRIVIDEXApplication.sharedPreferences.getString("depositable_bank_list", "");
            JSONArray bankList = new JSONArray(depositableBankList);
            for (int i = 0; i < bankList.length(); i++) {
                if (bankList.getJSONObject(i).getString(compareKey).equalsIgnoreCase(compareValue))
                    return bankList.getJSONObject(i).getString(requiredValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Saves the deposit as a recent entry, tracks charge and completion events, and shows the
     * completion screen. Amount, account and bank values are read from the input fields at this
     * moment.
     */
    public final void submitDeposit(String transactionId) {
        Context c = getContext();

        Gson gson = new Gson();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(c);

        AccountPaymentRequest accountPaymentRequest = new AccountPaymentRequest();
        // Stored without the prefix, so applying this recent entry later restores plain digits.
        accountPaymentRequest.setAmount(inputAmount.getEditText().getText().toString().replace("Rs. ", ""));
        accountPaymentRequest.setAccountNumber(inputAccountNumber.getEditText().getText().toString());
        accountPaymentRequest.setAccountName(inputAccountName.getEditText().getText().toString());
        accountPaymentRequest.setBankCode(bankCode);
        // Store the deposit as a recent entry
        TransactionConstants.Module module = TransactionConstants.Module.BANK_DEPOSIT;
        ModulePayload modulePayload = new ModulePayload();
        modulePayload.setModuleName(module.name());
        // Milliseconds since the epoch, which becomes the recent entry's timestamp.
        modulePayload.setDateTime(System.currentTimeMillis());
        modulePayload.setModuleJson(gson.toJson(accountPaymentRequest));
        databaseHelper.saveRecent(modulePayload);

        // charge and cashback are null here if no cashback info was received for this transaction.
        CashoutEvent.getInstance().trackCharge(charge);
        CashoutEvent.getInstance().trackCashoutCompleted(cashback, rewardCount, true, "");

        GenericTransactionCompleteModel genericTransactionCompleteModel = new GenericTransactionCompleteModel(
                -1,
                R.drawable.about_us_header,
                inputAmount.getEditText().getText().toString().replace("Rs. ", ""),
                "Done",
                "Transferred Successfully",
                "See Receipt",
                TransactionConstants.AnalyticsValue.BANK_DEPOSIT.name(),
                bankLogoUrl,
                null
        );

        genericTransactionCompleteModel.cashback = cashback;

        genericTransactionCompleteModel.charge = charge;

        genericTransactionCompleteModel.rewardPoint = rewardCount;

        genericTransactionCompleteModel.transactionId = transactionId;

        // Holds the value from the last onCashBackInfoReceived, or 0.0 if that method never ran.
        genericTransactionCompleteModel.totalAmount = String.valueOf(totalAmount);

        genericTransactionCompleteModel.accountName = inputAccountName.getEditText().getText().toString();
        genericTransactionCompleteModel.accountNumber = inputAccountNumber.getEditText().getText().toString();
        genericTransactionCompleteModel.bankName = inputSelectBank.getEditText().getText().toString();

        listener.showGenericComplete(genericTransactionCompleteModel, null);
    }

    @Override
    public void onResult(PaymentRequestBase paymentRequestBase) {

        inputGroup.setVisibility(View.VISIBLE);
        recentContainer.setVisibility(View.GONE);
        AccountPaymentRequest accountPaymentRequest = (AccountPaymentRequest) paymentRequestBase;
        inputAccountName.getEditText().setText(accountPaymentRequest.getAccountName());
        inputAccountNumber.getEditText().setText(accountPaymentRequest.getAccountNumber());
        inputAccountNumber.setError(null);
        inputSelectBank.getEditText().setText(lookupBankField("BankCode", "BankName", accountPaymentRequest.getBankCode()));
        bankCode = accountPaymentRequest.getBankCode();
        accountName = accountPaymentRequest.getAccountName();
        bankLogoUrl = lookupBankField("BankCode", "LogoUrl", accountPaymentRequest.getBankCode());
        // Marks the filled fields valid directly; the amount still has to be typed before
        // onAllValid can fire.
        fieldValidator.setValidity(R.id.input_account_number, true);
        fieldValidator.setValidity(R.id.input_select_bank, true);
        fieldValidator.setValidity(R.id.input_account_name, true);
        // Uses bankListJson rather than the depositable list, so the warning only matches once the
        // bank list has been received.
        updateBankWarning(accountPaymentRequest.getBankCode());


    }

    @Override
    public void onAllValid() {
        proceedBtn.applyEnabledStyle(true);
    }

    /**
     * Clears the presenter's pending tasks so no result arrives after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BasePresenter) presenter).disposables.clearTasks();
    }

    /**
     * Attaches a watcher that reacts in onTextChanged. The switch selects the validation for the
     * given field id, and any other id is ignored.
     */
    public final void watchInputForValidation(CustomMaterialInput customMaterialInput, @IdRes int viewId) {
        customMaterialInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                switch (viewId) {
                    case R.id.input_account_number:
                        fieldValidator.setValidity(R.id.input_account_number, validateAccountNumber());
                        break;
                    case R.id.input_account_name:
                        fieldValidator.setValidity(R.id.input_account_name, validateAccountName());
                        break;
                    case R.id.input_amount:
                        // The null check guards against the view having been unbound when text
                        // changes arrive.
                        if (inputAmount != null && inputAmount.getEditText() != null)
                            fieldValidator.setValidity(R.id.input_amount, validateAmount());
                        break;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Trims the name before counting, so "A " (one letter and a space) fails while "Al" passes; a
     * failing name shows an error on the field.
     */
    public final boolean validateAccountName() {
        if (inputAccountName.getEditText().getText().toString().trim().length() < 2) {
            inputAccountName.setError(getString(R.string.invalid_account_holder_name));
            return false;
        } else {
            inputAccountName.setError(null);
            return true;
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            boolean selectBankValid = true;

            if (inputSelectBank.getEditText().getText().toString().length() > 0) {
                inputSelectBank.setError(null);
            } else {
                selectBankValid = false;
                inputSelectBank.setError(getString(R.string.no_bank_selected));
            }
            if (selectBankValid && validateAccountNumber() && validateAccountName() && validateAmount()) {
                try {
                    amount = inputAmount.getEditText().getText().toString().replace("Rs. ", "");

                    // Clearing the singleton makes getInstance build a fresh event object for this
                    // attempt.
                    CashoutEvent.instance=null;
                    CashoutEvent.getInstance().trackCashoutInitiated("", inputAmount.getEditText().getText().toString().replaceAll("Rs. ", ""), inputSelectBank.getEditText().getText().toString(), inputAccountNumber.getEditText().getText().toString(), inputAccountName.getEditText().getText().toString().trim(), "Bank Deposit", true, "");
                    listener.openCompletionScreen(null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Any non-empty text passes; there is no format or length check beyond what the input field
     * allows.
     */
    public final boolean validateAccountNumber() {
        if (inputAccountNumber.getEditText().getText().toString().length() > 0) {
            inputAccountNumber.setError(null);
            return true;
        } else {
            inputAccountNumber.setError(getString(R.string.link_bank_empty_acc_no));
            return false;
        }
    }


    /**
     * Strips the prefix and trims, then requires a parsable value of at least 100. "99" fails, and
     * so does "abc", because the NumberFormatException falls through to the same minimum-amount
     * error.
     */
    public final boolean validateAmount() {
        String amount = inputAmount.getEditText().getText().toString().replace("Rs. ", "").trim();
        if (amount.isEmpty()) {
            inputAmount.setError(context.getString(R.string.err_valid_amount));
            return false;
        } else {
            if (amount.length() > 0) {
                try {
                    // Deposits start at Rs 100
                    if (Double.valueOf(amount) >= 100) {
                        inputAmount.setError(null);
                        return true;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                inputAmount.setError(context.getString(R.string.amount_must_be_minimum_100_rs_warning));
                return false;
            }
            inputAmount.setError(null);
            return false;
        }
    }

    /**
     * After unbind, the ButterKnife-bound view fields must not be used.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * On success the argument is the bank list JSON; on failure the same argument is treated as a
     * message, shown in a snackbar before the activity is finished.
     */
    public void onBankListReceived(String bankListJson, boolean status) {
        if (status) {
            this.bankListJson = bankListJson;
            Log.d("bankList", "onBankListRecieved: " + bankListJson);
        } else {
            showMessageInSnackbar(bankListJson);
            getActivity().finish();
        }
    }

    /**
     * Same handling as onTransferResponse, but completes with the CommissionResponse's transaction
     * id.
     */
    public void onDepositConfirmation(CommissionResponse commissionResponse, String message) {
        if (commissionResponse != null) {
            submitDeposit(commissionResponse.getTransactionId());
        } else {
            showErrorScreen(message);
        }
    }

    /**
     * Hides the progress indicator first so it does not stay over the error screen, then pushes an
     * ErrorScreenFragment with the message.
     */
    public final void showErrorScreen(String message) {
        showProgress(false, "");
        ErrorScreenFragment fragment = new ErrorScreenFragment();
        Bundle arguments = new Bundle();
        arguments.putString("errorMessage", message);
        fragment.setArguments(arguments);
        addFragment(fragment, "");
    }

    /**
     * Resets the warnings to their default visibility, then looks up the bank's BankType in
     * bankListJson. bankCode must not be null. If the bank is not found or the JSON does not
     * parse, bankType stays -1, no case matches, and the text and warningMessage keep their
     * previous values.
     */
    public final void updateBankWarning(String bankCode) {
        tvWarningMessage.setVisibility(View.VISIBLE);
        tvISOWarningMessage.setVisibility(View.GONE);
        int bankType = -1;
        try {
            JSONArray bankList = new JSONArray(bankListJson);
            for (int i = 0; i < bankList.length(); i++) {
                if (bankCode.equalsIgnoreCase(bankList.getJSONObject(i).getString("BankCode"))) {
                    bankType = bankList.getJSONObject(i).getInt("BankType");
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // BankType: 0 instant, 1 connectIPS, 2 regular
        switch (bankType) {
            case 0:
                // Instant banks hide the general warning but keep its space, and show the second
                // warning with its own click listener.
                tvWarningMessage.setVisibility(View.INVISIBLE);
                tvISOWarningMessage.setVisibility(View.VISIBLE);
                tvISOWarningMessage.setText(getResources().getString(R.string.bank_deposit_instant));
                tvWarningMessage.setText(getResources().getString(R.string.bank_deposit_instant));
                // The sheet text is numbered and has the disclaimer appended, for example "1.
                // <type text> <disclaimer>".
                warningMessage = "1. " + getResources().getString(R.string.bank_deposit_instant) + " " + getResources().getString(R.string.bank_disclaimer);
                break;
            case 1:
                tvWarningMessage.setText(getResources().getString(R.string.bank_deposit_connectips));
                warningMessage = "1. " + getResources().getString(R.string.bank_deposit_connectips) + " " + getResources().getString(R.string.bank_disclaimer);
                break;
            case 2:
                tvWarningMessage.setText(getResources().getString(R.string.bank_deposit_regular));
                warningMessage = "1. " + getResources().getString(R.string.bank_deposit_regular) + " " + getResources().getString(R.string.bank_disclaimer);
                break;
        }
    }

    /**
     * Uses the child fragment manager, so the sheet belongs to this fragment's lifecycle and shows
     * the last text set by updateBankWarning.
     */
    public final void showWarningSheet() {
        WarningBottomSheet warningBottomSheet = new WarningBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("warningMessage", warningMessage);
        warningBottomSheet.setArguments(bundle);
        warningBottomSheet.show(getChildFragmentManager(), warningBottomSheet.getTag());
    }

    @Override
    public void onResult(Bundle request) {
        // A bank picked from the linked list uses the linked-account transfer
        if (bankSelected) {
            ((FundTransferPresenter) presenter).performTransfer(bankCode, inputAmount.getEditText().getText().toString().replaceAll("Rs. ", ""), transactionId);
        } else {
            try {
                ((FundTransferPresenter) presenter).sendFundTransfer(bankCode, transactionId, inputAmount.getEditText().getText().toString().replaceAll("Rs. ", ""), inputAccountNumber.getEditText().getText().toString(), inputAccountName.getEditText().getText().toString().trim(), getBankIsInstant(bankListJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTransactionReady() {
        Bundle argument = consumePendingArguments();
        transactionId = consumePendingTitle();
        // Start processing next request
        if (argument != null) {
            try {
                CashoutEvent.instance=null;
                // A NullPointerException from event tracking is swallowed so the transfer request
                // below still runs.
                CashoutEvent.getInstance().trackCashoutInitiated("", inputAmount.getEditText().getText().toString().replaceAll("Rs. ", ""), accountName, inputAccountNumber.getEditText().getText().toString(), inputAccountName.getEditText().getText().toString().trim(), "bank deposit", true, "");

            } catch (NullPointerException e) { }
            ((FundTransferPresenter) presenter).sendTransfer(transactionId, bankCode, inputAmount.getEditText().getText().toString().replaceAll("Rs. ", ""));
        } else {
            try {
                ((FundTransferPresenter) presenter).sendTransferRequest(transactionId, bankCode, inputAmount.getEditText().getText().toString().replaceAll("Rs. ", ""), getBankIsInstant(bankListJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The host shows the message with the offline proceed label; getActivity() must be non-null
     * when this is called.
     */
    public void showOfflineError(String message) {
        String buttonText = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(message, buttonText);
    }

}
