/*
 * Collects the bank, the account holder's full name and the account number, and sends them either
 * as a new bank link or as an edit of a pending link request. onViewCreated reads the host bundle
 * and wires one text watcher per input into an AmountValidator, whose onAllValid and onInvalid
 * callbacks switch the floating button's style. In edit mode it also fills the inputs from the
 * pending request. When the host calls onTransactionReady, the PIN is taken and one of three
 * requests is made: edit the pending request, generate an OTP through the presenter for a direct
 * link, or check the PIN. Results return through the BrokerPaymentView callbacks. These can open
 * the OTP screen and then send a direct link request, cache a newly linked bank in shared
 * preferences, or show a failure sheet or dialog. bankCode, the input fields and the presenter are
 * shared by all of these steps.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.banklink.fragment.bottomsheet.BankLinkFailedBottomSheetFragment;
import com.velvivan.brividex.Features.banklink.fragment.bottomsheet.BankLinkRequestBottomSheetFragment;
import com.velvivan.brividex.Features.banklink.fragment.bottomsheet.BankLinkSuccessfullBottomSheetFragment;
import com.velvivan.brividex.Features.banklink.model.AvailableBankList;
import com.velvivan.brividex.Features.banklink.model.PendingBankList;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.model.response2.TransactionStatusResponse;
import app.bank.ApprovedBanks;
import app.bank.Bank;
import app.data.JsonMapper;
import app.api.ApiCallback;
import app.banklink.dialogs.BankSearchOpenListener;
import app.banklink.dialogs.DismissAndFinishListener;
import app.mobile.core.features.banklink.model.AvailableBankListResponse;
import app.payment.presenter.callbacks.PresenterHolder;
import app.payment.presenter.callbacks.BankLinkPresenter;
import app.payment.presenter.callbacks.BrokerPaymentView;
import app.payment.presenter.callbacks.PaymentResultListener;
import app.payment.presenter.callbacks.StatusResultListener;
import app.payment.presenter.callbacks.PendingResultListener;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

import java.util.List;

public class LinkBankUserInputFragment extends TransactionBaseFragment implements AmountValidator.Listener, BrokerPaymentView,
        BankLinkFailedBottomSheetFragment.Listener, BankLinkRequestBottomSheetFragment.Listener {

    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Read from the host bundle; findAvailableBank searches it to resolve selectedBank.
     */
    public List<AvailableBankList> availableBanks;
    /**
     * Resolved once in onViewCreated from bankCode; showRecipient reads its logo URL and its fund
     * transfer, balance enquiry and mini statement flags for the cached bank entry.
     */
    public AvailableBankList selectedBank;
    /**
     * Set only in edit mode, from the "PendingBank" parcelable.
     */
    public PendingBankList pendingBank;

    @BindView(R.id.root_layout)
    public CoordinatorLayout rootLayout;
    @BindView(R.id.input_bank)
    public CustomMaterialInput inputBank;
    @BindView(R.id.input_full_name)
    public CustomMaterialInput inputFullName;
    @BindView(R.id.input_account_number)
    public CustomMaterialInput inputAccountNumber;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    /**
     * Assigned a BankLinkPresenter in onViewCreated. The code casts it to BankLinkPresenter and to
     * BasePresenter, so any replacement must be both types.
     */
    public BrokerPaymentView.Listener presenter;
    /**
     * Kept from onAttach for the material dialog builder in showAutoLinkFailedDialog.
     */
    public Context context;
    public AmountValidator validator;

    /**
     * These three flags come from the host bundle and default to false. isDirectLinkEnabled picks
     * the OTP path in onTransactionReady. The other two choose between the failed sheet and the
     * auto-link dialog.
     */
    public boolean isMobileBanking = false;
    public boolean isDirectLinkEnabled = false;
    public boolean isBranchVisitEnabled = false;

    /**
     * Sent as "BankCode" in every request built here. In edit mode it is replaced by the pending
     * bank's code. Bundle.getString returns null for an absent key, so the initial empty value can
     * be replaced by null.
     */
    public String bankCode = "";
    public String bankName = "";
    public GenericSearchListFragment searchFragment;
    public boolean isEdit = false;
    /**
     * Filled from consumePendingTitle in onTransactionReady and sent as "PIN" or "OldPin".
     */
    public String pin = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedState) {
        return inflater.inflate(R.layout.fragment_link_bank_user_input, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        ButterKnife.bind(this, view);
        Bundle bundle = getHostBundle();

        if (null != bundle) {
            bankCode = bundle.getString("BankCode");
            bankName = bundle.getString("BankName");
            isMobileBanking = bundle.getBoolean("isMobileBanking", false);
            isDirectLinkEnabled = bundle.getBoolean("isDirectLinkEnabled", false);
            isBranchVisitEnabled = bundle.getBoolean("isBranchVisitEnabled", false);
            availableBanks = bundle.getParcelableArrayList("AvailableBankList");
            // findAvailableBank iterates availableBanks, so the bundle must carry the
            // "AvailableBankList" entry whenever it is present.
            selectedBank = findAvailableBank(bankCode);
            isEdit = bundle.getBoolean("isEdit", false);
            // Edit mode changes the toolbar title and loads the pending request that the inputs
            // are later filled from.
            if (isEdit) {
                String headerTitle = "Edit Request";
                listener.setToolbarTitle(headerTitle);
                pendingBank = bundle.getParcelable("PendingBank");
            }
        }

        presenter = new BankLinkPresenter(this);
        // Setting a click listener makes the root clickable even when the listener is null, so
        // taps on empty areas are consumed here instead of reaching views beneath.
        rootLayout.setOnClickListener(null);

        // The validator is created and the three ids are marked before the watchers are added. The
        // setText calls below fire onTextChanged, which calls validator.setValidity, so the
        // validator must already exist at that point.
        validator = new AmountValidator(this);
        validator.markPending(R.id.input_bank);
        validator.markPending(R.id.input_full_name);
        validator.markPending(R.id.input_account_number);

        addValidationWatcher(inputBank, R.id.input_bank);
        addValidationWatcher(inputFullName, R.id.input_full_name);
        addValidationWatcher(inputAccountNumber, R.id.input_account_number);

        // This setText runs the bank watcher at once, so a bank name passed in by the host is
        // validated before the user types anything.
        inputBank.getEditText().setText(bankName);

        // In edit mode the bank cannot be changed, so its input is hidden. The other fields are
        // refilled from the pending request, and their watchers validate the prefilled values.
        if (isEdit) {
            inputBank.setVisibility(View.GONE);
            if (pendingBank != null) {
                bankCode = pendingBank.getBankCode();
                bankName = pendingBank.getBankName();
                inputBank.getEditText().setText(pendingBank.getBankName());
                inputFullName.getEditText().setText(pendingBank.getBankAccountName());
                inputAccountNumber.getEditText().setText(pendingBank.getBankAccountNo());
            }
        }

        inputBank.setHelperAndHint("", "Bank");
        inputBank.setArrowDrawableRight();
        // Tapping the bank field does not edit it; the click goes to a listener that is handed
        // this fragment.
        inputBank.getEditText().setOnClickListener(new BankSearchOpenListener(this));

        inputFullName.setHelperAndHint("Enter account holder's full name", "Full name");
        inputFullName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);

        inputAccountNumber.setHelperAndHint("Enter account number", "Account number");
        inputAccountNumber.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public void onTransactionReady() {
        // The PIN arrives as the pending title. The following branch decides which request it is
        // sent with.
        pin = consumePendingTitle();
        // Editing sends MSISDN, BankCode, SourceAccountName, SourceAccountNo and PIN with the
        // holder's token. The reply is handled by a PaymentResultListener built on the same
        // holder.
        if (isEdit) {
            String fullName = AppUtils.getTrimmedInputText(inputFullName);
            String accountNumber = AppUtils.getTrimmedInputText(inputAccountNumber);
            BankLinkPresenter bankLinkPresenter = (BankLinkPresenter) presenter;
            bankLinkPresenter.view.showProgress(true, "Requesting for bank link...");
            PresenterHolder interactor = bankLinkPresenter.holder;
            JsonObject body = new JsonObject();
            body.addProperty("MSISDN", interactor.getMsisdn());
            body.addProperty("BankCode", bankCode);
            AppUtils.addTwoProperties(body, fullName, "SourceAccountName", accountNumber, "SourceAccountNo");
            AppUtils.addPropertyAndGetApi(body, pin, "PIN").editPendingBankRequest(interactor.getToken(), body)
                    .enqueue(new ApiCallback<>(new PaymentResultListener(interactor)));
        } else {
            // With direct link enabled, the presenter generates an OTP from the trimmed inputs and
            // the PIN. The reply is expected in showAmountDetails, which opens the OTP screen.
            if (isDirectLinkEnabled) {
                ((BankLinkPresenter) presenter).generateOtp(bankCode,
                        AppUtils.getTrimmedInputText(inputFullName),
                        AppUtils.getTrimmedInputText(inputAccountNumber), pin);
            } else {
                // Otherwise only the PIN is checked, sending Msisdn and OldPin, and the reply goes
                // to a PendingResultListener.
                BankLinkPresenter bankLinkPresenter = (BankLinkPresenter) presenter;
                bankLinkPresenter.view.showProgress(true, "Loading please wait");
                PresenterHolder interactor = bankLinkPresenter.holder;
                String msisdn = interactor.getMsisdn();
                String token = bankLinkPresenter.holder.getToken();
                JsonObject body = new JsonObject();
                AppUtils.addTwoPropertiesAndGetApi(body, msisdn, "Msisdn", pin, "OldPin").pinCheck(token, body)
                        .enqueue(new ApiCallback<>(new PendingResultListener(interactor)));
            }
        }
    }

    /**
     * Returns the first bank whose code matches ignoring case, so "abc" matches "ABC". Returns
     * null when no code matches.
     */
    public final AvailableBankList findAvailableBank(String bankCode) {
        for (AvailableBankList availableBank : availableBanks) {
            if (availableBank.getBankCode().equalsIgnoreCase(bankCode))
                return availableBank;
        }
        return null;
    }

    /**
     * Fails only on an empty field. Setting the error to null on success clears any earlier error
     * message.
     */
    public final boolean validateBank() {
        if (AppUtils.getInputCharCount(inputBank) < 1) {
            inputBank.setError("Enter bank");
            return false;
        }

        inputBank.setError(null);
        return true;
    }

    /**
     * A full name must contain a space after trimming. "Jane Doe" passes, while "Jane" and "Jane "
     * both fail, because trimming removes the trailing space.
     */
    public final boolean validateFullName() {
        if (AppUtils.getInputLength(inputFullName) < 1) {
            inputFullName.setError("Enter account holder's full name");
            return false;
        } else {
            String inputFullAccountName = inputFullName.getEditText().getText().toString().trim();
            if (!inputFullAccountName.contains(" ")) {
                inputFullName.setError("Enter account holder's full name");
                return false;
            } else {
                inputFullName.setError(null);
                return true;
            }
        }
    }

    public final boolean validateAccountNumber() {
        if (AppUtils.getInputCharCount(inputAccountNumber) < 1) {
            inputAccountNumber.setError("Enter account number");
            return false;
        }

        inputAccountNumber.setError(null);
        return true;
    }

    /**
     * The watcher re-runs only the validator for its own input id and reports that single result.
     * The validity of the other fields stays as last reported, so the validator decides overall
     * validity from per-field states.
     */
    public final void addValidationWatcher(final CustomMaterialInput input, final int inputId) {
        input.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                /* Intentionally left empty */
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                switch (inputId) {
                    case R.id.input_bank:
                        validator.setValidity(R.id.input_bank, validateBank());
                        break;
                    case R.id.input_full_name:
                        validator.setValidity(R.id.input_full_name, validateFullName());
                        break;
                    case R.id.input_account_number:
                        validator.setValidity(R.id.input_account_number, validateAccountNumber());
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                /* Intentionally left empty */
            }
        });
    }

    /**
     * Has a single OK button, whose listener receives this fragment. It is used when neither
     * branch visit nor mobile banking is enabled.
     */
    public final void showAutoLinkFailedDialog(String message) {
        AlertDialog.Builder alertDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.CustomMaterialDialog);
        alertDialog.setTitle("Bank auto link failed.");
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("OK", new DismissAndFinishListener(this));
        alertDialog.show();
    }

    /**
     * Passes the two route flags, whether auto link failed, and the error text to the sheet. The
     * listener field is set right after show; show only commits a transaction, so the field is
     * assigned before the sheet is created.
     */
    public final void showLinkFailedSheet(boolean isMobileBanking, boolean isBranchVisitEnabled,
                                          boolean isAutoLinkFailed, String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMobileBankingEnabled", isMobileBanking);
        bundle.putBoolean("isBranchVisitEnabled", isBranchVisitEnabled);
        bundle.putBoolean("isAutoLinkFailed", isAutoLinkFailed);
        bundle.putString("errorMessage", errorMessage);

        BankLinkFailedBottomSheetFragment failedSheet = new BankLinkFailedBottomSheetFragment();
        failedSheet.setArguments(bundle);
        failedSheet.show(getChildFragmentManager(), failedSheet.getTag());
        failedSheet.listener = this;
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showMessage(message, getView());
    }

    @Override
    public void showError(String message) {
        AppUtils.showMessage(message, getView());
    }

    /**
     * The message is not shown. The call only opens the request sheet, with this fragment as its
     * listener.
     */
    @Override
    public void showTitle(String message) {
        BankLinkRequestBottomSheetFragment requestSheet = new BankLinkRequestBottomSheetFragment();
        requestSheet.show(getChildFragmentManager(), requestSheet.getTag());
        requestSheet.listener = this;

    }

    @Override
    public void showBrokerList(List<GenericRecyclerViewModel> items) {
    }

    /**
     * With a response, the message appears in a bottom sheet, and dismissing that sheet closes the
     * whole activity. Without a response, it appears as a plain message on this fragment's view.
     */
    @Override
    public void showSelection(TransactionResponse response, String message) {
        if (null != response) {
            final SnackbarBottomSheetFragment snackbar = new SnackbarBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            snackbar.setArguments(bundle);
            snackbar.show(getChildFragmentManager(), snackbar.getTag());
            snackbar.dismissListener = new SnackbarBottomSheetFragment.OnDismissListener() {
                @Override
                public void onDismiss() {
                    snackbar.dismiss();
                    getActivity().finish();
                }
            };
        } else {
            AppUtils.showMessage(message, getView());
        }
    }

    @Override
    public void showAmountDetails(TransactionStatusResponse transaction, String errorMessage, String responseCode) {

        // responseCode must be non-null. Code "105" is routed to the failure UI: the failed sheet
        // when branch visit or mobile banking is available, the auto-link dialog otherwise.
        if (responseCode.equalsIgnoreCase("105")) {
            if (isBranchVisitEnabled || isMobileBanking) {
                showLinkFailedSheet(isMobileBanking, isBranchVisitEnabled, true, errorMessage);
            } else {
                showAutoLinkFailedDialog(errorMessage);
            }
        } else {
            if (null != transaction) {
                //Launch Link Verification View
                final TransactionStatusResponse response = transaction;
                // The OTP screen's result drives the second step of a direct link. Its "otp" extra
                // is sent with the transaction's reference id as RefId, together with the current
                // inputs, in directBankLinkByOTPV2. The inputs are read again here, so edits made
                // after the OTP request are the ones sent.
                startActivityWithCallback(R.layout.fragment_otp_bank_link, "Enter OTP", null, null, new ActivityResultListener() {
                    @Override
                    public void onResult(Intent data, Bundle bundle) {
                        final String otp = data.getStringExtra("otp");
                        String fullName = AppUtils.getTrimmedInputText(inputFullName);
                        String accountNumber = AppUtils.getTrimmedInputText(inputAccountNumber);
                        String referenceId = response.getReferenceId();
                        BankLinkPresenter bankLinkPresenter = (BankLinkPresenter) presenter;
                        bankLinkPresenter.view.showProgress(true, "Requesting for bank link...");
                        PresenterHolder interactor = bankLinkPresenter.holder;
                        JsonObject body = new JsonObject();
                        body.addProperty("MSISDN", interactor.getMsisdn());
                        body.addProperty("BankCode", bankCode);
                        AppUtils.addTwoProperties(body, fullName, "SourceAccountName", accountNumber, "SourceAccountNo");
                        AppUtils.addTwoPropertiesAndGetApi(body, referenceId, "RefId", otp, "OTP")
                                .directBankLinkByOTPV2(interactor.getToken(), body)
                                .enqueue(new ApiCallback<>(new StatusResultListener(interactor)));
                    }
                });
            } else {
                if (isBranchVisitEnabled || isMobileBanking) {
                    AppUtils.showMessage(errorMessage, getView());
                } else {
                    AppUtils.showMessage(errorMessage, getView());
                }
            }
        }
    }

    @Override
    public void showStatus(TransactionStatusResponse transactionStatusResponse, String message) {
    }

    @Override
    public void showBrokerDetails(AvailableBankListResponse response, String msg) {

    }

    /**
     * A non-null transaction means the link succeeded. The bank is added to the cached approved
     * list, and the linked count is incremented. Otherwise the failure UI is shown, just as for
     * code "105" in showAmountDetails.
     */
    @Override
    public void showRecipient(TransactionStatusResponse transaction, String errorMessage) {
        if (null != transaction) {
            String accountNumber = AppUtils.getTrimmedInputText(inputAccountNumber);
            String fullName = AppUtils.getTrimmedInputText(inputFullName);
            String logoUrl = selectedBank.getLogoUrl();
            boolean fundTransfer = selectedBank.getFundTransfer();
            boolean balanceEnquiry = selectedBank.getBalanceEnquiry();
            boolean miniStatement = selectedBank.getMiniStatement();
            // The cached list is stored as JSON under "approvedBankListWithUserDetail". If the
            // mapper yields null, nothing is written back.
            String sharedPreBank = BRIVIDEXApplication.sharedPreferences.getString("approvedBankListWithUserDetail", "");
            try {
                ApprovedBanks approvedBanks = JsonMapper.getInstance().fromJson(sharedPreBank, ApprovedBanks.class);
                Bank singleBank = new Bank();
                if (approvedBanks != null) {
                    singleBank.setBankName(bankName);
                    singleBank.setBankId(bankCode);
                    singleBank.setBankAccountNo(accountNumber);
                    singleBank.setBankAccountName(fullName);
                    singleBank.setLogoUrl(logoUrl);
                    singleBank.setFundTransfer(fundTransfer);
                    singleBank.setBalanceEnquiry(balanceEnquiry);
                    singleBank.setMiniStatement(miniStatement);

                    // When the parsed object has no bank list, it is saved again without the new
                    // entry.
                    if (approvedBanks.getBanks() != null) {
                        approvedBanks.getBanks().add(singleBank);
                    }
                    BRIVIDEXApplication.sharedPreferences.edit().putString("approvedBankListWithUserDetail", new Gson().toJson(approvedBanks)).apply();
                }
            } catch (JsonSyntaxException e) {
                Log.d("IMEEXCEPTION", "Approved bank list parse error");
            }

            //Increment linked bank count
            int linkedBankCount = BRIVIDEXApplication.sharedPreferences.getInt("linkedBankListCount", 0);
            BRIVIDEXApplication.sharedPreferences.edit().putInt("linkedBankListCount", linkedBankCount + 1).apply();
            final BankLinkSuccessfullBottomSheetFragment successfulBankLink = new BankLinkSuccessfullBottomSheetFragment();
            successfulBankLink.show(getChildFragmentManager(), successfulBankLink.getTag());
            // The success sheet gets a SuccessCallback that holds this fragment, not the fragment
            // itself as listener.
            successfulBankLink.listener = new SuccessCallback(LinkBankUserInputFragment.this);
        } else {
            if (isBranchVisitEnabled || isMobileBanking) {
                showLinkFailedSheet(isMobileBanking, isBranchVisitEnabled, true, errorMessage);
            } else {
                showAutoLinkFailedDialog(errorMessage);
            }
        }
    }

    /**
     * The validator calls these two methods; they only switch the floating button's enabled style.
     */
    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    /**
     * Reuses the failed sheet with isAutoLinkFailed false and an empty message, so the sheet shows
     * only the route options.
     */
    @Override
    public void showLoading() {
        showLinkFailedSheet(isMobileBanking, isBranchVisitEnabled, false, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * Listener of the success sheet; the sheet reaches this fragment through it.
     */
    public static class SuccessCallback implements BankLinkSuccessfullBottomSheetFragment.Listener {
        public final LinkBankUserInputFragment fragment;

        public SuccessCallback(LinkBankUserInputFragment fragment) {
            this.fragment = fragment;
        }
    }
}
