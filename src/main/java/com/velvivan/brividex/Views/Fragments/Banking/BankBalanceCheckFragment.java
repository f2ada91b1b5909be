/*
 * Lets the user pick one of their linked banks and sends a balance enquiry for it. onViewCreated
 * builds a BankBalancePresenter and a LinkedBankAdapter, then fills the list from the cached
 * "approvedBankListWithUserDetail" JSON in shared preferences, or shows a no-linked-banks header
 * or the parse error instead. Tapping a bank passes its id under "bankId" to the host's completion
 * screen. onTransactionReady reads a "bankId" argument and takes the pending title as the PIN,
 * then posts a "BBAL" keyword message through ApiClient, with a ResponseHandler receiving the
 * reply.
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

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import app.data.JsonMapper;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.ResponseHandler;
import app.payment.callbacks.PresenterAdapter;
import app.base.BasePresenter;
import app.contract.service.Chargeable;
import app.bank.ApprovedBanks;
import app.bank.Bank;
import app.presenter.payment.BankBalancePresenter;
import app.base.view.BaseView;
import app.ui.adapter2.LinkedBankAdapter;
import app.ui.SpacingItemDecoration;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;

public class BankBalanceCheckFragment extends TransactionBaseFragment implements BaseView, LinkedBankAdapter.AddBankListener {
    @BindView(R.id.bankBalanceHeadingTxtView)
    public TextView errHeaderTxtView;
    @BindView(R.id.bankListRecyclerView)
    public RecyclerView bankListRecyclerView;
    /**
     * Created in onViewCreated, so the lifecycle and transaction methods below assume that method
     * has already run.
     */
    public BaseView.Presenter presenter;
    public LinkedBankAdapter bankAdapter;

    @Override
    public void showProgress(boolean active, String message) {
        setProgressVisible(active,message);
    }
    /**
     * The row's value is the bank id set in onViewCreated; it goes under the same "bankId" key
     * that onTransactionReady reads.
     */
    @Override
    public void onAddBankClick(GenericRecyclerViewModel bankDetail) {
        Bundle bundle=new Bundle();
        bundle.putString("bankId",bankDetail.value);
        listener.openCompletionScreen(bundle);
    }

    @Override
    public void showError(String errorBody) {
        showMessageInSnackbar(errorBody);
    }
    @Override
    public void onTransactionReady() {
        Bundle args=consumePendingArguments();
        // A missing "bankId" gives an empty id and leaves two spaces in the message. Example:
        // bankId "12" and PIN "1234" give "BBAL 12 1234".
        String bankId=args.getString("bankId", "");
        String pin=consumePendingTitle();
        BankBalancePresenter balancePresenter=(BankBalancePresenter) presenter;
        ((BankBalanceCheckFragment) balancePresenter.view).setProgressVisible(true, "Requesting...");
        // Balance enquiry is sent as a keyword message: "BBAL <bankId> <pin>"
        String message="BBAL " + bankId + " " + pin;
        // The presenter's model is cast both to SessionData, for the MSISDN and token, and to
        // PresenterAdapter, for the reply handler, so it must implement both.
        Chargeable.ChargeableListener interactor=balancePresenter.model;
        String sessionMsisdn=((SessionData) interactor).getMsisdn();
        String authToken=((SessionData) balancePresenter.model).getAuthToken();
        PresenterAdapter balanceInteractor=(PresenterAdapter) interactor;
        JsonObject request=new JsonObject();
        request.addProperty("MSISDN", sessionMsisdn);
        request.addProperty("MessageBody", message);
        // The exact message string is also handed to ResponseHandler together with the
        // interactor.
        ApiClient.createService().transaction(authToken, request).enqueue(new ApiCallback<>(new ResponseHandler(balanceInteractor, message)));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bank_balance, container, false);
    }
    @Override
    public void showMessage(String message) {
        // Reports the message on the host's status screen, with a try-again button label taken
        // from resources.
        String errBtnText=getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, errBtnText);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        this.presenter=new BankBalancePresenter(this);
        bankAdapter= new LinkedBankAdapter(this);
        bankListRecyclerView.setAdapter(bankAdapter);
        bankListRecyclerView.addItemDecoration(new SpacingItemDecoration(15));
        PresenterAdapter interactor=(PresenterAdapter) ((BankBalancePresenter) presenter).model;
        SharedPreferences preferences=BRIVIDEXApplication.sharedPreferences;
        // Stays empty unless the parse throws. If fromJson returns null without throwing,
        // the no-linked-banks message is shown instead.
        String error="";
        String approvedBanksJson=preferences.getString("approvedBankListWithUserDetail", "");
        ApprovedBanks approvedBanks=null;
        try {
            approvedBanks=JsonMapper.getInstance().fromJson(approvedBanksJson, ApprovedBanks.class);
        } catch (JsonSyntaxException e) {
            error=e.getMessage();
        }
        // The fragment updated below is reached through the model's session presenter and its
        // view, not through this, so that view must be a BankBalanceCheckFragment.
        BankBalancePresenter callback=(BankBalancePresenter) interactor.session;
        if (approvedBanks != null) {
            ArrayList<GenericRecyclerViewModel> list=new ArrayList<>();
            for (Bank bank : approvedBanks.getBanks()) {
                // Each bank becomes a row whose value is the bank id, later sent as bankId. Its
                // account number goes in extra1 and its account name in extra.
                GenericRecyclerViewModel bankItem=new GenericRecyclerViewModel(bank.getBankName(), bank.getBankId(), null, null, bank.getLogoUrl());
                bankItem.extra1=bank.getBankAccountNo();
                bankItem.extra=bank.getBankAccountName();
                list.add(bankItem);
            }
            BankBalanceCheckFragment fragment=(BankBalanceCheckFragment) callback.view;
            // A parsed list with no banks gets the same header as a null parse result.
            if (list.size() > 0) {
                fragment.bankAdapter.setData(list);
            } else {
                fragment.bankListRecyclerView.setVisibility(View.GONE);
                fragment.errHeaderTxtView.setText(fragment.getString(R.string.no_linked_banks_available));
                fragment.errHeaderTxtView.setVisibility(View.VISIBLE);
            }
        } else if (error.isEmpty()) {
            BankBalanceCheckFragment fragment=(BankBalanceCheckFragment) callback.view;
            fragment.bankListRecyclerView.setVisibility(View.GONE);
            fragment.errHeaderTxtView.setText(fragment.getString(R.string.no_linked_banks_available));
            fragment.errHeaderTxtView.setVisibility(View.VISIBLE);
        } else {
            ((BankBalanceCheckFragment) callback.view).showMessageInSnackbar(error);
        }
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
}
