/*
 * Hosts two tab fragments, my bank and other bank, in a ViewPager, and runs bank transfers through
 * a TransferToBankPresenter. The presenter's callback is cast to SessionData for the user's number
 * and token, and to MoneyTransferHelper to send. When onTransactionReady runs, the pending
 * arguments choose the path: a linked-bank transfer sends a text command at once through
 * requestTransfer. An other-bank transfer stores the recipient details in fields and posts a JSON
 * confirm request, whose reply goes to a DataCallback. showTransactionReview builds review rows
 * from those fields, and onResult joins them into a "TRFO" command and sends it.
 */
package com.velvivan.brividex.Views.Fragments.TransferToBank;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.TransferToBank.TabFragment.MyBankFragment;
import com.velvivan.brividex.Views.Fragments.TransferToBank.TabFragment.OtherBankFragment;

import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.DataCallback;
import app.payment.callbacks.MoneyTransferHelper;
import app.base.BasePresenter;
import app.contract.service.Selectable;
import app.presenter.payment.TransferToBankPresenter;
import app.base.view.BaseView;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;

/**
 * <b>Transfer To Bank Fragment</b>
 * Shows the "my bank" and "other bank" tabs and handles the user events to transfer
 * money from a linked bank or to another bank account <br>
 * <p>
 * bank name, account number, first name, last name the user wants to transfer to.
 */

public class TransferToBankFragment extends TransactionBaseFragment implements
        BaseView, TransactionReviewFragmentV2.OnPinRequestListener {

    @BindView(R.id.transferToBankViewPager)
    public ViewPager viewPager;
    @BindView(R.id.transferToBankTabLayout)
    public TabLayout tabLayout;

    public FragmentListPagerAdapter pagerAdapter;
    /**
     * Created in onViewCreated as a TransferToBankPresenter; every transfer path casts it back to
     * that type, so it must exist before they run.
     */
    public BaseView.Presenter presenter;
    public MyBankFragment myBankFragment;
    public OtherBankFragment otherBankFragment;
    /**
     * Recipient fields from bankCode to lastName are filled only on the other-bank path of
     * onTransactionReady; showTransactionReview and onResult read them.
     */
    public String bankCode;
    public String bankName;
    public String accountNumber;
    public String amount;
    public String firstName;
    public String lastName;
    /**
     * Set from the pending title in onTransactionReady. It ends each command and is also sent as
     * the "Pin" field of the confirm request.
     */
    public String msisdn;

    @Override
    public void showProgress(boolean show, String msg) {
        setProgressVisible(show, msg);
    }

    @Override
    public void showError(String errorMessage) {
        showMessageInSnackbar(errorMessage);
    }

    @Override
    public void onTransactionReady() {

        // Both pending values are read before branching; with no bundle, nothing is sent.
        Bundle bundle = consumePendingArguments();
        msisdn = consumePendingTitle();

        if (bundle != null) {

            // A missing flag defaults to false, which takes the other-bank path.
            boolean isTransferFromLinkedBank = bundle.getBoolean("isTransferFromLinkedBank", false);

            if (isTransferFromLinkedBank) {

                String bankCode = bundle.getString("bankCode", "");
                String amount = bundle.getString("amount", "");

                TransferToBankPresenter transferPresenter = (TransferToBankPresenter) presenter;
                ((TransferToBankFragment) transferPresenter.view).setProgressVisible(true, "Performing your transaction...");
                String command = "TRFB  " + bankCode.trim() + " " + amount.trim() + " " + msisdn;
                Selectable.SelectableListener interactor = transferPresenter.callback;
                // The same callback object is cast to SessionData for the number and token and to
                // MoneyTransferHelper to send, so it must implement both or a ClassCastException
                // is thrown.
                String userMsisdn = ((SessionData) interactor).getMsisdn();
                String token = ((SessionData) transferPresenter.callback).getAuthToken();
                ((MoneyTransferHelper) interactor).requestTransfer(userMsisdn, command, token);

            } else {

                // Missing keys become empty strings, so the trim() calls in onResult do not fail
                // on these fields.
                this.bankCode = bundle.getString("bankCode", "");
                bankName = bundle.getString("bankName", "");
                accountNumber = bundle.getString("accNo", "");
                amount = bundle.getString("amount", "");
                firstName = bundle.getString("firstName", "");
                lastName = bundle.getString("lastName", "");

                TransferToBankPresenter transferPresenter = (TransferToBankPresenter) presenter;
                ((TransferToBankFragment) transferPresenter.view).setProgressVisible(true, "Loading Please wait");
                // Product and ReferenceId go out empty. The call is enqueued asynchronously, and
                // its reply is handled by DataCallback wrapping the transfer helper inside an
                // ApiCallback.
                JsonObject request = new JsonObject();
                request.addProperty("MSISDN", ((SessionData) transferPresenter.callback).getMsisdn());
                request.addProperty("Pin", msisdn);
                request.addProperty("DestinationCode", this.bankCode);
                request.addProperty("Keyword", "TRFO");
                request.addProperty("Amount", amount);
                request.addProperty("Product", "");
                request.addProperty("ReferenceId", "");
                Selectable.SelectableListener interactor = transferPresenter.callback;
                String token = ((SessionData) interactor).getAuthToken();
                MoneyTransferHelper transferInteractor = (MoneyTransferHelper) interactor;
                ApiClient.createService().getConfirmResponse(token, request)
                        .enqueue(new ApiCallback<>(new DataCallback(transferInteractor)));

            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle sis) {
        return inflater.inflate(R.layout.fragment_transfer_to_bank, container, false);
    }

    /**
     * Rows always start with amount, bank, account holder and account number. Cashback and charge
     * rows follow when they are not null. A reward row appears only when the reward parses to a
     * positive integer, e.g. "0" adds nothing and "5" adds a row. A non-numeric reward throws
     * NumberFormatException.
     */
    public void showTransactionReview(String cashbackAmount, String total_charge_amount, String reward) {

        ArrayList<TransactionReviewInfoItemViewModel> transactionReviewInfoItemViewModelList = new ArrayList<>();

        Log.d("TransferToBankFragment", "onGettingCashBackInfo: " + total_charge_amount);
        transactionReviewInfoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Amount", "Rs " + amount, false, true));
        transactionReviewInfoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Bank", bankName, false, false));
        transactionReviewInfoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Account Holder", firstName + " " + lastName, false, false));
        transactionReviewInfoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Account Number", accountNumber, false, false));


        if (cashbackAmount != null) {
            TransactionReviewInfoItemViewModel cashbackAmountModel = new TransactionReviewInfoItemViewModel("Cashback Amount", cashbackAmount, true, true);
            // Cashback and reward rows get the cashback color resource in index.
            cashbackAmountModel.index = R.color.cashback_color;
            transactionReviewInfoItemViewModelList.add(cashbackAmountModel);
        }

        if (total_charge_amount != null) {
            transactionReviewInfoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Charge Amount", total_charge_amount, true, true));
        }

        if (reward != null && Integer.valueOf(reward) > 0) {
            TransactionReviewInfoItemViewModel rewardModel = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward), reward, true, true);
            rewardModel.index = R.color.cashback_color;
            transactionReviewInfoItemViewModelList.add(rewardModel);
        }

        TransactionReviewFragmentV2InfoViewModel transactionReviewFragmentV2InfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", transactionReviewInfoItemViewModelList);

        // The host listener opens the review from the built model; this fragment is passed along
        // with a null second argument.
        listener.openTransactionReview(transactionReviewFragmentV2InfoViewModel, null, this);
    }

    public void showTransactionSuccess(String successMessage) {
        // Needs an attached activity, since getActivity() is dereferenced for the resource string.
        String additionalMessage = getActivity().getResources().getString(R.string.perform_another_transaction);
        listener.showDialogMessage(successMessage, additionalMessage);
    }

    @Override
    public void showMessage(String msg) {
        String additionalMessage = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(msg, additionalMessage);
    }

    @Override
    public void onViewCreated(final View view, Bundle sis) {
        ButterKnife.bind(this, view);
        // The child fragment manager makes the tab fragments children of this fragment.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        myBankFragment = new MyBankFragment();
        otherBankFragment = new OtherBankFragment();

        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(myBankFragment);
        fragmentArrayList.add(otherBankFragment);

        pagerAdapter.fragments = fragmentArrayList;

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // getTabAt returns null for a missing index; the catch logs instead of crashing when the
        // tabs don't match the adapter.
        try {

            tabLayout.getTabAt(0).setCustomView(R.layout.tab_transfer_my_bank);
            tabLayout.getTabAt(1).setCustomView(R.layout.tab_transfer_other_bank);

        } catch (NullPointerException e) {
            Log.d("APPEXCEPTION", "Please initialize tab adapter with proper data");
        }

        presenter = new TransferToBankPresenter(this);
        // The adapter's list still holds both tab fragments; only these fields are cleared.
        myBankFragment = null;
        otherBankFragment = null;

        // Selects the first tab only on first creation; after a restore, the pager keeps its saved
        // page.
        if (sis == null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();

    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;

    }

    @Override
    public void onResult(Bundle data) {

        // Needs the other-bank fields and msisdn to be non-null, or trim() throws. For example,
        // bank code "B1", account "123", amount "500", names "Ann Marie" and "Lee", and msisdn "9"
        // give "TRFO B1 123 500 Ann_Marie Lee 9".
        TransferToBankPresenter transferPresenter = (TransferToBankPresenter) presenter;
        ((TransferToBankFragment) transferPresenter.view).setProgressVisible(true, "Performing your transaction...");
        // Space-separated transfer command; spaces inside the names become underscores
        String command = "TRFO " + this.bankCode + " " + accountNumber.trim() + " " + this.amount.trim() + " "
                + firstName.trim().replaceAll(" ", "_") + " " + lastName.trim().replaceAll(" ", "_") + " " + msisdn.trim();
        // As in onTransactionReady, the callback must be both SessionData and MoneyTransferHelper.
        Selectable.SelectableListener interactor = transferPresenter.callback;
        String userMsisdn = ((SessionData) interactor).getMsisdn();
        String token = ((SessionData) transferPresenter.callback).getAuthToken();
        ((MoneyTransferHelper) interactor).requestTransfer(userMsisdn, command, token);
    }
}
