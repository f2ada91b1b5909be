/*
 * Shows the user's linked bank accounts and requests a mini statement for the one chosen.
 * onViewCreated binds the views and creates the presenter and list adapter. It then parses the
 * approved bank list cached in shared preferences and either fills the list, shows a
 * no-linked-banks message, or shows an error screen when the stored JSON does not parse. Tapping a
 * bank hands its id to the host listener; onTransactionReady later reads a bankId and a pending
 * token and sends a transaction request carrying the MSISDN and a BBST message.
 */
package com.velvivan.brividex.Views.Fragments.Banking;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;

import app.api.ApiCallback;
import app.bank.ApprovedBanks;
import app.bank.Bank;
import app.base.BasePresenter;
import app.contract.service.Printable;
import app.mvp.view.contract.MiniStatementView;
import app.data.JsonMapper;
import app.core.SessionData;
import app.payment.callbacks.TokenCallback;
import app.payment.callbacks.ServiceHandler;
import app.presenter.payment.MiniStatementPresenter;
import app.ui.adapter2.LinkedBankAdapter;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class BankMiniStatementFragment extends TransactionBaseFragment
                            implements LinkedBankAdapter.AddBankListener,
                                       MiniStatementView {

    /**
     * Header text view that also carries the no-linked-banks message when there is nothing to
     * list.
     */
    @BindView(R.id.bankMinistatementHeadingTxtView)
    public TextView errHeaderTxtView;
    @BindView(R.id.bankMinistatementNoteView)
    public View noteView;
    @BindView(R.id.bankListRecyclerView)
    public RecyclerView bankListRecyclerView;

    /**
     * Created in onViewCreated with this fragment as its AddBankListener, so row taps arrive in
     * onAddBankClick.
     */
    public LinkedBankAdapter bankListAdapter;
    /**
     * Set in onViewCreated to a MiniStatementPresenter built around this fragment; onResume,
     * onPause and onTransactionReady cast it to that class or to BasePresenter, so another
     * Presenter type would fail those casts.
     */
    public Presenter presenter;

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState) {

        // attachToRoot is false, so the inflated view is returned rather than added to the
        // container here.
        return layoutInflater.inflate(
                R.layout.fragment_bank_ministatement,
                viewGroup,
                false);
    }

    @Override
    public void onViewCreated(View view,Bundle bundle) {

        // Binding must come before any use of the annotated fields below, which are null until it
        // runs.
        ButterKnife.bind(this,view);

        presenter = new MiniStatementPresenter(this);
        bankListAdapter = new LinkedBankAdapter(this);
        bankListRecyclerView.setAdapter(bankListAdapter);
        // Applies the shared spacing decoration with a value of 15 to the bank list.
        AppUtils.addSpacingDecoration(15,bankListRecyclerView);

        // Load the approved banks stored in preferences and show them
        ServiceHandler interactor =
                (ServiceHandler) ((MiniStatementPresenter) presenter).interactor;
        SharedPreferences preferences = BRIVIDEXApplication.sharedPreferences;
        // Stays empty unless parsing throws, which is how the branches below tell a missing list
        // from malformed JSON.
        String errorMessage = "";
        String json = preferences.getString("approvedBankListWithUserDetail", "");
        ApprovedBanks approvedBanks = null;
        try {
            approvedBanks = JsonMapper.getGson().fromJson(json, ApprovedBanks.class);
        } catch (JsonSyntaxException exception) {
            errorMessage = exception.getMessage();
        }
        // The views changed below are reached through the interactor's presenter and its view, not
        // through this, so these lines depend on that chain ending at a BankMiniStatementFragment;
        // otherwise the casts throw ClassCastException.
        MiniStatementPresenter bankPresenter = (MiniStatementPresenter) interactor.presenter;
        if (approvedBanks != null) {
            ArrayList<GenericRecyclerViewModel> bankList = new ArrayList<>();
            for (Bank bank : approvedBanks.getBanks()) {
                // Each bank becomes one row built from its name, id, a null slot, account number
                // and logo URL, with the account holder name kept in extra; the row's value is
                // what onAddBankClick later sends as bankId.
                GenericRecyclerViewModel item = new GenericRecyclerViewModel(bank.getBankName(),
                        bank.getBankId(), null, bank.getBankAccountNo(), bank.getLogoUrl());
                item.extra = bank.getBankAccountName();
                bankList.add(item);
            }
            BankMiniStatementFragment fragment = (BankMiniStatementFragment) bankPresenter.view;
            // A parsed list with no banks is handled like having none stored: list and note are
            // hidden and only the header shows the message.
            if (bankList.size() > 0) {
                fragment.bankListAdapter.setData(bankList);
            } else {
                fragment.bankListRecyclerView.setVisibility(View.GONE);
                fragment.noteView.setVisibility(View.GONE);
                fragment.errHeaderTxtView.setText(
                        fragment.getString(R.string.no_linked_banks_available));
                fragment.errHeaderTxtView.setVisibility(View.VISIBLE);
            }
        } else if (errorMessage.isEmpty()) {
            // Nothing stored yet parses to null without an error: no bank is linked.
            BankMiniStatementFragment fragment = (BankMiniStatementFragment) bankPresenter.view;
            fragment.bankListRecyclerView.setVisibility(View.GONE);
            fragment.noteView.setVisibility(View.GONE);
            fragment.errHeaderTxtView.setText(
                    fragment.getString(R.string.no_linked_banks_available));
            fragment.errHeaderTxtView.setVisibility(View.VISIBLE);
        } else {
            ((BankMiniStatementFragment) bankPresenter.view).showErrorScreen(errorMessage, null);
        }
    }

    @Override
    public void onResume() {

        // Parent handling runs first, then the presenter is activated. onPause below clears the same
        // flag.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onPause() {

        // After this the presenter is marked inactive until onResume activates it again.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * Only the selected row's value is handed to the host here; the request itself is sent from
     * onTransactionReady.
     */
    @Override
    public void onAddBankClick(GenericRecyclerViewModel item) {

        Bundle bundle = new Bundle();
        bundle.putString("bankId",item.value);
        listener.openCompletionScreen(bundle);
    }

    @Override
    public void onTransactionReady() {

        // Both pending values are consumed here, so this method relies on an earlier step having
        // stored them; a missing bankId falls back to the empty string.
        Bundle bundle = consumePendingArguments();
        String bankId = bundle.getString("bankId","");
        // The pending title supplies the token that goes last in the message body.
        String _token = consumePendingTitle();

        MiniStatementPresenter miniStatementPresenter = (MiniStatementPresenter) presenter;
        ((BankMiniStatementFragment) miniStatementPresenter.view).setProgressVisible(true, "Requesting...");
        // Message body has the form "BBST <bankId> <token>"
        String messageBody = AppUtils.appendAndToString(
                new StringBuilder().append("BBST ").append(bankId), " ", _token);
        // One interactor object serves as the SessionData source of MSISDN and auth token and as
        // the ServiceHandler the callback reports to, so it must implement all of these types.
        Printable.PrintableListener interactor = miniStatementPresenter.interactor;
        String msisdn = ((SessionData) interactor).getMsisdn();
        String authToken = ((SessionData) miniStatementPresenter.interactor).getToken();
        ServiceHandler miniStatementInteractor = (ServiceHandler) interactor;
        JsonObject requestBody = new JsonObject();
        // The request body is a JSON object with MSISDN and MessageBody fields; the call is queued
        // asynchronously, and TokenCallback receives the interactor together with the message body
        // that was sent.
        AppUtils.putFieldsAndGetApi(requestBody, msisdn, "MSISDN", messageBody, "MessageBody")
                .transaction(authToken, requestBody)
                .enqueue(new ApiCallback<>(new TokenCallback(miniStatementInteractor, messageBody)));
    }

    @Override
    public void showMessage(String message) {

        // The try-again text is passed with the message to the host's status display; getActivity
        // is dereferenced directly, so this must only run while the fragment is attached.
        String fetch = getActivity()
                .getResources().getString(R.string.try_again);
        listener.showStatus(message, fetch);
    }

    @Override
    public void showError(String message) {

       showErrorScreen(message, null);
    }

    @Override
    public void showProgress(boolean show, String message) {

        setProgressVisible(show,message);
    }
}
