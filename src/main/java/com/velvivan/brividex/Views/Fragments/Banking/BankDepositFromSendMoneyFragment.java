/*
 * A screen for sending money from the wallet to a bank account, either to one of the user's linked
 * accounts or to a bank account typed in by hand. onCreateView binds the views, creates a
 * FundTransferPresenter and loads the cached linked accounts on a background thread into
 * BankListObserver, which fills the horizontal list. Picking a linked account opens an
 * amount-selection screen. The manual path checks the form fields and then opens the completion
 * screen through the inherited listener. Later, onTransactionReady and onResult send the transfer
 * through the presenter, and bankSelected, the pending arguments and the bank list JSON stored by
 * onBankListReceived decide which presenter call is used.
 */
package com.velvivan.brividex.Views.Fragments.Banking;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.DynamicSearchListActivity;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneySelectAmountFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.wallet.core.data.repository.BankListCallable;
import app.model.charges.CashBackInfo;
import app.analytics.cashout.CashoutEvent;
import app.base.BasePresenter;
import app.base.view.FundView;
import app.presenter.payment.FundTransferPresenter;
import app.presenter.payment.ListMapper;
import app.presenter.payment.NonNullPredicate;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.ui.adapter2.ImageScrollAdapter;
import app.ui.adapter2.LinkedBankAdapter;
import app.ui.CenteredDotIndicatorDecoration;
import app.ui.EndDotIndicatorDecoration;
import app.ui.SpacingItemDecoration;
import app.ui.base.TransactionBaseFragment;
import app.banking.deposit.listeners.BankDepositTypeListener;
import app.banking.deposit.listeners.DialogDismissListener;
import app.banking.deposit.listeners.DialogVerifyClickListener;
import app.banking.deposit.listeners.DisclaimerFocusListener;
import app.banking.deposit.listeners.DisclaimerTextWatcher;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's FundView, as the listener for both list adapters and the click handler
 * for the form, and receives PIN-flow callbacks through onTransactionReady and onResult; listener
 * is inherited from TransactionBaseFragment.
 */
public class BankDepositFromSendMoneyFragment extends TransactionBaseFragment implements FundView, LinkedBankAdapter.AddBankListener, ImageScrollAdapter.Listener, View.OnClickListener, TransactionReviewFragmentV2.OnPinRequestListener{

    //    BUTTERKNIFES
    @BindView(R.id.rv_linked_bank)
    public RecyclerView rvLinkedBank;

    /**
     * Made visible only when BankListObserver receives at least one linked account, and hidden
     * when the banner fallback is shown.
     */
    @BindView(R.id.tv_to_my_linked_bank_account)
    public NumitoBoldTextView tvToMyLinkedBankAccount;

    /**
     * Opens the bank search list when clicked rather than being typed into, and its text is
     * compared case-insensitively with each BankName in isInstantBank.
     */
    @BindView(R.id.et_destination_bank)
    public BriviDexEditText etDestinationBank;

    @BindView(R.id.et_acc_no)
    public BriviDexEditText etAccNo;

    @BindView(R.id.et_account_holder_name)
    public BriviDexEditText etAccountHolderName;

    @BindView(R.id.et_send_money_amount)
    public BriviDexEditText etSendMoneyAmount;

    @BindView(R.id.btn_proceed)
    public IMERedButton btnProceed;

    @BindView(R.id.tv_bank_disclaimer)
    public TextView bankDisclaimer;

    @BindView(R.id.tv_bank_info)
    public NunitoRegularTextView bankDetailInfo;

    @BindView(R.id.tv_destination_bank_error)
    public NunitoRegularTextView tvDestinationBankError;

    /**
     * Shown with a message only while the account number fails the proceed check, and cleared when
     * it passes.
     */
    @BindView(R.id.tv_acc_no_error)
    public NunitoRegularTextView accNoError;

    @BindView(R.id.tv_account_holder_name_error)
    public NunitoRegularTextView tvAccountHolderNameError;

    @BindView(R.id.tv_deposit_amount_error)
    public NunitoRegularTextView tvDepositAmountError;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * The lifecycle methods cast this to BasePresenter and onTransactionReady casts it to
     * FundTransferPresenter, so the object assigned here must be both or those casts throw
     * ClassCastException.
     */
    public FundView.Callback presenter;

    public LinkedBankAdapter linkedBankAdapter;
    /**
     * Holds the linked account last picked in the list; onAddBankClick copies its fields into the
     * amount screen's arguments.
     */
    public GenericRecyclerViewModel selectedBank = null;
    public String bankName;
    public String accountName;
    public String accountNumber;
    /**
     * Taken from consumePendingTitle in onTransactionReady and passed again by onResult, so it
     * must be set before onResult runs.
     */
    public String referenceId;
    /**
     * Created before the cached-list subscription starts, so onSubscribe can store its disposable.
     */
    public BankListObserver bankListObserver = null;
    /**
     * Stays empty until a successful onBankListReceived; while it is empty, clicking the
     * destination field finishes the activity, and isInstantBank cannot parse it as a JSON array.
     */
    public String bankListJson = "";
    /**
     * Filled from the pending arguments in onTransactionReady and used by onResult on the
     * linked-account path.
     */
    public String bankId;
    public String savedAccountId = "";
    /**
     * Amount chosen on the amount screen, read from the pending arguments under selectedAmountKey.
     */
    public String selectedAmount = "";

    public ImageScrollAdapter bankLogoAdapter;


    /**
     * Set to true by onAddBankClick and back to false when Proceed is pressed; onResult unboxes it
     * to pick between the linked-account transfer and the manual form transfer.
     */
    public Boolean bankSelected = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_deposit_via_send_money, container, false);
        // Binding must happen before any annotated view field is touched below, or those fields
        // are still null.
        unbinder = ButterKnife.bind(this, view);
        SharedPreferences sharedPreferences = BRIVIDEXApplication.sharedPreferences;
        // The presenter keeps this fragment as its view and reports back through the FundView
        // callbacks such as onBankListReceived and showError.
        presenter = new FundTransferPresenter(this);

        linkedBankAdapter = new LinkedBankAdapter(this);
        rvLinkedBank.setAdapter(linkedBankAdapter);
        // Adds a spacing decoration of 15 between the linked-account cards.
        rvLinkedBank.addItemDecoration(new SpacingItemDecoration(15));

        bankListObserver = new BankListObserver();

        etDestinationBank.setOnClickListener(this);
        btnProceed.setOnClickListener(this);

        // Both disclaimer helpers receive this fragment, so they can update the disclaimer views
        // as the account number is edited or loses focus.
        etAccNo.addTextChangedListener(new DisclaimerTextWatcher(this));

        etAccNo.setOnFocusChangeListener(new DisclaimerFocusListener(this));

        // Load the linked bank accounts cached in preferences
        String cachedBankList = BRIVIDEXApplication.sharedPreferences.getString("approvedBankListWithUserDetail", " {\"BankList\": [\"\"]}");
        // BankListCallable parses the cached JSON on the io scheduler, and results are delivered
        // on the main thread because the observer changes views. Null results are filtered out,
        // and flatMap runs with unlimited concurrency through ListMapper. When the preference key
        // is missing, the default JSON string given to getString is parsed instead.
        Observable.fromCallable(new BankListCallable(cachedBankList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(NonNullPredicate.INSTANCE)
                .flatMap(ListMapper.INSTANCE, false, Integer.MAX_VALUE)
                .subscribe(bankListObserver);
        // Asks the presenter for account details; the bank list for the search picker reaches this
        // screen through onBankListReceived.
        presenter.fetchAccountDetails();
        return view;
    }

    //  ADAPTER LISTENER FOR BANNER NAD BANK LIST ADAPTER
    @Override
    public void onItemClick() {
        // Users without completed KYC get a dialog instead of the bank list screen.
        if (!BRIVIDEXApplication.isUserKycVerified()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

            View view = getLayoutInflater().inflate(R.layout.dialog_icon_alert, null);

            TextView title = view.findViewById(R.id.genericNoteV2TitleTxtView);
            TextView message = view.findViewById(R.id.genericNoteV2MessageTxtView);
            // The stored KYC flag is only compared with U below; any other value keeps the
            // link-account title and message set just after.
            String kycVerified = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
            TextView ok = view.findViewById(R.id.genericNoteV2OkButton);
            TextView cancel = view.findViewById(R.id.genericNoteV2CancelButton);

            title.setText(getResources().getString(R.string.kyc_status_alert_link));
            message.setText(getResources().getString(R.string.linkaccount_kyc_mesz));

            // With a U flag, the pending-status text replaces the first title and message, the
            // verify button is hidden, and cancel becomes a plain OK.
            if (kycVerified.equalsIgnoreCase("U")) {

                title.setText(getResources().getString(R.string.kyc_status_alert));
                message.setText(getResources().getString(R.string.kyc_status_pending_linkaccount));
                ok.setVisibility(View.GONE);
                cancel.setText(getResources().getString(R.string.ok));
            }
            builder.setView(view);
            Dialog alertDialog = builder.create();
            // Not cancelable, so the dialog closes only through the two buttons wired below.
            alertDialog.setCancelable(false);
            alertDialog.show();
            // Each listener receives the dialog so it can dismiss it; DialogVerifyClickListener
            // also receives the fragment.
            cancel.setOnClickListener(new DialogDismissListener(this, alertDialog));
            ok.setOnClickListener(new DialogVerifyClickListener(this, alertDialog));
        } else {
            String title = getString(R.string.select_bank);
            // A verified user goes straight to the available-bank screen, titled with the
            // select_bank string.
            BankDepositFromSendMoneyFragment.this.listener.startActivityWithId(R.layout.fragment_available_bank_list, title, null);
        }
    }

    //    GET SELECTED BANK
    @Override
    public void onAddBankClick(GenericRecyclerViewModel bank) {
        selectedBank = bank;
        // Marks the linked-account path so that onResult calls performTransfer instead of
        // sendFundTransfer.
        bankSelected = true;
        Log.d("BankName", "onBankSelected: " + selectedBank.view);

        Bundle bundle = new Bundle();
        // The amount screen's denomination list comes from preferences, falling back to a fixed
        // list of 500, 1000, 2000, 3000 and 5000.
        bundle.putString("denoListKey", BRIVIDEXApplication.sharedPreferences.getString("addMoneyDenos",
                "{ \"denoList\": [\n" +
                "        500,\n" +
                "        1000,\n" +
                "        2000,\n" +
                "        3000,\n" +
                "        5000      ]}"));
        // The model's fields map as follows: value is the bank id, view the bank name, extra the
        // account name, extra1 the account number and extra2 the logo.
        bundle.putString("BankID", selectedBank.value);
        bundle.putString("BankName", selectedBank.view);
        bundle.putString("AccountName", selectedBank.extra);
        bundle.putString("AccountNumber", selectedBank.extra1);
        bundle.putString("BankLogo", selectedBank.extra2);
        bundle.putBoolean("isOTPEnabled", selectedBank.otpEnabled);

        AddMoneySelectAmountFragment addMoneySelectAmountFragment = new AddMoneySelectAmountFragment();
        addMoneySelectAmountFragment.setArguments(bundle);
        // The amount screen is added on top of this one with the select_amount title.
        addFragment(addMoneySelectAmountFragment, getString(R.string.select_amount));
    }

    //    ERROR
    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    //    PROGRESS
    @Override
    public void showProgress(boolean visible, String message) {
        setProgressVisible(visible, message);
    }

    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }


    /**
     * Uses the raw Observer type, so onNext takes an Object and casts it; every callback that ends
     * the stream, and onNext itself, disposes the stored subscription.
     */
    public class BankListObserver implements Observer {

        public Disposable disposable = null;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onNext(Object list) {

            // With three linked accounts, the adapter gets all three, and because the size is
            // above one, a snap helper and an end dot indicator are added; a single account gets
            // neither.
            List<GenericRecyclerViewModel> bankList = (List<GenericRecyclerViewModel>) list;
            if (bankList != null && bankList.size() > 0) {
                tvToMyLinkedBankAccount.setVisibility(View.VISIBLE);

                linkedBankAdapter.setData(bankList);
                if (bankList.size() > 1) {
                    PagerSnapHelper linkSnapHelper = new PagerSnapHelper();
                    linkSnapHelper.attachToRecyclerView(rvLinkedBank);
                    // The same adapter set in onCreateView is set again after the snap helper is
                    // attached.
                    rvLinkedBank.setAdapter(linkedBankAdapter);
                    rvLinkedBank.addItemDecoration(new EndDotIndicatorDecoration());

                }
            } else {
                // With no linked accounts, a one-image banner adapter takes the list's place.
                ArrayList<String> bankList1 = new ArrayList<>();
                bankList1.add("http://banners.example/demo/bank_logos/banner1.jpg");

                bankLogoAdapter = new ImageScrollAdapter(bankList1, BankDepositFromSendMoneyFragment.this);
                PagerSnapHelper linkSnapHelper = new PagerSnapHelper();
                linkSnapHelper.attachToRecyclerView(rvLinkedBank);
                rvLinkedBank.setAdapter(bankLogoAdapter);

                tvToMyLinkedBankAccount.setVisibility(View.GONE);

                // The banner list built above always holds one image, so the centered dot
                // indicator is not added on this path.
                if (bankList1.size() > 1) {
                    rvLinkedBank.addItemDecoration(new CenteredDotIndicatorDecoration());
                }
            }
            // Disposing after the first onNext means any later emissions from the flatMap are not
            // delivered to this observer.
            disposable.dispose();
        }

        @Override
        public void onError(Throwable e) {
            disposable.dispose();
        }

        @Override
        public void onComplete() {
            disposable.dispose();
        }
    }

    //    CALLBACKS
    @Override
    public void onTransferResponse(TransactionResponse transactionResponse, String fromWhichScreen) {

    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onBankListReceived(String result, boolean success) {
        // On success the JSON is kept for the search picker and isInstantBank; on failure the
        // message is shown and the host activity is finished.
        if (success) {
            bankListJson = result;
            Log.d("bankList", "onBankListRecieved: " + result);
        } else {
            showMessageInSnackbar(result);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BasePresenter) presenter).disposables.clearTasks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings when the view goes away; the fragment instance may
        // outlive its view.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_proceed:
                // Pressing Proceed always switches onResult to the manual form transfer.
                bankSelected = false;
                // Splitting on runs of whitespace counts name words: Ram gives one part and fails
                // the check, while Ram Thapa gives two and passes.
                String[] split = etAccountHolderName.getText().toString().split("\\s+");

                boolean isBankNameValid = false;
                boolean isBankAccNoValid = false;
                boolean isAccountHolderNameValid = false;
                boolean isDepositAmountValid = false;

                // bank name validation
                if (etDestinationBank.getText().toString().length() > 0) {
                    tvDestinationBankError.setVisibility(View.GONE);
                    tvDestinationBankError.setText("");
                    isBankNameValid = true;
                } else {
                    tvDestinationBankError.setVisibility(View.VISIBLE);
                    tvDestinationBankError.setText(getString(R.string.no_bank_selected));
                    isBankNameValid = false;
                }

                // account name validation
                if (isBankNameValid) {
                    if (etAccountHolderName.getText().toString().length() > 1 && split.length > 1) {
                        tvAccountHolderNameError.setVisibility(View.GONE);
                        isAccountHolderNameValid = true;
                    } else if (etAccountHolderName.getText().toString().length() == 1) {
                        tvAccountHolderNameError.setVisibility(View.VISIBLE);
                        tvAccountHolderNameError.setText(getString(R.string.link_bank_invalid_name));
                        isAccountHolderNameValid = false;
                    } else {
                        tvAccountHolderNameError.setVisibility(View.VISIBLE);
                        tvAccountHolderNameError.setText(getString(R.string.link_bank_invalid_name));
                        isAccountHolderNameValid = false;
                    }
                }

                // account number validation
                if (isAccountHolderNameValid) {
                    if (etAccNo.getText().length() > 0) {
                        accNoError.setVisibility(View.GONE);
                        accNoError.setText("");
                        isBankAccNoValid = true;
                    } else {
                        accNoError.setVisibility(View.VISIBLE);
                        accNoError.setText(getString(R.string.link_bank_empty_acc_no));
                        isBankAccNoValid = false;
                    }
                }

                if (isBankAccNoValid) {
                    if (etSendMoneyAmount.getText().toString().isEmpty()) {
                        tvDepositAmountError.setVisibility(View.VISIBLE);
                        tvDepositAmountError.setText("Amount must be between Rs. 100.0 and Rs. 35000.0");
                        isDepositAmountValid = false;
                    } else if (100 <= Integer.valueOf(etSendMoneyAmount.getText().toString()) && Integer.valueOf(etSendMoneyAmount.getText().toString()) <= 35000) {
                        tvDepositAmountError.setVisibility(View.GONE);
                        isDepositAmountValid = true;
                    } else {
                        tvDepositAmountError.setVisibility(View.VISIBLE);
                        tvDepositAmountError.setText("Amount must be between Rs. 100.0 and Rs. 35000.0");
                        isDepositAmountValid = false;
                    }
                }

                if (isBankNameValid && isAccountHolderNameValid && isBankAccNoValid && isDepositAmountValid) {
                    try {
                        // Clearing the static instance makes getInstance build a new event object
                        // before tracking starts.
                        CashoutEvent.instance = null;
                        CashoutEvent.getInstance().trackCashoutInitiated("",
                                etSendMoneyAmount.getText().toString(), etDestinationBank.getText().toString(),
                                etAccNo.getText().toString(), etAccountHolderName.getText().toString(), "bank deposit", true, "");
                        // Only the completion screen is opened here; the transfer itself is sent
                        // later from onTransactionReady and onResult.
                        BankDepositFromSendMoneyFragment.this.listener.openCompletionScreen(null);
                    } catch (Exception e) {
                        // Any exception from tracking or opening the screen is only printed, and
                        // the user sees nothing.
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.et_destination_bank:
                // Without a bank list the picker cannot open, so the screen is closed instead.
                if (bankListJson == null || bankListJson.length() <= 0) {
                    showMessageInSnackbar("No bank list available currently.");
                    getActivity().finish();
                    break;
                }
                // DynamicSearchListActivity receives the raw list JSON, a title and an empty
                // filter, and BankDepositTypeListener gets the chosen bank back.
                Bundle searchListArgs = new Bundle();
                searchListArgs.putString("searchListData", bankListJson);
                searchListArgs.putString("searchListDataTitle", "Select Bank");
                searchListArgs.putString("searchListDataFilter", "");
                BankDepositTypeListener bankSearchListListener = new BankDepositTypeListener(BankDepositFromSendMoneyFragment.this);

                BankDepositFromSendMoneyFragment.this.listener.startActivityWithCallback(DynamicSearchListActivity.class, searchListArgs, bankSearchListListener);
                break;
        }
    }

    @Override
    public void onTransactionReady() {
        // Non-null arguments mean the amount screen started this flow from a linked account; null
        // means the manual form.
        Bundle args = consumePendingArguments();
        referenceId = consumePendingTitle();

        if (args != null) {
            try {
                selectedAmount = args.getString("selectedAmountKey","");
                bankName = args.getString("BankName","");
                accountName = args.getString("AccountName","");
                accountNumber = args.getString("AccountNumber","");
                // Reads the lowercase key bankId, which is the value later passed to sendTransfer
                // and used by onResult.
                bankId = args.getString("bankId","");
                //Cashout Event
                CashoutEvent.instance = null;
                CashoutEvent.getInstance().trackCashoutInitiated("",
                        selectedAmount, bankName, accountNumber, accountName
                        ,"Bank Deposit",true, "");
            } catch (NullPointerException ignored) {

            }
            ((FundTransferPresenter) presenter).sendTransfer(referenceId, bankId, selectedAmount);
        } else {
            try {
                // Manual path: if the bank list is not parseable JSON, isInstantBank throws, and
                // the request is not sent because the exception is only printed.
                presenter.sendTransferRequest(referenceId, savedAccountId, etSendMoneyAmount.getText().toString(),isInstantBank(bankListJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses bankDetail as a JSON array of bank objects and returns IsInstant from the first one
     * whose BankName equals the destination field, ignoring case. For example, the field text abc
     * bank matches an entry named ABC Bank with IsInstant true and returns true. If no entry
     * matches, the result is false. Invalid JSON or a missing key throws JSONException to the
     * caller.
     */
    public final Boolean isInstantBank(String bankDetail) throws JSONException {
        JSONArray jsonArray = new JSONArray(bankDetail);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject bankJson = jsonArray.getJSONObject(i);
            if (etDestinationBank.getText().toString().equalsIgnoreCase(bankJson.getString("BankName"))) {
                return bankJson.getBoolean("IsInstant");
            }
        }
        return false;
    }

    @Override
    public void showOfflineError(String message) {
        // Offline errors go to the host as an info message paired with the proceed_string_offline
        // button label.
        String proceed = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(message, proceed);
    }

    @Override
    public void onDepositConfirmation(CommissionResponse response, String message) {
        String buttonText = getActivity().getResources().getString(R.string.perform_another_transaction);
        // On confirmation the host shows the message with a perform_another_transaction button,
        // and completion is tracked on the current CashoutEvent instance without resetting it.
        BankDepositFromSendMoneyFragment.this.listener.showDialogMessage(message, buttonText);
        CashoutEvent.getInstance().trackCashoutCompleted(null,
                null, true, "");
    }

    @Override
    public void onCashBackInfoReceived(CashBackInfo cashInfo, String message) {

    }

    @Override
    public void onResult(Bundle bundle) {
        // The choice of transfer follows bankSelected, set by onAddBankClick and cleared by
        // proceed.
        if (bankSelected) {
            // bankId, selectedAmount and referenceId must already have been filled by
            // onTransactionReady.
            presenter.performTransfer(bankId, selectedAmount, referenceId);
        } else {
            try {
                // The form values are read at the time of this callback, so edits made after
                // Proceed are included; a JSONException from isInstantBank skips the transfer and
                // is only printed.
                presenter.sendFundTransfer(savedAccountId, referenceId, etSendMoneyAmount.getText().toString(), etAccNo.getText().toString(), etAccountHolderName.getText().toString(),isInstantBank(bankListJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
