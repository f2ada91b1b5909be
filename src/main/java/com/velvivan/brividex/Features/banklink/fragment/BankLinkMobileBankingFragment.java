/*
 * Links a bank account. The screen collects the account holder's first and last name, the account
 * number and a confirmation of that number. Each field's text watcher reports validity to an
 * AmountValidator, whose onAllValid and onInvalid callbacks expand or collapse the proceed sheet.
 * When the view is created, the fragment reads the bank from its arguments, builds a
 * BankLinkPresenter and builds the bank list from three JSON strings cached in shared preferences.
 * Proceeding either opens a link-options dialog or passes the form data to the listener.
 * onTransactionReady then sends the request through one of three routes, using the fields set
 * earlier.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CardPaymentActivity;

import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.model.response2.TransactionStatusResponse;
import app.bank.ApprovedBanks;
import app.bank.Bank;
import app.bank.BankListResponse;
import app.banklink.dialogs.BankLinkMobileBankingListener;
import app.payment.presenter.callbacks.PresenterHolder;
import app.payment.presenter.callbacks.BankLinkPresenter;
import app.payment.presenter.callbacks.BrokerPaymentView;
import app.mobile.core.features.banklink.model.AvailableBankListResponse;
import app.data.JsonMapper;
import app.ui.adapter2.BankStatusListAdapter;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.ui.CheckmarkDecoration;
import app.ui.GenericNoteV2Dialog;
import app.ui.holder.BankLinkOptionsDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for BankLinkPresenter and the listener for AmountValidator and
 * BankStatusListAdapter, so the presenter, the validator and the list all report back through the
 * overrides below.
 */
public class BankLinkMobileBankingFragment extends TransactionBaseFragment implements AmountValidator.Listener,
        View.OnClickListener, BrokerPaymentView, BankStatusListAdapter.BankSelectListener {

    @BindView(R.id.linkBankAccFirstNameWrapper)
    public TextInputLayout accFirstNameWrapper;
    @BindView(R.id.linkBankAccFirstNameEdTxt)
    public EditText accFirstNameEdTxt;
    @BindView(R.id.linkBankAccLastNameWrapper)
    public TextInputLayout accLastNameWrapper;
    @BindView(R.id.linkBankAccLastNameEdTxt)
    public EditText accLastNameEdTxt;
    @BindView(R.id.linkBankAccountNoWrapper)
    public TextInputLayout accountNoWrapper;
    @BindView(R.id.linkBankAccountNoEdTxt)
    public EditText accountNoEdTxt;
    @BindView(R.id.linkBankAccountNoVerifyWrapper)
    public TextInputLayout accVerifyWrapper;
    @BindView(R.id.linkBankAccountNoVerifyEdTxt)
    public EditText accVerifyEdTxt;

    @BindView(R.id.linkBankFragmentProceedContainer)
    public View bottomSheetProceedContainer;
    @BindView(R.id.linkBankProceedBtn)
    public Button proceedBtn;
    @BindView(R.id.suggestedPaySourceRecyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.viewAdjuster)
    public View viewAdjuster;

    @BindView(R.id.bankSelectImageView)
    public ImageView bankImage;

    @BindView(R.id.bankSelectTitleTxtView)
    public TextView bankText;

    /**
     * Created in onViewCreated; showBrokerList replaces its banks and notifies it, so the list
     * stays empty until a non-empty list arrives.
     */
    public BankStatusListAdapter bankListAdapter;

    /**
     * Always a BankLinkPresenter here, and later code casts it both to that type and to
     * BasePresenter.
     */
    public BrokerPaymentView.Listener presenter;
    public AmountValidator formValidator;
    /**
     * Set only by onBankSelected; it is the bank code sent to generateOtp and linkBank, and the
     * one removed from the cached non-linked list in showTitle.
     */
    public String selectedBankCode = "";
    /**
     * Starts from the fragment arguments, but selecting a bank overwrites it, so the last
     * selection decides whether proceeding opens the options dialog.
     */
    public boolean isMobileBanking = false;
    /**
     * Read from the arguments only; in onTransactionReady it chooses OTP generation over a plain
     * link request.
     */
    public boolean isDirectLinkEnabled  =false;
    /**
     * Set from the pending arguments in onTransactionReady and never reset, so once true it keeps
     * filtering later bank lists down to mobile-banking banks.
     */
    public boolean isLinkViaMobileBanking = false;
    /**
     * Comes from the arguments, unlike selectedBankCode, and it must be non-empty for the
     * non-mobile proceed path to open the completion screen.
     */
    public String bankCode = "";
    public String bankName="";
    /**
     * Rebuilt on every proceed click, so it always holds the field values from the most recent
     * tap.
     */
    public Bundle formData = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        // attachToRoot is false because the fragment manager adds the returned view to the parent
        // itself.
        return inflater.inflate(R.layout.fragment_link_bank_account, parent, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated runs before onStart, so the bound views and formValidator already exist
        // when the watchers are attached here.
        proceedBtn.setOnClickListener(this);

        accFirstNameEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text counts as valid. Clearing the field shows the error and
                // reports it as invalid, which collapses the sheet if it was open.
                if (accFirstNameEdTxt.getText().length() > 0) {

                    formValidator.setValidity(R.id.linkBankAccFirstNameEdTxt, true);
                    accFirstNameWrapper.setError(null);
                } else {

                    accFirstNameWrapper.setError(getString(R.string.enter_valid_account_name));
                    formValidator.setValidity(R.id.linkBankAccFirstNameEdTxt, false);
                }
            }
        });

        accLastNameEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the first name: the field is valid exactly when it is non-empty.
                if (accLastNameEdTxt.getText().length() > 0) {
                    formValidator.setValidity(R.id.linkBankAccLastNameEdTxt, true);
                    accLastNameWrapper.setError(null);
                } else {
                    accLastNameWrapper.setError(getString(R.string.enter_valid_account_name));
                    formValidator.setValidity(R.id.linkBankAccLastNameEdTxt, false);
                }
            }
        });

        accountNoEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Besides marking this field valid, it re-checks the confirmation field, because a
                // match depends on both fields.
                if (accountNoEdTxt.getText().length() > 0) {
                    formValidator.setValidity(R.id.linkBankAccountNoEdTxt, true);
                    accountNoWrapper.setError(null);
                    // For example, with both fields at "1234", changing this one to "12345" marks
                    // the confirmation invalid, though the confirmation field itself was not
                    // edited.
                    validateAccountNumberVerify();

                } else {
                    accountNoWrapper.setError(getString(R.string.enter_valid_account_number));
                    formValidator.setValidity(R.id.linkBankAccountNoEdTxt, false);

                }
            }
        });

        accVerifyEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The confirmation has no separate rule; each edit runs the full comparison
                // against the account number.
                validateAccountNumberVerify();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // The presenter is cast to BasePresenter, so it must extend that class or this line throws
        // ClassCastException.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        // Binding must come first; every @BindView field used below is null until this call.
        ButterKnife.bind(this, view);


        Log.d("banklink ", "onPinReceivedSuccessfully: 00 "+isDirectLinkEnabled);


        // The caller supplies the bank through arguments; with no arguments, bankCode and bankName
        // keep their empty defaults and no logo is loaded.
        Bundle instanceState = getArguments();
        if (instanceState != null) {
            bankCode = instanceState.getString("BankCode");
            bankName = instanceState.getString("BankName");
            isMobileBanking = instanceState.getBoolean("isMobileBanking",false);
            isDirectLinkEnabled = instanceState.getBoolean("isDirectLinkEnabled", false);
            String bankUrl = instanceState.getString("BankUrl");
            bankText.setText(bankName);
            // While the logo loads, the bank icon is shown, and the profile icon appears if
            // loading fails. The decoded resource is cached on disk under a fixed signature key,
            // so a changed key forces a reload.
            Glide.with(getContext()).load(bankUrl).apply(new RequestOptions()
                    .encodeFormat(Bitmap.CompressFormat.PNG)
                    .signature(new ObjectKey("3.0.7 163"))
                    .format(DecodeFormat.PREFER_ARGB_8888))
                    .placeholder(R.drawable.ico_bank)
                    .error(R.drawable.ico_profile)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(bankImage);

        }
        // The presenter gets this fragment as its view, and the adapter gets it as its selection
        // listener, so both call back into the overrides below.
        presenter = new BankLinkPresenter(this);
        bankListAdapter = new BankStatusListAdapter(this);
        recyclerView.setAdapter(bankListAdapter);
        recyclerView.setItemViewCacheSize(15);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.addItemDecoration(new CheckmarkDecoration(getContext()));
        // Each of the four fields is marked pending before any watcher reports on it, so the
        // validator knows every field it is waiting for.
        formValidator = new AmountValidator(this);
        formValidator.markPending(R.id.linkBankAccFirstNameEdTxt);
        formValidator.markPending(R.id.linkBankAccLastNameEdTxt);
        formValidator.markPending(R.id.linkBankAccountNoEdTxt);
        formValidator.markPending(R.id.linkBankAccountNoVerifyEdTxt);

        // The sheet starts collapsed and only expands through onAllValid.
        setBottomSheetExpanded(false);
        Log.d("banklink ", "onPinReceivedSuccessfully: 11 "+isDirectLinkEnabled);

        // Build the bank list from the cached bank lists and mark each bank's link status
        PresenterHolder interactor = ((BankLinkPresenter) presenter).holder;
        // The fallback JSON is used when the key is absent; if the stored text is not valid JSON,
        // the catch keeps Gson's error message for showError.
        String allBankListJson = BRIVIDEXApplication.sharedPreferences.getString("allBankList", " {\"BankList\": [\"\"]}");
        BankListResponse nonLinkedBankList = null;
        BankListResponse allBankList;
        String message;
        try {
            allBankList = JsonMapper.getGson().fromJson(allBankListJson, BankListResponse.class);
            // On success this message reaches showError only if Gson still returned null, for
            // example when the stored text is the literal null.
            message = "Mocked Data";
        } catch (JsonSyntaxException e) {
            message = e.getMessage();
            allBankList = null;
        }
        // Results are delivered through the presenter's view reference rather than by calling this
        // fragment's methods directly.
        BankLinkPresenter bankLinkPresenter = (BankLinkPresenter) interactor.presenter;
        if (allBankList != null) {
            // With the empty default, Gson returns null, so approvedBanks is null and no bank is
            // marked approved.
            String approvedBankListJson = BRIVIDEXApplication.sharedPreferences.getString("approvedBankListWithUserDetail", "");
            ApprovedBanks approvedBanks;
            try {
                approvedBanks = JsonMapper.getGson().fromJson(approvedBankListJson, ApprovedBanks.class);
            } catch (JsonSyntaxException e) {
                e.getMessage();
                Log.d("IMEEXCEPTION", "Approved bank list parse error");
                approvedBanks = null;
            }
            String nonLinkedBankListJson = BRIVIDEXApplication.sharedPreferences.getString("nonLinkedBankList", " {\"BankList\": [\"\"]}");
            try {
                // A parse failure here leaves nonLinkedBankList null, so no bank is marked "0".
                nonLinkedBankList = JsonMapper.getGson().fromJson(nonLinkedBankListJson, BankListResponse.class);
            } catch (JsonSyntaxException e) {
                e.getMessage();
            }
            ArrayList<GenericRecyclerViewModel> bankViewModels = new ArrayList<>();
            // The approved check runs after the non-linked check, so approval wins. A bank code X
            // found in both lists becomes "0" and then "2". Codes are compared ignoring case.
            for (BankModel bankModel : allBankList.getBankList()) {
                // "1" by default, "0" if the bank is in the non-linked list, "2" if it is approved
                String linkStatus = "1";
                Log.d("ALLBANK", bankModel.toString());
                if (nonLinkedBankList != null) {
                    for (BankModel nonLinkedBank : nonLinkedBankList.getBankList()) {
                        if (nonLinkedBank.getBankCode().equalsIgnoreCase(bankModel.getBankCode())) {
                            linkStatus = "0";
                        }
                    }
                }
                if (approvedBanks != null && approvedBanks.getBanks().size() > 0) {
                    for (Bank approvedBank : approvedBanks.getBanks()) {
                        if (approvedBank.getBankId().equalsIgnoreCase(bankModel.getBankCode())) {
                            linkStatus = "2";
                        }
                    }
                }
                // The mobile-banking flag is stored as its text form, "true" or "false"; other
                // code reads it back with Boolean.parseBoolean.
                GenericRecyclerViewModel bankViewModel = new GenericRecyclerViewModel(bankModel.getBankName(),
                        bankModel.getBankCode(), bankModel.getBankCode(), "" + bankModel.isMobileBankingEnabled(),
                        bankModel.getLogoUrl());
                bankViewModel.extra3 = linkStatus;
                bankViewModel.extra2 = bankModel.getLogoUrl();
                bankViewModel.directLinkEnabled = bankModel.isLink();
                bankViewModels.add(bankViewModel);
            }
            ArrayList<GenericRecyclerViewModel> sortedBankViewModels = new ArrayList<>();
            // Each call passes one status value and the same output list, and the calls run in the
            // order "1", "2", "0" before the result is shown.
            bankLinkPresenter.filterBankList("1", sortedBankViewModels, bankViewModels);
            bankLinkPresenter.filterBankList("2", sortedBankViewModels, bankViewModels);
            bankLinkPresenter.filterBankList("0", sortedBankViewModels, bankViewModels);
            bankLinkPresenter.view.showBrokerList(sortedBankViewModels);
        } else {
            bankLinkPresenter.view.showError(message);
        }

    }

    /**
     * While expanded, viewAdjuster takes the sheet's height, which leaves room below the content
     * so the sheet does not cover it. Collapsing sets it back to 0. requestLayout is needed
     * because changing LayoutParams alone does not trigger a new layout.
     */
    public final void setBottomSheetExpanded(boolean expand) {
        if (expand) {
            // getHeight is 0 if the sheet has not been laid out yet, in which case no space is
            // reserved.
            viewAdjuster.getLayoutParams().height = bottomSheetProceedContainer.getHeight();
            viewAdjuster.requestLayout();

            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_COLLAPSED);
            viewAdjuster.getLayoutParams().height = 0;
            viewAdjuster.requestLayout();
        }
    }

    @Override
    public void showProgress(final boolean show, final String message) {
        super.setProgressVisible(show, message);
    }

    @Override
    public void showTitle(String title) {
        // Used after a successful link: the linked bank is removed from the cached non-linked
        // list, and the title is then shown with the "link another bank" text.
        BrokerPaymentView.Listener presenter = this.presenter;
        if (presenter != null) {
            String bankCode = this.selectedBankCode;
            // The default here is "", which Gson parses to null, so the cache update is skipped
            // when nothing is stored.
            String nonLinkedBankListJson = BRIVIDEXApplication.sharedPreferences.getString("nonLinkedBankList", "");
            BankListResponse nonLinkedBankList = null;
            try {
                nonLinkedBankList = JsonMapper.getGson().fromJson(nonLinkedBankListJson, BankListResponse.class);
            } catch (JsonSyntaxException e) {
            }
            if (nonLinkedBankList != null) {
                try {
                    // The linked bank is no longer a non-linked bank
                    for (BankModel bankModel : nonLinkedBankList.getBankList()) {
                        if (bankModel.getBankCode().equalsIgnoreCase(bankCode)) {
                            nonLinkedBankList.getBankList().remove(bankModel);
                            // The break stops the loop right after the removal, so the for-each
                            // never advances past a modified list, which would throw
                            // ConcurrentModificationException. Only the first matching code is
                            // removed.
                            break;
                        }
                    }
                    // The updated list is written back, so the next bank list built in
                    // onViewCreated no longer marks this bank as "0".
                    BRIVIDEXApplication.sharedPreferences.edit().putString("nonLinkedBankList", new Gson().toJson(nonLinkedBankList)).apply();
                } catch (JsonSyntaxException e) {
                    Log.d("IMEEXCEPTION", "Approved bank list parse error");
                }
            }
        }
        String linkingMessage = getActivity().getResources().getString(R.string.link_another_bank);

        super.listener.showDialogMessage(title, linkingMessage);
    }

    @Override
    public void showMessage(String message) {
        String negativeText = getActivity().getResources().getString(R.string.try_again);
        // The message is shown with "try again" as the action text.
        super.listener.showStatus(message, negativeText);
    }

    @Override
    public void onAllValid() {
        // The validator calls this once every field is valid, and onInvalid as soon as any field
        // fails, so the proceed button is reachable only with a complete form.
        setBottomSheetExpanded(true);
    }

    @Override
    public void onInvalid() {
        setBottomSheetExpanded(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linkBankProceedBtn:
                // The same bundle goes to the completion screen, or it stays in formData for the
                // mobile-banking dialog path.
                formData = new Bundle();
                formData.putString("firstName", accFirstNameEdTxt.getText().toString());
                formData.putString("lastName", accLastNameEdTxt.getText().toString());
                formData.putString("accountNumber", accountNoEdTxt.getText().toString());
                formData.putBoolean("isDirectLinkEnabled", isDirectLinkEnabled);
                // Uses the mobile-banking flag of the last selected bank, or the argument value if
                // no bank has been selected.
                if(isMobileBanking)
                {
                    AppUtils.hideKeyboard(getActivity());
                    BankLinkOptionsDialog bankLinkOptionsDialog = new BankLinkOptionsDialog();
                    bankLinkOptionsDialog.show(getActivity().getFragmentManager(), "GENERICDIALOG");
                    // The dialog reports back through a BankLinkMobileBankingListener that wraps
                    // this fragment.
                    bankLinkOptionsDialog.listener=new BankLinkMobileBankingListener(this);
                }
                else {



                    // Only the bank from the arguments is checked here; without it, the snackbar
                    // asks the user to pick a bank.
                    if (bankCode.length() != 0) {
                        super.listener.openCompletionScreen(formData);
                    } else {
                        showMessageInSnackbar(getString(R.string.select_bank));
                    }
                }
                break;
        }
    }

    @Override
    public void onBankSelected(GenericRecyclerViewModel genericRecyclerViewModel, boolean isClicked) {
        // A call with isClicked true leaves the current selection unchanged.
        if (!isClicked) {
            // value holds the bank code. Boolean.parseBoolean returns false for null or for any
            // text other than "true" (ignoring case), so a missing flag means not mobile banking.
            this.selectedBankCode = genericRecyclerViewModel.value;
            this.isMobileBanking = Boolean.parseBoolean(genericRecyclerViewModel.extra1);
        }
    }

    @Override
    public void showBrokerList(List<GenericRecyclerViewModel> models) {
        Log.d("value", "setBankListToView: " + models);
        // Both an empty input and a list emptied by the filter lead to the no-banks dialog. For
        // example, three banks with only one flagged "true" show that one bank; with none flagged,
        // the dialog appears.
        if (models.size() > 0) {


            ArrayList<GenericRecyclerViewModel> genericRecyclerViewModelList = new ArrayList<>();
            if (isLinkViaMobileBanking) {

                for (GenericRecyclerViewModel genericRecyclerViewModel :
                        models) {
                    // Only banks whose mobile-banking flag text is "true" pass the filter.
                    if(Boolean.parseBoolean(genericRecyclerViewModel.extra1)){
                        genericRecyclerViewModelList.add(genericRecyclerViewModel);
                    }

                }
                models = genericRecyclerViewModelList;
            }


            if (models.size() > 0) {
                BankStatusListAdapter brokerListAdapter = bankListAdapter;
                // The adapter's list is replaced outright and then notified, so earlier entries do
                // not remain.
                brokerListAdapter.banks = models;
                brokerListAdapter.notifyDataSetChanged();
            } else {

                showNoBanksDialog();
            }
        } else {

            showNoBanksDialog();
        }

    }

    public final void showNoBanksDialog() {
        final GenericNoteV2Dialog genericNoteV2Dialog = new GenericNoteV2Dialog();

        // The button may not exist before the dialog view is created, hence the null check.
        // hideClose is set as well.
        View view = genericNoteV2Dialog.cancelButton;
        if (view != null) {
            view.setVisibility(View.GONE);

        }
        genericNoteV2Dialog.hideClose = true;
        // The dialog cannot be dismissed by cancelling; hideClose also hides the close control.
        genericNoteV2Dialog.cancelable = false;
        genericNoteV2Dialog.title = getString(R.string.no_banks_available);
        genericNoteV2Dialog.message = (getString(R.string.no_banks_remaining_to_link));
        genericNoteV2Dialog.show(getActivity().getFragmentManager(), "GENERICDIALOG");
        // Confirming does nothing in this fragment.
        genericNoteV2Dialog.listener = new GenericNoteV2Dialog.GenericNoteV2Listener() {
            @Override
            public void onConfirm() {
            }
        };

    }

    @Override
    public void showSelection(TransactionResponse transactionResponse, String message) {

    }

    @Override
    public void showAmountDetails(TransactionStatusResponse response, String message, String action) {
        // A non-null response opens the OTP screen, and its result callback is empty. A null
        // response shows the message as a toast-style notice.
        if (response != null) {


            startActivityWithCallback(R.layout.fragment_otp_bok, "Enter OTP", null, null, new ActivityResultListener() {
                @Override
                public void onResult(Intent data, Bundle instanceState) {

                }
            });

        } else {
            AppUtils.showMessage(getContext(), message);
        }
    }

    @Override
    public void showStatus(TransactionStatusResponse response, String message) {
        // The response description becomes the dialog title through showTitle, which also updates
        // the non-linked cache. A null response does nothing.
        if (response != null) {
            showTitle(response.getResponseDescription());
        }
    }

    @Override
    public void showRecipient(TransactionStatusResponse transactionStatusResponse, String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String message) {
        super.showMessageInSnackbar(message);
    }

    /**
     * There are three outcomes: empty, length mismatch and text mismatch, and each marks the field
     * invalid. The length is compared before trimming. For example, "0012 " against "0012" fails
     * on length (5 vs 4) even though the trimmed strings are equal.
     */
    private void validateAccountNumberVerify() {
        if (accVerifyEdTxt.getText().length() > 0) {
            if (accVerifyEdTxt.getText().length() == accountNoEdTxt.getText().length()) {
                // Letters are compared ignoring case after trimming, so "ab12" matches "AB12".
                if (accVerifyEdTxt.getText().toString().trim().equalsIgnoreCase(accountNoEdTxt.getText().toString().trim())) {

                    formValidator.setValidity(R.id.linkBankAccountNoVerifyEdTxt, true);
                    accVerifyWrapper.setError(null);


                } else {
                    accVerifyWrapper.setError(getString(R.string.account_number_does_not_match));
                    formValidator.setValidity(R.id.linkBankAccountNoVerifyEdTxt, false);
                }
            } else {
                accVerifyWrapper.setError(getString(R.string.account_number_does_not_match));
                formValidator.setValidity(R.id.linkBankAccountNoVerifyEdTxt, false);
            }

        } else {

            accVerifyWrapper.setError(getString(R.string.link_bank_empty_acc_no_verify));
            formValidator.setValidity(R.id.linkBankAccountNoVerifyEdTxt, false);
        }
    }

    @Override
    public void showBrokerDetails(AvailableBankListResponse response, String message) {

    }

    @Override
    public void onTransactionReady() {
        Log.d("banklink ", "onPinReceivedSuccessfully: 22 "+isDirectLinkEnabled);

        // The stored mobile number goes only to the mobile-banking route, as the msisdn extra.
        String mobile = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
        Bundle bundle =consumePendingArguments();
        if(bundle!=null){
            // A missing key yields false. When there is no pending bundle, the previous value
            // stays in place.
            isLinkViaMobileBanking = bundle.getBoolean("isMobileBanking");
        }

        if(isLinkViaMobileBanking){
            Intent intent = new Intent(getContext(), CardPaymentActivity.class);
            intent.putExtra("from","LinkViaMobileBanking");
            intent.putExtra("bank",bankCode);
            // The account name is the trimmed first and last names joined by a space, so "Ann "
            // and "Lee" give "Ann Lee".
            intent.putExtra("accountName",accFirstNameEdTxt.getText().toString().trim() + " " + accLastNameEdTxt.getText().toString().trim());
            intent.putExtra("accountNumber", accountNoEdTxt.getText().toString().trim());
            intent.putExtra("msisdn", mobile);
            // The pending title is passed as the pin. Each of the three routes reads it.
            intent.putExtra("pin",consumePendingTitle());
            startActivity(intent);
        }

        else if (isDirectLinkEnabled) {
            ((BankLinkPresenter) presenter).generateOtp(selectedBankCode, accFirstNameEdTxt.getText().toString().trim() + " "
                    + accLastNameEdTxt.getText().toString().trim(), accountNoEdTxt.getText().toString().trim(),consumePendingTitle());
        } else {
            ((BankLinkPresenter) presenter).linkBank(selectedBankCode, accFirstNameEdTxt.getText().toString().trim() + " "
                    + accLastNameEdTxt.getText().toString().trim(), accountNoEdTxt.getText().toString().trim(),consumePendingTitle());
        }
    }


}
