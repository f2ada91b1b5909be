/*
 * Lets the user choose where added money comes from: a bank from the cached approved list, linking
 * a new account, or finding an agent. On first view creation it reads the approved bank list
 * stored as JSON in shared preferences and turns each bank into a GenericRecyclerViewModel row for
 * a LinkedBankAdapter. When that list is empty, a notice replaces it. Clicks on the three option
 * views are wired in onStart and cleared in onStop, and linking is gated on KYC status. A chosen
 * bank is passed on with the amount received in the arguments, and an agent returned from the
 * locator screen opens an agent dialog.
 */
package com.velvivan.brividex.Views.Fragments.AddMoney;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;

import androidx.appcompat.app.AlertDialog;

import app.data.JsonMapper;
import app.payment.callbacks.ServiceHolderThird;
import app.base.BasePresenter;
import app.bank.ApprovedBanks;
import app.bank.Bank;
import app.presenter.payment.BankSettingPresenter;
import app.base.view.BankSettingView;
import app.ui.adapter2.LinkedBankAdapter;
import app.ui.AddMoneyAgentDialog;
import app.ui.base.TransactionBaseFragment;
import app.addmoney.SourceDialogDismissListener;
import app.addmoney.SourceVerificationClickListener;
import app.util.AppUtils;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class SelectSourceMoneyFragment extends TransactionBaseFragment implements View.OnClickListener, BankSettingView, LinkedBankAdapter.AddBankListener, TransactionBaseFragment.ActivityResultListener {

    @BindView(R.id.selectSourceLinkBankAccountView)
    public View linkBankAccountView;
    @BindView(R.id.selectSourceFindAndLocateView)
    public View findAndLocateView;
    @BindView(R.id.selectSourceNPayAccountView)
    public View npayView;
    @BindView(R.id.suggestedPaySourceRecyclerView)
    public RecyclerView bankListRecyclerView;
    @BindView(R.id.selectFromApprovedBankListTxtView)
    public TextView selectFromBankTxtView;

    public LinkedBankAdapter bankAdapter;
    public BankSettingView.Callback presenter;
    /**
     * Read from the "Amount" argument; it stays null when the fragment has no arguments and is
     * forwarded unchanged to the next screen in onAddBankClick.
     */
    public String amount = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_source_money, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            amount = arguments.getString("Amount");
        }

        Log.d("SelectSourceMoney", "init: " + amount);
        // The presenter is created before the cached list is read, because the loading block below
        // reaches the fragment to update through this presenter's model and service fields.
        presenter = new BankSettingPresenter(this);
        bankAdapter = new LinkedBankAdapter(this);
        bankListRecyclerView.setAdapter(bankAdapter);
        AppUtils.addSpacingDecoration(15, bankListRecyclerView);

        // Runs only on first creation, so after a configuration change the cached list is not read
        // again here.
        if (savedInstanceState == null) {
            // loads the approved bank list cached in the preferences
            ServiceHolderThird repository = (ServiceHolderThird) ((BankSettingPresenter) presenter).model;
            String bankListJson = BRIVIDEXApplication.sharedPreferences.getString("approvedBankListWithUserDetail", "[]");
            ApprovedBanks approvedBanks = null;
            // message is shown in the snackbar whenever approvedBanks is still null after parsing,
            // which includes the case where fromJson throws and message holds the exception text.
            String message;
            try {
                approvedBanks = JsonMapper.getInstance().fromJson(bankListJson, ApprovedBanks.class);
                message = "Mocked Data";
            } catch (JsonSyntaxException e) {
                message = e.getMessage();
            }
            // The presenter is reached back through the repository's service field, and its view
            // field is cast to this fragment type; either cast throws ClassCastException if the
            // object is of another type.
            BankSettingPresenter bankPresenter = (BankSettingPresenter) repository.service;
            if (approvedBanks != null) {
                ArrayList<GenericRecyclerViewModel> bankList = new ArrayList<>();
                // Each Bank becomes one row carrying name, id, account name, account number and
                // logo URL, with the direct-link and OTP flags copied as they are.
                for (Bank bank : approvedBanks.getBanks()) {
                    GenericRecyclerViewModel model = new GenericRecyclerViewModel(bank.getBankName(), bank.getBankId(), bank.getBankAccountName(),
                            bank.getBankAccountNo(), bank.getLogoUrl());
                    model.directLinkEnabled = bank.isLink();
                    model.otpEnabled = bank.isOtp();
                    bankList.add(model);
                }
                SelectSourceMoneyFragment target = (SelectSourceMoneyFragment) bankPresenter.view;
                // An empty bank array hides the RecyclerView and reuses the header text view for
                // the no-linked-banks notice, so the user sees text instead of a blank area.
                if (bankList.size() > 0) {
                    target.bankAdapter.setData(bankList);
                } else {
                    target.bankListRecyclerView.setVisibility(View.GONE);
                    target.selectFromBankTxtView.setText(target.getString(R.string.no_linked_banks_available));
                }
            } else {
                ((SelectSourceMoneyFragment) bankPresenter.view).showMessageInSnackbar(message);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners set here are removed in onStop, so both methods must cover the same views.
        linkBankAccountView.setOnClickListener(this);
        findAndLocateView.setOnClickListener(this);
        npayView.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        linkBankAccountView.setOnClickListener(null);
        findAndLocateView.setOnClickListener(null);
        npayView.setOnClickListener(null);
    }

    /**
     * presenter must be a BasePresenter for these casts; onResume calls detach() and onPause sets
     * isDetached to false.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;

    }

    @Override
    public void onClick(View v) {
        // args is filled and used only by the agent-locator case.
        Bundle args = new Bundle();
        switch (v.getId()) {
            case R.id.selectSourceLinkBankAccountView:

                // A verified user goes straight to the link-account screen with no extra
                // arguments; anyone else gets an alert instead.
                if (BRIVIDEXApplication.isUserKycVerified()) {
                    String title = getString(R.string.link_account);
                    listener.startActivityWithId(R.layout.fragment_link_bank_account, title, null);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    View alertView = getLayoutInflater().inflate(R.layout.dialog_icon_alert, null);
                    TextView title = alertView.findViewById(R.id.genericNoteV2TitleTxtView);
                    TextView message = alertView.findViewById(R.id.genericNoteV2MessageTxtView);
                    // The raw "isUserKycVerified" preference only picks the alert text; a missing
                    // value does not match "U", so the default link-account KYC message is kept.
                    String isUserVerified = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
                    TextView okButton = alertView.findViewById(R.id.genericNoteV2OkButton);
                    TextView cancelButton = alertView.findViewById(R.id.genericNoteV2CancelButton);

                    title.setText(getResources().getString(R.string.kyc_status_alert_link));
                    message.setText(getResources().getString(R.string.linkaccount_kyc_mesz));

                    // Status "U", compared case-insensitively, switches to the
                    // pending-verification text and leaves a single button: the OK button is
                    // hidden and the cancel button is relabeled OK.
                    if (isUserVerified.equalsIgnoreCase("U")) {
                        title.setText(getResources().getString(R.string.kyc_status_alert));
                        message.setText(getResources().getString(R.string.kyc_status_pending_linkaccount));
                        okButton.setVisibility(View.GONE);
                        cancelButton.setText(getResources().getString(R.string.ok));
                    }

                    builder.setView(alertView);
                    Dialog dialog = builder.create();

                    // Not cancelable, so back presses and outside touches do not close the dialog;
                    // the two button listeners are attached after show() and each receives the
                    // dialog.
                    dialog.setCancelable(false);
                    dialog.show();

                    cancelButton.setOnClickListener(new SourceDialogDismissListener(this, dialog));
                    okButton.setOnClickListener(new SourceVerificationClickListener(this, dialog));
                }

                break;

            case R.id.selectSourceFindAndLocateView:
                // The locator is opened with this fragment as ActivityResultListener, so its
                // result arrives in onResult; the requester type is passed as the integer 1.
                args.putInt("agentRequesterType", 1);
                startActivityWithCallback(R.layout.fragment_agent_locator, getString(R.string.find_agent), args, null, this);
                break;
            case R.id.selectSourceNPayAccountView:

                break;
        }
    }

    /**
     * Errors and plain messages both surface in the same snackbar.
     */
    @Override
    public void showError(@Nullable String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showProgress(boolean showProgress, String message) {
        setProgressVisible(showProgress, message);
    }

    @Override
    public void onTransactionReady() {

    }

    /**
     * model.value is the bank id and must be non-null, since equalsIgnoreCase is called on it. An
     * id of "BOK" in any letter case, for example "bok", opens the OTP screen with the bank id and
     * amount as its arguments. Every other id goes straight to the completion screen with the same
     * bundle.
     */
    @Override
    public void onAddBankClick(GenericRecyclerViewModel model) {
        Bundle args = new Bundle();
        args.putString("bankId", model.value);
        args.putString("Amount", amount);
        if (model.value.equalsIgnoreCase("BOK")) {
            OTPBokFragment bokFragment = new OTPBokFragment();
            bokFragment.setArguments(args);
            addFragment(bokFragment, getString(R.string.enter_otp));
        } else
            listener.openCompletionScreen(args);
    }

    /**
     * Acts only on results that carry a non-null "agentMsisdn" extra; a null Intent, missing
     * extras or a missing value are ignored. The dialog is shown with the activity's framework
     * FragmentManager under the tag "Agent Final".
     */
    @Override
    public void onResult(@Nullable Intent returnIntent, @Nullable Bundle compactArgs) {

        if (returnIntent != null) {
            Bundle b = returnIntent.getExtras();
            if (b != null) {
                String agentMsisdn = b.getString("agentMsisdn", null);

                if (agentMsisdn != null) {
                    new AddMoneyAgentDialog().show(getActivity().getFragmentManager(), "Agent Final");
                }
            }

        }
    }
}
