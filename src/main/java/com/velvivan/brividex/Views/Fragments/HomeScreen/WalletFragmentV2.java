/*
 * Shows a two-page wallet pager, balance and mini statement, and acts as the ReportView of an
 * AccountInfoPresenter whose ClientHolder repository sends the requests. onValueSelected, which
 * onTransactionReady calls with the pending title, uses transactionType and network availability
 * to choose between a balance or mini statement call over the network and an encrypted SMS.
 * Results are written straight into the child fragments by showReportRecord and showList, and
 * showReportRecord and showReport set transactionType back to 0 afterwards. refreshWalletData sets
 * transactionType itself and requests the balance and the pending transactions without a PIN.
 */
package com.velvivan.brividex.Views.Fragments.HomeScreen;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.WalletTab.BalanceFragment;
import com.velvivan.brividex.Views.Fragments.WalletTab.MiniStatementFragment;

import androidx.fragment.app.FragmentManager;

import app.model.upload.UploadImageResponse;
import app.model.response2.MiniStatementResponse;
import app.payment.wallet.WalletDetailResponse;
import app.presenter.payment.AccountInfoPresenter;
import app.base.view.ReportView;
import app.api.ApiCallback;
import relay.EventListener;
import relay.MessageListener;
import relay.StateListener;
import relay.StatusListener;
import relay.ClientHolder;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.adapter2.MiniStatementAdapter;
import app.ui.base.TransactionBaseFragment;
import app.wallet.ministatement.MiniStatementUpdater;
import app.sms.SmsSender;
import app.ui.listeners.StringResultCallback;
import app.util.AppUtils;
import app.brividex.helpers.EncryptionUtil;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class WalletFragmentV2 extends TransactionBaseFragment implements StringResultCallback, View.OnClickListener, ReportView {

    @BindView(R.id.walletTabTabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.walletTabViewPager)
    public ViewPager viewPager;

    public FragmentListPagerAdapter pagerAdapter;
    /**
     * Kept as fields so the ReportView callbacks can write into the child fragments directly.
     */
    public BalanceFragment balanceFragment;
    public MiniStatementFragment miniStatementFragment;
    public FragmentManager fragmentManager;
    public AccountInfoPresenter presenter;
    // 0 requests the balance, 1 the mini statement
    public int transactionType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        presenter = new AccountInfoPresenter(this);
        fragmentManager = getChildFragmentManager();
        balanceFragment = new BalanceFragment();
        miniStatementFragment = new MiniStatementFragment();
        // Pages are held by the child fragment manager, so they belong to this fragment rather
        // than to the activity.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());

        // Let's add values to pagerAdapter
        ArrayList<Fragment> list = new ArrayList<>();
        // List order is tab order: index 0 is the balance page and index 1 the mini statement
        // page, matching the custom tab views set below.
        list.add(balanceFragment);
        list.add(miniStatementFragment);
        // Let's bind to the pagerAdapter
        pagerAdapter.fragments = list;
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // setup tab names and icons
        try {
            // getTabAt returns null if the adapter produced fewer tabs, and the resulting
            // NullPointerException is only logged.
            tabLayout.getTabAt(0).setCustomView(R.layout.tab_balance);
            tabLayout.getTabAt(1).setCustomView(R.layout.tab_mini_statement);
        } catch (NullPointerException e) {
            Log.d("APPEXCEPTION", "Please initialize tab adapter with proper data");
        }
        // Only on first creation; after a restore the pager keeps the page it had.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        // The lifecycle call is handled here instead of in the superclass
        super.onPause();
        // presenter.isDetached is cleared here, and onResume calls presenter.resume().
        presenter.isDetached = false;
    }

    @Override
    public void onResume() {
        // The lifecycle call is handled here instead of in the superclass
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onValueSelected(String value) {
        // Four branches by network and transactionType; any value other than 0 or 1 sends nothing.
        // Example: offline with type 1 sends the SMS body "MNST " plus the PIN.
        if (AppUtils.isNetworkAvailable(getContext()) && transactionType == 0) {
            AccountInfoPresenter presenter = this.presenter;
            presenter.view.showProgress(true, "Performing your transaction...");
            ClientHolder repository = presenter.repository;
            String msisdn = repository.getMsisdn();
            String authorization = presenter.repository.getAuthToken();
            JsonObject params = new JsonObject();
            // Here the PIN travels as its own field: addProperties gets the msisdn with key MSISDN
            // and the PIN with key PIN.
            AppUtils.addProperties(params, msisdn, "MSISDN", value, "PIN");
            // The reply is handled by an EventListener built on the same repository.
            repository.dispatcher.getCurrentBalanceV2(authorization, params).enqueue(new ApiCallback<>(new EventListener(repository)));
        } else if (!AppUtils.isNetworkAvailable(getContext()) && transactionType == 0) {
            sendRequestViaSms(value);
        } else if (AppUtils.isNetworkAvailable(getContext()) && transactionType == 1) {
            AccountInfoPresenter presenter = this.presenter;
            presenter.view.showProgress(true, "Performing your transaction...");
            ClientHolder repository = presenter.repository;
            String msisdn = repository.getMsisdn();
            String authorization = presenter.repository.getAuthToken();
            JsonObject params = new JsonObject();
            params.addProperty("MSISDN", msisdn);
            // For the mini statement the PIN is embedded in the message text, e.g. PIN 1234 gives
            // "MNST 1234", and a StateListener handles the reply.
            params.addProperty("MessageBody", "MNST " + value);
            repository.dispatcher.getMiniStatement(authorization, params).enqueue(new ApiCallback<>(new StateListener(repository)));
        } else if (!AppUtils.isNetworkAvailable(getContext()) && transactionType == 1) {
            sendRequestViaSms(value);
        }
    }

    /**
     * Messages use a dialog and errors an alert, both from AppUtils.
     */
    @Override
    public void showMessage(String message) {
        AppUtils.showMessageDialog(getContext(), message);
    }

    @Override
    public void showError(String message) {
        AppUtils.showAlert(getContext(), message);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Progress from both the presenter and this fragment goes through the base class's
        // setProgressVisible.
        setProgressVisible(show, message);
    }

    @Override
    public void showReportRecord(String balance, String message, String interestBalance, String description,
                            long timestamp, String earmarkBalance, String loyaltyPoints) {
        // A null balance is the failure path: the message is shown, the refresh control is
        // re-enabled and both animations stop.
        if (balance == null) {
            AppUtils.showMessageDialog(getContext(), message);
            BalanceFragment balanceFragment = this.balanceFragment;
            balanceFragment.walletBalanceRefreshView.setEnabled(true);
            balanceFragment.stopViewAnimation(balanceFragment.walletBalanceRefreshView);
            balanceFragment.stopViewAnimation(balanceFragment.walletBalanceTextView);
        } else {
            // An empty balance is shown as zero, e.g. "" ends up as "Rs.0.00".
            if (balance.isEmpty()) {
                balance = "0.00";
            }
            BalanceFragment balanceFragment = this.balanceFragment;
            try {
                balanceFragment.walletBalanceRefreshView.setEnabled(true);
                // The balance is stored on the child before the text view check, so it is kept
                // even when that view does not exist.
                balanceFragment.balance = balance;
                balanceFragment.stopViewAnimation(balanceFragment.walletBalanceRefreshView);
                TextView walletBalanceTextView = balanceFragment.walletBalanceTextView;
                if (walletBalanceTextView != null) {
                    walletBalanceTextView.startAnimation(balanceFragment.balanceAnimation);
                    // Shown with the Rs. prefix, e.g. "1500.00" becomes "Rs.1500.00".
                    balanceFragment.walletBalanceTextView.setText("Rs." + balanceFragment.balance);
                }
            } catch (Exception e) {
            }
            hideKeyboard();
        }
        // Reset after every record, so the next PIN goes to a balance request unless something
        // sets the type again.
        transactionType = 0;
    }

    @Override
    public void showWalletDetail(WalletDetailResponse response, String balance) {
    }

    @Override
    public void showUploadResult(UploadImageResponse response, String dateAdded) {
    }

    @Override
    public void showList(List<MiniStatementResponse> data) {
        MiniStatementFragment miniStatementFragment = this.miniStatementFragment;
        if (miniStatementFragment != null) {
            // True only for a non-null, non-empty list.
            miniStatementFragment.hasStatements = data != null && data.size() > 0;
            if (miniStatementFragment.isViewCreated) {
                // The shown count is two less than the list size, e.g. 7 entries give "Last 5
                // Transactions".
                miniStatementFragment.transactionCount = data.size() - 2;
                miniStatementFragment.lastTransactions.setText("Last " + miniStatementFragment.transactionCount + " Transactions");
                MiniStatementAdapter adapter = miniStatementFragment.adapter = new MiniStatementAdapter(data);
                miniStatementFragment.recyclerView.setAdapter(adapter);
                // Clearing it drops any earlier deferred list, so that list cannot later overwrite
                // the one just shown.
                miniStatementFragment.pendingUpdate = null;
            } else {
                // Applied once the fragment's views exist
                miniStatementFragment.pendingUpdate = new MiniStatementUpdater(miniStatementFragment, data);
            }
        }
    }

    @Override
    public void showReport(String description, String message) {
        hideKeyboard();
        // A non-null description means success and shows the success string through showError's
        // alert; otherwise the message goes in a dialog.
        if (description != null) {
            showError(getString(R.string.transaction_success));
        } else {
            AppUtils.showMessageDialog(getContext(), message);
        }
        // Reset here as well, ending the current request type.
        transactionType = 0;
    }

    @Override
    public void onTransactionReady() {
        // The host hands the PIN it asked for as the pending title.
        onValueSelected(consumePendingTitle());
    }

    /**
     * Type 0 builds "BALN " plus the PIN and any other value "MNST " plus the PIN; the text is
     * encrypted, then encoded, and sent by SMS to the fixed destination below with the prefix "APP
     * ". Exceptions from encrypting or sending are caught here.
     */
    public void sendRequestViaSms(String pin) {
        setProgressVisible(true, "Performing request using SMS...");
        String requestBody;
        if (transactionType == 0) {
            requestBody = AppUtils.concatTwoStrings("BALN ", pin);
        } else {
            requestBody = AppUtils.concatTwoStrings("MNST ", pin);
        }

        try {
            String message = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(requestBody));
            SmsSender smsSender = new SmsSender(getActivity(), getActivity().getFragmentManager());
            smsSender.send("12345", "APP " + message, new SmsSender.SmsResultListener() {
                @Override
                public void onSmsResult(int count, String err) {
                    setProgressVisible(false, "");
                    String message2 = "Request could not be sent. Please try again.";
                    showError(message2);
                }

                @Override
                public void onSmsSent(int requestId) {
                }

                @Override
                public void onPermissionDenied() {
                }

                @Override
                public void onSimPromptCancelled() {
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Sets transactionType to requestCode, then enqueues two calls without a PIN: the current
     * balance, answered through a MessageListener, and the pending transactions, answered through
     * a StatusListener. Neither call waits for the other, so the replies can arrive in either
     * order.
     */
    public void refreshWalletData(int requestCode) {
        this.transactionType = requestCode;
        AccountInfoPresenter presenter = this.presenter;
        ClientHolder repository = presenter.repository;
        String msisdn = repository.getMsisdn();
        String authorization = presenter.repository.getAuthToken();
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", msisdn);
        repository.dispatcher.getCurrentBalance(authorization, params).enqueue(new ApiCallback<>(new MessageListener(repository)));
        ClientHolder pendingRepository = this.presenter.repository;
        String pendingMsisdn = pendingRepository.getMsisdn();
        JsonObject pendingParams = new JsonObject();
        // This request names the key Msisdn, while the balance request uses MSISDN; each is kept
        // exactly as written.
        pendingParams.addProperty("Msisdn", pendingMsisdn);
        pendingRepository.dispatcher.getPendingTransactions(pendingRepository.getAuthToken(), pendingParams).enqueue(new ApiCallback<>(new StatusListener(pendingRepository)));
    }
}
