/*
 * Implements the view, amount-validation, click and bank-selection callbacks with empty bodies, so
 * every call into this fragment returns without any effect. That covers presenter updates, clicks
 * and bank selection alike. It adds no views or state of its own beyond what
 * TransactionBaseFragment provides.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import app.mobile.core.features.banklink.model.AvailableBankListResponse;
import app.payment.presenter.callbacks.BrokerPaymentView;
import app.model.response2.TransactionResponse;
import app.model.response2.TransactionStatusResponse;
import app.ui.adapter2.BankStatusListAdapter;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

import java.util.List;

public class BankLinkFragment extends TransactionBaseFragment implements AmountValidator.Listener, View.OnClickListener, BrokerPaymentView, BankStatusListAdapter.BankSelectListener {

    /**
     * Error and message text are dropped rather than displayed.
     */
    @Override
    public void showError(String message) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showRecipient(TransactionStatusResponse response, String pin) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showAmountDetails(TransactionStatusResponse response, String title, String serviceCode) {
    }

    @Override
    public void onInvalid() {
    }

    @Override
    public void onAllValid() {
    }

    @Override
    public void showStatus(TransactionStatusResponse response, String pin) {
    }

    @Override
    public void showBrokerList(List<GenericRecyclerViewModel> brokerList) {
    }

    @Override
    public void showBrokerDetails(AvailableBankListResponse response, String title) {
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showSelection(TransactionResponse response, String pin) {
    }

    @Override
    public void showProgress(boolean show, String message) {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Sends no request, unlike the bank list screen's version, which deletes a pending link.
     */
    @Override
    public void onTransactionReady() {
    }

    /**
     * Selecting a bank, whether clicked or not, changes nothing here; the selected model is
     * ignored.
     */
    @Override
    public void onBankSelected(GenericRecyclerViewModel bank, boolean isClicked) {
    }
}
