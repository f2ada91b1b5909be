/*
 * Collects a deposit to a bank account (bank, account number, holder name and amount) and submits
 * it as a "BDPT" keyword transaction. onViewCreated wires a BankDepositPresenter, an
 * AmountValidator tracking the four inputs, text watchers and click handlers. It then fills
 * denomination options from the "nhclDeno" preference or a built-in list, and loads the bank list
 * remotely, with the "nhclBankList" cache as fallback. Proceed runs the field checks in order and,
 * if all pass, opens the completion screen. onTransactionReady takes the PIN and posts a BDPT
 * charge request, showReview opens the review screen with this fragment as its PIN listener, and
 * onResult sends the deposit message. Amount and PIN sit in fields between these steps.
 */
package com.velvivan.brividex.Views.Fragments.Banking;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.DynamicSearchListActivity;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import app.data.JsonMapper;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.ManagerBaseHandler;
import app.payment.callbacks.TransferResultRelay;
import app.payment.callbacks.DataCallbackA;
import app.base.BasePresenter;
import app.base.RangeMapper;
import app.contract.service.Notifiable;
import app.model.response2.DenominationList;
import app.presenter.payment.BankDepositLoadingConsumer;
import app.presenter.payment.BankDepositPresenter;
import app.presenter.payment.BankDetailsSubscriber;
import app.presenter.payment.BankListParser;
import app.presenter.payment.NonEmptyStringFilter;
import app.mvp.view.contract.BankDepositView;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.SpacingItemDecoration;
import app.ui.base.TransactionBaseFragment;
import app.banking.deposit.listeners.AccountHolderWatcher;
import app.banking.deposit.listeners.AccountNumberWatcher;
import app.banking.deposit.listeners.AmountDecimalWatcher;
import app.banking.deposit.listeners.BankSearchResultListener;
import app.banking.deposit.listeners.SelectBankWatcher;
import app.brividex.helpers.AmountValidator;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BankDepositFragment extends TransactionBaseFragment implements BankDepositView, View.OnClickListener, AmountValidator.Listener, RadioOptionAdapter.RadioOptionListener, TransactionReviewFragmentV2.OnPinRequestListener {
    @BindView(R.id.bankDepositSelectBankEdTxt)
    public BriviDexEditText bankDepositSelectBankEdTxt;
    @BindView(R.id.bankDepositSelectBankWrapper)
    public TextInputLayout bankDepositSelectBankWrapper;
    @BindView(R.id.bankDepositAccountNumberEdTxt)
    public BriviDexEditText bankDepositAccountNumberEdTxt;
    @BindView(R.id.bankDepositAccountNumberWrapper)
    public TextInputLayout bankDepositAccountNumberWrapper;
    @BindView(R.id.bankDepositAccountHolderNameEdTxt)
    public BriviDexEditText bankDepositAccountHolderNameEdTxt;
    @BindView(R.id.bankDepositAccountHolderNameWrapper)
    public TextInputLayout bankDepositAccountHolderNameWrapper;
    @BindView(R.id.bankDepositAmountEdTxt)
    public BriviDexEditText bankDepositAmountEdTxt;
    @BindView(R.id.bankDepositAmountWrapper)
    public TextInputLayout bankDepositAmountWrapper;
    @BindView(R.id.bankDepositProceedBtn)
    public Button bankDepositProceedBtn;
    @BindView(R.id.bottomSheetProceedContainer)
    public View bottomSheetProceedContainer;
    @BindView(R.id.viewAdjuster)
    public View viewAdjuster;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public BankDepositView.Presenter presenter;
    /**
     * Tracks validity per field id. The four inputs are registered in onViewCreated, and each
     * validate method below reports its result here.
     */
    public AmountValidator validator;
    public RadioOptionAdapter denoAdapter;
    /**
     * Despite the name, this holds the PIN taken in onTransactionReady; onResult appends it as the
     * last token of the deposit message.
     */
    public String msisdn;

    /**
     * JSON handed to the bank search screen. Only a successful onBankListLoaded fills it, and
     * while it is empty, tapping the bank field closes the screen.
     */
    public String bankListJson = "";
    /**
     * Sent as the third token of the deposit message built in onResult.
     */
    public String bankCode = "";
    /**
     * Set by validateAmount to the parsed value, or reset to "" when parsing fails.
     * onTransactionReady and onResult send it as it stands.
     */
    public String amount = "";
    /**
     * Despite the name, onViewCreated stores the denomination options here.
     */
    public List<GenericRecyclerViewModel> bankList = new ArrayList<>();

    @Override
    public void showProgress(boolean active, String message) {
        setProgressVisible(active, message);
    }
    @Override
    public void onInvalid() {
        // Listener callback from AmountValidator; it collapses the proceed sheet, the counterpart
        // of onAllValid.
        setSheetExpanded(false);
    }
    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onTransactionReady() {
        String pin=consumePendingTitle();
        // The PIN is kept for onResult, which sends it again inside the deposit message.
        this.msisdn=pin;
        // The presenter's interactor is cast to SessionData, for the MSISDN and token, and to
        // ManagerBaseHandler, for the reply relay, so it must implement both.
        BankDepositPresenter depositPresenter = (BankDepositPresenter) this.presenter;
        ((BankDepositFragment) depositPresenter.view).setProgressVisible(true, "Loading please wait");
        JsonObject chargeRequest = new JsonObject();
        chargeRequest.addProperty("MSISDN", ((SessionData) depositPresenter.interactor).getMsisdn());
        chargeRequest.addProperty("Pin", pin);
        // Fixed destination and keyword mark this as a BDPT charge request. Amount is whatever
        // validateAmount last stored, and Product and ReferenceId go empty.
        chargeRequest.addProperty("DestinationCode", "NCHL");
        chargeRequest.addProperty("Keyword", "BDPT");
        chargeRequest.addProperty("Amount", amount);
        chargeRequest.addProperty("Product", "");
        chargeRequest.addProperty("ReferenceId", "");
        Notifiable.NotifiableListener interactor = depositPresenter.interactor;
        String authToken = ((SessionData) interactor).getAuthToken();
        ManagerBaseHandler depositInteractor = (ManagerBaseHandler) interactor;
        ApiClient.createService().getConfirmResponse(authToken, chargeRequest).enqueue(new ApiCallback<>(new TransferResultRelay(depositInteractor)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bank_deposit, container, false);
    }

    public void showSuccessMessage(String message) {
        String btnText = getActivity().getResources().getString(R.string.perform_another_transaction);
        // Shows the text in a dialog whose button offers another transaction.
        listener.showDialogMessage(message, btnText);
    }

    /**
     * A null charge omits the charge row. A non-null reward must be an integer string, because
     * Integer.valueOf throws NumberFormatException otherwise, and only values above zero add a
     * row: "0" or "-5" adds nothing, "10" adds a reward row.
     */
    public void showReview(String charge,String reward) {
        ArrayList<TransactionReviewInfoItemViewModel> infoList = new ArrayList<>();
        TransactionReviewInfoItemViewModel infobankSelect = new TransactionReviewInfoItemViewModel("Bank", bankDepositSelectBankEdTxt.getText().toString(), false, false);
        infoList.add(infobankSelect);
        TransactionReviewInfoItemViewModel infoAccountNum = new TransactionReviewInfoItemViewModel("Account Number", bankDepositAccountNumberEdTxt.getText().toString(), false, false);
        infoList.add(infoAccountNum);
        TransactionReviewInfoItemViewModel infoAccountHolder = new TransactionReviewInfoItemViewModel("Account Holder Name", bankDepositAccountHolderNameEdTxt.getText().toString(), false, false);
        infoList.add(infoAccountHolder);
        // The amount row shows the raw field text with "Rs " in front, not the parsed amount
        // field.
        TransactionReviewInfoItemViewModel infoAmount = new TransactionReviewInfoItemViewModel("Amount", "Rs " + bankDepositAmountEdTxt.getText().toString(), false, true);
        infoList.add(infoAmount);

        if (charge != null) {
            TransactionReviewInfoItemViewModel infoCharge = new TransactionReviewInfoItemViewModel("Charge Amount", charge, true, true);
            // index holds a color resource id here: primary for the charge row, cashback color for
            // the reward row.
            infoCharge.index = R.color.colorPrimary;
            infoList.add(infoCharge);
        }
        if(reward!=null){
            if (Integer.valueOf(reward)>0){
                TransactionReviewInfoItemViewModel infoCharge = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward), reward, true, true);
                infoCharge.index = R.color.cashback_color;
                infoList.add(infoCharge);
            }
        }
        TransactionReviewFragmentV2InfoViewModel reviewData = new TransactionReviewFragmentV2InfoViewModel(
                "Review your transaction",
                "Confirm",
                infoList
        );
        // This fragment is passed as the OnPinRequestListener for the review screen.
        listener.openTransactionReview(reviewData, null, this);
    }
    @Override
    public void onOptionSelected(GenericRecyclerViewModel bankDetail) {
        // Options carry values like "Rs 1500". Removing "Rs " and trimming leaves "1500" in the
        // amount field.
        bankDepositAmountEdTxt.setText(bankDetail.value.replaceAll("Rs ","").trim());
    }

    public final void setSheetExpanded(boolean expanded) {
        if (expanded) {
            // Sizes the spacer to the sheet's current height, so the layout reserves that space
            // while the sheet is open. Before the sheet has been laid out, getHeight() returns 0.
            viewAdjuster.getLayoutParams().height = bottomSheetProceedContainer.getHeight();
            viewAdjuster.requestLayout();
            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_COLLAPSED);
            // The spacer is zeroed after collapsing, so it no longer reserves the sheet's height.
            viewAdjuster.getLayoutParams().height = 0;
            viewAdjuster.requestLayout();
        }
    }
    @Override
    public void onAllValid() {
        setSheetExpanded(true);
    }

    /**
     * The name is checked untrimmed and needs at least two characters. "Ab" passes; "A" or a
     * single space gets the invalid-name error; "" gets the empty-name error.
     */
    public final boolean validateAccountHolderName() {
        if (bankDepositAccountHolderNameEdTxt.getText().toString().length() > 1) {
            bankDepositAccountHolderNameWrapper.setError(null);
            validator.setValidity(R.id.bankDepositAccountHolderNameEdTxt, true);
            return true;
        }
        if (bankDepositAccountHolderNameEdTxt.getText().toString().length() == 1) {
            bankDepositAccountHolderNameWrapper.setError(getString(R.string.link_bank_invalid_name));
            validator.setValidity(R.id.bankDepositAccountHolderNameEdTxt, false);
            return false;
        }
        bankDepositAccountHolderNameWrapper.setError(getString(R.string.link_bank_empty_name));
        validator.setValidity(R.id.bankDepositAccountHolderNameEdTxt, false);
        return false;
    }

    public final boolean validateAccountNumber() {
        // Only emptiness is checked; any non-empty account number passes.
        if (bankDepositAccountNumberEdTxt.getText().length() > 0) {
            validator.setValidity(R.id.bankDepositAccountNumberEdTxt, true);
            bankDepositAccountNumberWrapper.setError(null);
            return true;
        }
        bankDepositAccountNumberWrapper.setError(getString(R.string.link_bank_empty_acc_no));
        validator.setValidity(R.id.bankDepositAccountNumberEdTxt, false);
        return false;
    }

    public final boolean validateAmount() {
        String amt = bankDepositAmountEdTxt.getText().toString().trim();
        // Parsing rules and the error text both come from AmountValidator; null means the amount
        // was rejected.
        String parsedValue = validator.parseAmount(amt);
        if (parsedValue != null) {
            amount = parsedValue + "";
            bankDepositAmountWrapper.setError(null);
            validator.setValidity(R.id.bankDepositAmountEdTxt, true);
            return true;
        }
        // Clearing amount keeps a rejected entry from reaching the requests built later.
        amount = "";
        validator.setValidity(R.id.bankDepositAmountEdTxt, false);
        bankDepositAmountWrapper.setError(validator.errorMessage);
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) this.presenter).isDetached = false;
    }

    public final boolean validateBankSelected() {
        // The field is non-empty once a bank name is in it; only its length is checked here.
        if (bankDepositSelectBankEdTxt.getText().toString().length() > 0) {
            validator.setValidity(R.id.bankDepositSelectBankEdTxt, true);
            bankDepositSelectBankWrapper.setError(null);
            return true;
        }
        validator.setValidity(R.id.bankDepositSelectBankEdTxt, false);
        bankDepositSelectBankWrapper.setError(getString(R.string.no_bank_selected));
        return false;
    }

    @Override
    public void onResult(Bundle result) {
        // Account number and holder name are read live from the fields. Amount comes from
        // validateAmount and the PIN from onTransactionReady, through the fields set earlier.
        String accountNumber = bankDepositAccountNumberEdTxt.getText().toString();
        String accountHolderName = bankDepositAccountHolderNameEdTxt.getText().toString();
        // The holder name is trimmed and each space becomes "_", keeping the message
        // space-delimited. Amount "1500", account "0012345", holder " A B " and PIN "1234" give
        // "BDPT 1500 <bankCode> 0012345 A_B 1234"; a double space gives "A__B".
        BankDepositPresenter depositPresenter = (BankDepositPresenter) presenter;
        ((BankDepositFragment) depositPresenter.view).setProgressVisible(true, "Performing your transaction...");
        // Deposit is sent as a keyword message: "BDPT <amount> <bankCode> <account> <holder_name> <pin>"
        String message = "BDPT " + this.amount + " " + bankCode + " " + accountNumber + " "
                + accountHolderName.trim().replaceAll(" ", "_") + " " + msisdn;
        Notifiable.NotifiableListener interactor = depositPresenter.interactor;
        String sessionMsisdn = ((SessionData) interactor).getMsisdn();
        String authToken = ((SessionData) depositPresenter.interactor).getAuthToken();
        // The same interactor doubles as ManagerBaseHandler. DataCallbackA also receives the exact
        // message string.
        ManagerBaseHandler depositInteractor = (ManagerBaseHandler) interactor;
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", sessionMsisdn);
        request.addProperty("MessageBody", message);
        ApiClient.createService().transaction(authToken, request).enqueue(new ApiCallback<>(new DataCallbackA(depositInteractor, message)));
    }

    @Override
    public void showMessage(String message) {
        String errBtnText = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, errBtnText);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bankDepositProceedBtn:
                // && stops at the first failing check, so only that field shows an error. With no
                // bank selected, the other three are not checked, and amount keeps its previous
                // value.
                boolean proceed = validateBankSelected() && validateAccountNumber() && validateAccountHolderName() && validateAmount();
                if (proceed) {
                    listener.openCompletionScreen(null);
                }
                break;
            case R.id.bankDepositSelectBankEdTxt:
                // bankListJson is filled only by a successful onBankListLoaded, so a tap before
                // the remote or cached list arrives also ends here and finishes the activity.
                if (bankListJson != null && bankListJson.length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchListData", bankListJson);
                    bundle.putString("searchListDataTitle", "Select Bank");
                    bundle.putString("searchListDataFilter", "");
                    BankSearchResultListener resultListener = new BankSearchResultListener(this);
                    listener.startActivityWithCallback(DynamicSearchListActivity.class, bundle, resultListener);
                } else {
                    showMessageInSnackbar("No bank list available currently.");
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        presenter = new BankDepositPresenter(this);
        validator = new AmountValidator(this);
        DenominationList denominations = null;
        new ChargeSlabs();
        // All four inputs are registered with the validator before their watchers are attached.
        this.validator.markPending(R.id.bankDepositSelectBankEdTxt);
        this.validator.markPending(R.id.bankDepositAccountNumberEdTxt);
        this.validator.markPending(R.id.bankDepositAccountHolderNameEdTxt);
        this.validator.markPending(R.id.bankDepositAmountEdTxt);

        bankDepositSelectBankEdTxt.addTextChangedListener(new SelectBankWatcher(this));
        bankDepositAccountNumberEdTxt.addTextChangedListener(new AccountNumberWatcher(this));
        bankDepositAccountHolderNameEdTxt.addTextChangedListener(new AccountHolderWatcher(this));
        bankDepositAmountEdTxt.addTextChangedListener(new AmountDecimalWatcher(this));

        bankDepositSelectBankEdTxt.setOnClickListener(this);
        bankDepositProceedBtn.setOnClickListener(this);

        denoAdapter=new RadioOptionAdapter(this);
        recyclerView.setAdapter(denoAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));

        // Starts collapsed; the collapsed branch only zeroes the spacer, so it needs no measured
        // height.
        setSheetExpanded(false);

        // Load the amount denominations from preferences, with a built-in default list
        ManagerBaseHandler denoInteractor = (ManagerBaseHandler) ((BankDepositPresenter) this.presenter).interactor;
        // The built-in default is used only when the preference is missing; its eight amounts run
        // from 500 to 5000.
        String denoJson = BRIVIDEXApplication.sharedPreferences.getString("nhclDeno",
                "{ \"denoList\": [\n        500,\n        1000,\n        1500,\n        2000,\n        2500,\n        3000,\n        4000,\n        5000\n      ]}");
        // error is shown only when denominations ends up null; a parse that throws leaves Gson's
        // message in it.
        String error;
        try {
            denominations = JsonMapper.getInstance().fromJson(denoJson, DenominationList.class);
            error = "Mocked Data";
        } catch (JsonSyntaxException e) {
            error = e.getMessage();
        }
        // The fragment updated below is reached through the interactor's manager presenter and its
        // view, which must be a BankDepositFragment.
        BankDepositPresenter denoCallback = (BankDepositPresenter) denoInteractor.manager;
        if (denominations != null) {
            ArrayList<GenericRecyclerViewModel> list = new ArrayList<>();
            for (Integer denomination : denominations.getDenoList()) {
                int value = denomination;
                // Label and value are both "Rs <amount>", for example "Rs 500", which
                // onOptionSelected strips back to the number.
                list.add(new GenericRecyclerViewModel("Rs " + value, "Rs " + value, "", "", ""));
            }
            BankDepositFragment fragment = (BankDepositFragment) denoCallback.view;
            fragment.bankList = list;
            RadioOptionAdapter optionAdapter = fragment.denoAdapter;
            if (optionAdapter != null) {
                optionAdapter.setItems(list);
                // Any amount text is cleared once new options are in place.
                fragment.bankDepositAmountEdTxt.setText("");
            }
        } else {
            ((BankDepositFragment) denoCallback.view).showMessageInSnackbar(error);
        }

        // Fetch the bank list (5s timeout); on failure fall back to an empty value, then to the cached list,
        // and deliver the first non-empty one on the main thread
        BankDepositPresenter depositPresenter = (BankDepositPresenter) this.presenter;
        Notifiable.NotifiableListener depositInteractor = depositPresenter.interactor;
        String sessionMsisdn = ((SessionData) depositInteractor).getMsisdn();
        String authToken = ((SessionData) depositPresenter.interactor).getAuthToken();
        JsonObject bankListRequest = new JsonObject();
        bankListRequest.addProperty("MSISDN", sessionMsisdn);
        // BankListParser turns the remote response into the emitted string. A timeout or error
        // anywhere in this chain is caught by onErrorResumeNext below.
        Observable remoteBankList = ApiClient.createService().getNchlBankList(authToken, bankListRequest).timeout(5L, TimeUnit.SECONDS).flatMap(new BankListParser(depositPresenter), false, Integer.MAX_VALUE);
        Observable emptyBankList = Observable.just("");
        Observable remoteOrEmpty = remoteBankList.onErrorResumeNext(emptyBankList);
        // The cached "nhclBankList" value is read here, when the chain is built, not when it runs.
        // The filter drops empty strings, so an empty remote result falls through to the cache.
        Observable nonEmptyBankLists = Observable.concat(remoteOrEmpty, Observable.just(BRIVIDEXApplication.sharedPreferences.getString("nhclBankList", ""))).filter(NonEmptyStringFilter.INSTANCE);
        // Only the first surviving string is delivered. If both the remote and cached values are
        // empty, the Maybe completes without a value.
        nonEmptyBankLists.firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new BankDepositLoadingConsumer(depositPresenter))
                .subscribe(new BankDetailsSubscriber(depositPresenter));
    }

    /**
     * On success the string is the bank list JSON for the search screen; otherwise it is treated
     * as an error text, shown, and the activity is finished.
     */
    public void onBankListLoaded(String bankList, boolean success) {
        if (success) {
            this.bankListJson = bankList;
        } else {
            showMessageInSnackbar(bankList);
            getActivity().finish();
        }
    }

    // Service charge slabs by deposit amount range
    public class ChargeSlabs extends RangeMapper {
        /**
         * Maps amount ranges to charge text. For example, 3000 lies in 2500.01–5000.00 and maps to
         * "Rs 25", amounts below 100 map to null, and nothing is mapped above 35000.00.
         */
        @Override
        public void loadRanges(HashMap<Range, String> map) {
            map.put(new Range(0.0,99.99),null);
            map.put(new Range(100.00,2500.00),"Rs 20");
            map.put(new Range(2500.01,5000.00),"Rs 25");
            map.put(new Range(5000.01,10000.00),"Rs 40");
            map.put(new Range(10000.01,15000.00),"Rs 55");
            map.put(new Range(15000.01,35000.00),"Rs 90");
        }
    }
}
