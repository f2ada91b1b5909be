/*
 * Shows the user's linked banks and runs four bank flows: load money, deposit to bank, balance
 * check and unlink. It does this through a BankPaymentPresenter created in onViewCreated. Requests
 * go out as presenter calls and come back through the BankContract methods, which fill the list,
 * push AddMoneySelectAmountFragment or BankDetailsFragment into the transaction container, or hand
 * messages to the host listener. State for one flow is kept in public fields such as selectedBank,
 * bankId, selectedAmount, requestToken and unlinkBankModel. Because of that, the action method for
 * a flow must run before the callbacks that read those fields.
 */
package com.velvivan.brividex.Views.Fragments.BankSetting;


import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneySelectAmountFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.base.view.BankContract;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BankPaymentPresenter;
import app.ui.adapter2.LinkedBankAdapter;
import app.ui.EndDotIndicatorDecoration;
import app.ui.SpacingItemDecoration;
import app.ui.base.TransactionBaseFragment;
import app.bank.settings.listeners.BankSettingTitleListener;
import app.bank.settings.listeners.DismissDialogListener;
import app.bank.settings.listeners.KycVerifyClickListener;
import app.bank.settings.listeners.UnlinkBankListener;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import java.util.List;
import androidx.fragment.app.FragmentTransaction;

/**
 * Screen listing linked banks. Each bank action records pendingAction first; later callbacks
 * (onTransactionReady, onResult, showBankNotice) switch on it to decide what the next step
 * does.
 */
public class BankSettingFragment extends TransactionBaseFragment implements View.OnClickListener, LinkedBankAdapter.FragmentHost, BankContract, TransactionReviewFragmentV2.OnPinRequestListener, BankDetailsFragment.BankActionListener, NewTransactionReviewFragment.ResultCallback {

    /**
     * Views are bound by ButterKnife.bind in onViewCreated and are null before that call.
     */
    @BindView(R.id.linkedBankRecyclerView)
    public RecyclerView linkedBankRecyclerView;

    @BindView(R.id.selectFromApprovedBankListTxtView)
    public TextView selectFromBankTxtView;
    @BindView(R.id.link_bank)
    public TextView linkBank;
    @BindView(R.id.cancel)
    public TextView cancel;
    @BindView(R.id.rl_no_bank_layout)
    public RelativeLayout rlNoBankLayout;


    /**
     * Null until loadWallet, checkBalance, unlinkBank or depositToBank assigns it, and switching
     * on a null enum throws NullPointerException.
     */
    public TransactionConstants.BankAction pendingAction;
    public LinkedBankAdapter linkedBanksAdapter;
    /**
     * Declared as the contract type but assigned a BankPaymentPresenter in onViewCreated, which
     * every cast to BankPaymentPresenter depends on.
     */
    public BankContract.BankPaymentViewCallback presenter;
    public String bankCode;
    /**
     * Read from the host bundle; true selects the adapter's V2 layout and makes showBankOptions
     * open bank details instead of a paged list.
     */
    public boolean isFromProfile = false;
    /**
     * Set by loadWallet and depositToBank; showBankNotice and showCashBackResult dereference it
     * without a null check.
     */
    public GenericRecyclerViewModel selectedBank = null;
    public String bankId;
    /**
     * Set true only in depositToBank and not reset in this class; onResult's deposit branch only
     * proceeds when it is true.
     */
    public boolean isDepositRequested = false;
    /**
     * True when the profile flow received exactly one account and went straight to its details.
     */
    public boolean isSingleBankFlow = false;
    public String linkedBankId;
    /**
     * Holds the id of the bank chosen in unlinkBank; the UNLINK_BANK branches send it to
     * selectBank.
     */
    public String unlinkBankId = "";
    /**
     * Taken from consumePendingTitle in onTransactionReady and reused by onResult for the perform
     * calls.
     */
    public String requestToken;
    public GenericRecyclerViewModel unlinkBankModel;
    public String bankName;
    /**
     * Filled from the "selectedAmountKey" bundle entry in onTransactionReady, then formatted in
     * showCashBackResult.
     */
    public String selectedAmount = "";
    public String amountText;
    public String otp;
    public String otpRefId;
    /**
     * Starts as the parsed amount in showCashBackResult and is adjusted by the charge and cashback
     * before going into the analytics bundle.
     */
    public Double amountValue;
    /**
     * Chosen per load in onTransactionReady; onResult uses it to pick the OTP or plain perform
     * call.
     */
    public Boolean isOtpEnabled = false;

    // Fragment currently shown in the transaction container, if any.
    public static Fragment currentContainerFragment(BankSettingFragment fragment) {
        // getFragmentManager returns null when the fragment is not attached, so the lookup is
        // skipped and null returned.
        FragmentManager manager = fragment.getFragmentManager();
        return manager != null ? manager.findFragmentById(R.id.transactionActivityFragmentContainer) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_bank_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first, because the RecyclerView and TextView fields below are only assigned
        // here.
        ButterKnife.bind(this, view);


        // Without a host bundle, isFromProfile keeps its false default.
        if (getHostBundle() != null) {
            isFromProfile = getHostBundle().getBoolean("isFromProfile", false);
        }
        // The presenter is created before loadApprovedBankList so its callbacks have this fragment
        // as their view.
        presenter = new BankPaymentPresenter(this);

        // The adapter is given this fragment as its host, and useV2Layout is set right after
        // attaching it, while it is still empty.
        linkedBanksAdapter = new LinkedBankAdapter(this, true);
        linkedBankRecyclerView.setAdapter(linkedBanksAdapter);
        linkedBankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        linkedBanksAdapter.useV2Layout = isFromProfile;
        if (!isFromProfile) {
            // Spacing of 15 is only added in the paged, non-profile layout.
            AppUtils.addSpacingDecoration(15, linkedBankRecyclerView);
        }

        final FragmentManager manager = getFragmentManager();
        if (manager != null) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so popping by the first entry's
            // id also removes that entry. With three entries, all three are popped and the back
            // stack is empty.
            final int backStackCount = manager.getBackStackEntryCount();
            if (backStackCount > 0) {
                manager.popBackStack(manager.getBackStackEntryAt(0).getId(), 1);
            }
        }
        if (manager != null) {
            // BankSettingTitleListener receives this fragment, so back-stack changes, such as
            // leaving bank details, can update the title.
            manager.addOnBackStackChangedListener(new BankSettingTitleListener(this));
        }

        // The bank list is requested only on first creation; after a recreation savedInstanceState
        // is non-null and no reload starts here.
        if (savedInstanceState == null) {
            ((BankPaymentPresenter) presenter).loadApprovedBankList();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here and cleared in onStop(), so clicks are handled only between the two calls.
        linkBank.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        // The presenter's isDetached flag is set to false on pause, and onResume then calls
        // resume() on it.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        linkBank.setOnClickListener(null);
        cancel.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and link_bank ids are handled, which are the two views given this
        // listener in onStart.
        switch (v.getId()) {
            case R.id.cancel:
                getActivity().finish();
                break;
            case R.id.link_bank:
                // Users who are not KYC verified get a non-cancelable dialog instead of the bank
                // list.
                if (!BRIVIDEXApplication.isUserKycVerified()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    View view = getLayoutInflater().inflate(R.layout.dialog_icon_alert, null);
                    TextView title = (TextView) view.findViewById(R.id.genericNoteV2TitleTxtView);
                    TextView message = (TextView) view.findViewById(R.id.genericNoteV2MessageTxtView);
                    // The stored status defaults to "" when absent, which leaves the default
                    // link-account texts below in place.
                    String status = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
                    TextView ok = (TextView) view.findViewById(R.id.genericNoteV2OkButton);
                    TextView cancel = (TextView) view.findViewById(R.id.genericNoteV2CancelButton);

                    // Default texts offer verification. Status "U" swaps in the pending texts,
                    // hides the OK button and relabels cancel as OK, so dismissal is the only
                    // choice.
                    title.setText(getResources().getString(R.string.kyc_status_alert_link));
                    message.setText(getResources().getString(R.string.linkaccount_kyc_mesz));

                    if (status.equalsIgnoreCase("U")) {
                        title.setText(getResources().getString(R.string.kyc_status_alert));
                        message.setText(getResources().getString(R.string.kyc_status_pending_linkaccount));
                        ok.setVisibility(View.GONE);
                        cancel.setText(getResources().getString(R.string.ok));
                    }
                    builder.setView(view);
                    Dialog dialog = builder.create();
                    // Not cancelable, so back or an outside touch cannot close it; one of the two
                    // buttons must be pressed.
                    dialog.setCancelable(false);
                    dialog.show();
                    // This cancel is the dialog's local TextView, which shadows the field of the
                    // same name. Both listeners get the dialog so they can dismiss it.
                    cancel.setOnClickListener(new DismissDialogListener(BankSettingFragment.this, dialog));
                    ok.setOnClickListener(new KycVerifyClickListener(BankSettingFragment.this, dialog));
                } else {
                    // Verified users close this activity and the host starts the available-bank
                    // list screen with its title.
                    getActivity().finish();
                    String title = getString(R.string.available_bank);
                    listener.startActivityWithId(
                            R.layout.fragment_available_bank_list, title, null
                    );
                }
                break;
        }
    }

    @Override
    public void loadWallet(GenericRecyclerViewModel bank) {
        // showBankNotice reads selectedBank once denominations arrive, so both fields are set
        // before loading.
        this.pendingAction = TransactionConstants.BankAction.LOAD_BALANCE;
        this.selectedBank = bank;
        ((BankPaymentPresenter) presenter).loadAddMoneyDenominations();
    }

    @Override
    public void checkBalance(GenericRecyclerViewModel bank) {
        // The bank id travels in a bundle under "bankId", the same key the FETCH_BALANCE branch of
        // onTransactionReady reads back.
        this.pendingAction = TransactionConstants.BankAction.FETCH_BALANCE;
        Bundle b = new Bundle();
        b.putString("bankId", bank.value);
        listener.openCompletionScreen(b);


    }

    @Override
    public void unlinkBank(GenericRecyclerViewModel bank) {
        // Kept so showBankToggle can remove this exact model from the adapter.
        this.unlinkBankModel = bank;

        // Recorded before the dialog opens, so the later onTransactionReady or onResult call
        // routes to selectBank.
        this.pendingAction = TransactionConstants.BankAction.UNLINK_BANK;

        this.unlinkBankId = bank.value;
        // bankName is kept for saveNonLinkedBank, which runs when showBankToggle reports the
        // unlink with status false.
        this.bankName = bank.view;
        UnlinkBankFullScreenDialog dialogFragment = new UnlinkBankFullScreenDialog();
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = AppUtils.newTransaction(manager, manager);

        // Shows the dialog by adding it to a committed transaction.
        dialogFragment.show(transaction, "FullScreenDialog");
        // confirmListener is assigned after show() is called, and it wraps this fragment through
        // UnlinkBankListener.
        dialogFragment.confirmListener = new UnlinkBankListener(this);
    }

    @Override
    public void depositToBank(GenericRecyclerViewModel bank) {
        // Follows the same path as loadWallet, but under DEPOSIT_BALANCE showBankNotice titles the
        // next screen "Send Money" and tags it "from" = "BankDeposit".
        this.pendingAction = TransactionConstants.BankAction.DEPOSIT_BALANCE;
        this.isDepositRequested = true;
        this.selectedBank = bank;
        ((BankPaymentPresenter) presenter).loadAddMoneyDenominations();
    }

    @Override
    public void showProgress(boolean isLoading, String message) {
        setProgressVisible(isLoading, message);
    }


    @Override
    public void showBankOptions(List<GenericRecyclerViewModel> accounts) {
        // Three outcomes: no accounts shows the empty layout, the non-profile case sets up a paged
        // list, and the profile case opens details or fills the list.
        if (accounts.size() > 0) {
            rlNoBankLayout.setVisibility(View.GONE);
            if (!isFromProfile) {

                // PagerSnapHelper settles scrolling on one card at a time, giving the horizontal
                // pager feel.
                SnapHelper snapHelper = new PagerSnapHelper();
                // The fling listener is cleared before snapHelper.attachToRecyclerView() attaches to the same
                // RecyclerView.
                linkedBankRecyclerView.setOnFlingListener(null);
                // attachToRecyclerView throws IllegalStateException if the view already has a
                // fling listener, which is why the line above clears it.
                snapHelper.attachToRecyclerView(linkedBankRecyclerView);
                linkedBankRecyclerView.addItemDecoration(new SpacingItemDecoration(15));
                // The dot indicator is added only for two or more accounts; a single card gets
                // spacing alone.
                if (accounts.size() > 1) {
                    linkedBankRecyclerView.addItemDecoration(new EndDotIndicatorDecoration());
                }
            } else {
                // With exactly one account in the profile flow, the list is skipped and its
                // details open directly.
                if (accounts.size() == 1) {
                    isSingleBankFlow = true;
                    openBankDetails(accounts.get(0));
                } else {
                    linkedBanksAdapter.setData(accounts);
                    isSingleBankFlow = false;
                    // A bankCode in the host bundle picks the account whose value matches it,
                    // ignoring case. If none matches, model stays null and is still passed to
                    // openBankDetails.
                    if (getHostBundle().getString("bankCode") != null) {
                        bankCode = getHostBundle().getString("bankCode");
                        GenericRecyclerViewModel model = null;
                        for (GenericRecyclerViewModel m : accounts) {
                            if (m.value.equalsIgnoreCase(bankCode)) {
                                model = m;
                                break;
                            }
                        }
                        openBankDetails(model);
                    }
                }
            }
        } else {
            // With an empty list, the RecyclerView is hidden and the no-bank layout and text are
            // shown.
            linkedBankRecyclerView.setVisibility(View.GONE);
            selectFromBankTxtView.setText(getString(R.string.no_linked_banks_available));
            rlNoBankLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pushes the details screen into the transaction container with a back-stack entry, so back
     * returns here. Bank actions come back through listener.
     */
    public final void openBankDetails(GenericRecyclerViewModel bank) {
        BankDetailsFragment fragment = new BankDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("genericRecyclerViewModel", bank);
        fragment.setArguments(bundle);
        // The details fragment calls its bank actions back on this fragment through this listener
        // field.
        fragment.listener = this;
        final FragmentManager manager = getFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        // The same enter and exit animations are used for the forward move and for the pop.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
        // add rather than replace keeps this fragment under the details screen, so popping the
        // back stack reveals it again.
        transaction.add(R.id.transactionActivityFragmentContainer, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showTransactionResult(TransactionResponse response, String message) {
        // The title passed to showStatus differs for loads (perform_another_load_money) and other
        // transactions (perform_another_transaction).
        String title = getActivity().getResources().getString(R.string.perform_another_load_money);
        listener.showStatus(message, title);
    }

    @Override
    public void showTransactionDetail(TransactionResponse response, String message) {
        String title = getActivity().getResources().getString(R.string.perform_another_transaction);
        listener.showStatus(message, title);
    }

    @Override
    public void showMessage(String message) {
        listener.showMessageWithCode(message, 1);
    }

    @Override
    public void showError(String message) {
        listener.showMessageWithCode(message, 0);
    }

    @Override
    public void showBankToggle(String message, boolean status) {
        // status true only updates the toolbar title and shows the message. The false path treats
        // the unlink as done: it sets RESULT_OK, saves the bank name and drops the model from the
        // list.
        if (status) {
            String title = "Bank Profile";
            listener.setToolbarTitle(title);
            listener.showMessageWithCode(message, 1);
            return;
        }
        getActivity().setResult(Activity.RESULT_OK);
        ((BankPaymentPresenter) presenter).saveNonLinkedBank(this.bankName);
        LinkedBankAdapter adapter = linkedBanksAdapter;
        if (this.unlinkBankModel != null) {
            // Removal matches unlinkBankModel in the adapter's list, then notifyDataSetChanged
            // redraws every row.
            adapter.banks.remove(this.unlinkBankModel);
            // notify the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
        } else {
            Log.d("IMEEXCEPTION", "Gneric Recycler set Data is null");
        }
        listener.showMessageWithCode(message, 8);
    }

    @Override
    public void onTransactionReady() {
        // Each branch consumes the pending arguments or title the host prepared and starts the
        // matching presenter request, storing what onResult needs later.
        switch (this.pendingAction) {
            case FETCH_BALANCE:
                // A missing "bankId" becomes "", which is still sent to requestBalance.
                String balanceBankId = consumePendingArguments().getString("bankId", "");
                String title = consumePendingTitle();
                ((BankPaymentPresenter) presenter).requestBalance(balanceBankId, title);
                break;
            case LOAD_BALANCE:
                Bundle bundle = consumePendingArguments();
                requestToken = consumePendingTitle();
                // If bundle is null, the catch swallows the NullPointerException, selectedAmount
                // and bankId keep their earlier values, and the check below sets isOtpEnabled to
                // false.
                try {
                    this.selectedAmount = bundle.getString("selectedAmountKey", "");
                    this.bankId = bundle.getString("bankId");
                } catch (NullPointerException exp) {
                }
                // OTP and refId are saved only when the bundle flags isOTPEnabled; onResult then
                // uses the OTP variant of performBankTransaction.
                if (bundle != null && bundle.getBoolean("isOTPEnabled")) {
                    this.isOtpEnabled = true;
                    otp = bundle.getString("OTP");
                    otpRefId = bundle.getString("refId");
                } else {
                    this.isOtpEnabled = false;
                }
                ((BankPaymentPresenter) presenter).loadFromBank(requestToken, bankId, selectedAmount);
                break;
            case DEPOSIT_BALANCE:
                Bundle bundleSendMoney = consumePendingArguments();
                requestToken = consumePendingTitle();

                // A null bundle means no transfer request is sent.
                if (bundleSendMoney != null) {
                    try {
                        this.selectedAmount = bundleSendMoney.getString("selectedAmountKey", "");
                        bundleSendMoney.getString("BankName", "");
                        bundleSendMoney.getString("AccountName", "");
                        bundleSendMoney.getString("AccountNumber", "");
                        linkedBankId = bundleSendMoney.getString("bankId", "");
                    } catch (NullPointerException exp) {
                    }
                    ((BankPaymentPresenter) presenter).transferFunds(requestToken, linkedBankId, selectedAmount);
                }

                break;
            case UNLINK_BANK:
                // unlinkBankId was stored by unlinkBank, so this branch needs that call to have
                // happened first.
                String unlinkTitle = consumePendingTitle();
                ((BankPaymentPresenter) presenter).selectBank(unlinkBankId, unlinkTitle);
                break;

        }
    }


    @Override
    public void onResult(Bundle result) {
        // Relies on values stored by onTransactionReady, such as bankId, selectedAmount,
        // requestToken and the OTP fields, so that call must come first. FETCH_BALANCE needs no
        // follow-up here.
        switch (this.pendingAction) {
            case FETCH_BALANCE:
                break;
            case LOAD_BALANCE:
                if (isOtpEnabled) {
                    ((BankPaymentPresenter) presenter).performBankTransactionWithDetails(bankId, selectedAmount, requestToken, otp, otpRefId);
                } else {
                    ((BankPaymentPresenter) presenter).performBankTransaction(bankId, selectedAmount, requestToken);
                }
                break;
            case DEPOSIT_BALANCE:
                // Proceeds only when depositToBank has set isDepositRequested; linkedBankId and
                // selectedAmount come from onTransactionReady.
                if (isDepositRequested) {
                    ((BankPaymentPresenter) presenter).performTransfer(this.linkedBankId, this.selectedAmount, requestToken);
                }
                break;
            case UNLINK_BANK:
                // Like the UNLINK_BANK branch of onTransactionReady, this consumes the pending
                // title and calls selectBank again.
                String someTitle = consumePendingTitle();
                ((BankPaymentPresenter) presenter).selectBank(unlinkBankId, someTitle);
                break;
        }
    }

    @Override
    public void showBankNotice(String response) {
        // The presenter's denomination response is passed as "denoListKey"; the bank fields below
        // all come from selectedBank, which must be non-null.
        Bundle bundle = AppUtils.bundleOf("denoListKey", response);
        /*Injecting BankID into Bundle*/
        bundle.putString("BankID", selectedBank.value);
        bundle.putString("BankName", selectedBank.view);
        bundle.putString("AccountName", selectedBank.extra);
        bundle.putString("AccountNumber", selectedBank.extra1);
        bundle.putString("BankLogo", selectedBank.extra2);

        /*Injecting OTP property into Bundle*/
        bundle.putBoolean("isOTPEnabled", selectedBank.otpEnabled);

        // "Add Money" is kept for LOAD_BALANCE and any other action; only DEPOSIT_BALANCE changes
        // the title and adds the "from" marker.
        String title = "Add Money";
        switch (this.pendingAction) {
            case DEPOSIT_BALANCE:
                title = "Send Money";
                bundle.putString("from", "BankDeposit");
                break;
        }
        AddMoneySelectAmountFragment fragment = new AddMoneySelectAmountFragment();
        fragment.setArguments(bundle);
        addFragment(fragment, title);
    }

    @Override
    public void showCommissionResult(CommissionResponse commissionResponse, String message) {

    }

    @Override
    public void showCommissionDetail(CommissionResponse commissionResponse, String message) {

    }

    /**
     * showBankInfo, showBankWarning and showBankError all go through listener.showInfo with the
     * same proceed_string_offline title.
     */
    @Override
    public void showBankInfo(String message) {
        String title = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(message, title);
    }

    @Override
    public void showBankWarning(String message) {
        String title = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(message, title);
    }

    @Override
    public void showBankError(String response) {
        String title = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(response, title);
    }

    @Override
    public void showCashBackResult(CashBackInfo info, String message) {
        // amountText is formatted before the null check, so it is set even when the error screen
        // is shown.
        this.amountText = AppUtils.formatAmount(this.selectedAmount);
        // A null info shows the error screen, with "Something went wrong" used when no message is
        // supplied.
        if (info == null) {
            if (message == null) {
                message = "Something went wrong";
            }
            showErrorScreen(message, null);
            return;
        }
        Bundle nativeAnalyticsBundle = new Bundle();
        TransactionConstants.AnalyticsKey moduleKey = TransactionConstants.AnalyticsKey.MODULE;
        List<TransactionReviewInfoItemViewModel> data = AppUtils.putValueAndCreateList(TransactionConstants.AnalyticsValue.DMAT, nativeAnalyticsBundle, moduleKey.toString());
        data.add(new TransactionReviewInfoItemViewModel("Transaction Amount", AppUtils.appendAndBuild(this.amountText, AppUtils.newBuilder("Rs ")), false, false));
        // Double.parseDouble throws NumberFormatException unless formatAmount's output is a plain
        // decimal such as "500.00".
        this.amountValue = Double.parseDouble(this.amountText);
        // The charge row is added only for a non-null, non-empty charge, which is also passed to
        // AppUtils.addAmount with amountValue.
        if (info.charge != null && !info.charge.equalsIgnoreCase("")) {
            data.add(new TransactionReviewInfoItemViewModel("Service Charge", info.charge, false, false));
            this.amountValue = AppUtils.addAmount(info.charge, this.amountValue);
        }
        if (!(info.cashback == null || info.cashback.equalsIgnoreCase(""))) {
            // The cashback row is built with its last flag set to true and index set to the
            // cashback color resource.
            TransactionReviewInfoItemViewModel tmp = new TransactionReviewInfoItemViewModel("Cashback", info.cashback, false, true);
            tmp.index = R.color.cashback_color;
            data.add(tmp);
            this.amountValue = AppUtils.deductAmount(info.cashback, this.amountValue);
        }
        // rewardPoint goes through Integer.valueOf, so non-integer text throws
        // NumberFormatException. Reward fields are added only when the value is above zero, so "0"
        // adds none.
        if (info.rewardPoint != null && Integer.valueOf(info.rewardPoint).intValue() > 0) {
            nativeAnalyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), info.rewardCustomerGroup);
            nativeAnalyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), info.rewardMultiplier);
            nativeAnalyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), info.rewardPoint);
        }
        nativeAnalyticsBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), this.bankName);
        // Needs selectedBank set, as in showBankNotice.
        nativeAnalyticsBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), this.selectedBank.extra2);
        nativeAnalyticsBundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
        // The bank id is stored under the NUMBER analytics key.
        nativeAnalyticsBundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), this.bankId);
        String totalAmountKey = TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString();
        nativeAnalyticsBundle.putString(AppUtils.putAmountAndGetKey(this.amountValue, nativeAnalyticsBundle, totalAmountKey, moduleKey), TransactionConstants.AnalyticsValue.DEFAULT.toString());
        nativeAnalyticsBundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Bank");
        nativeAnalyticsBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
        String reviewTitle = "Review your Transaction";
        // The review screen gets the rows, the analytics bundle and this fragment as its callback
        // target.
        listener.openTransactionReview(
                new TransactionReviewFragmentV2InfoViewModel(reviewTitle, "PAY", data),
                nativeAnalyticsBundle,
                this
        );
    }

    @Override
    public void showBankMessage(String balance) {
        String title = "Bank Balance";
        // The toolbar is titled "Bank Balance" and the balance text is shown with the done label.
        listener.setToolbarTitle(title);
        String bentext = getString(R.string.done);
        listener.showStatus(balance, bentext);
    }

}
