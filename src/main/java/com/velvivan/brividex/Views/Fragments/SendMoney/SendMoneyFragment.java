/*
 * Runs the send-money screen as a ViewPager of tabs and drives it through a review, a PIN step and
 * a confirm call. When the host bundle sets keyPerformTransactionOnly, the pager holds a single
 * AfterQrScanFragmentTab; otherwise it holds a mobile-number tab and a QR scanner tab.
 * showTransactionReview stores cashback and reward points, and onTransactionReady stores amount
 * and mobile number before it enqueues the JSON confirm request. onTransactionSuccess then reads
 * those same fields to save a recent transaction and send analytics, so the fields carry state
 * from one step to the next.
 */
package com.velvivan.brividex.Views.Fragments.SendMoney;

import android.content.Context;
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
import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment.AfterQrScanFragmentTab;
import com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment.MobileNumberTab;

import app.analytics.cashout.CashoutEvent;
import app.brividex.core.data.DatabaseHelper;
import app.data.JsonMapper;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.SendMoneyDebugCallback;
import app.payment.callbacks.ExportSession;
import app.base.BasePresenter;
import app.model.response2.DenominationList;
import app.model.recent.ModulePayload;
import app.model.recent.PostpaidRequest;
import app.presenter.payment.SendMoneyPresenter;
import app.mvp.view.contract.SendMoneyView;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.base.TransactionBaseFragment;
import app.sendmoney.callbacks.SendMoneyQrScanCallback;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * Acts as the presenter's view, watches pager page changes and receives the PIN callback from the
 * review screen it opens.
 */
public class SendMoneyFragment extends TransactionBaseFragment implements
        SendMoneyView, ViewPager.OnPageChangeListener, TransactionReviewFragmentV2.OnPinRequestListener {

    /**
     * Created in onViewCreated. Other methods cast it to SendMoneyPresenter or BasePresenter, so
     * it must be one of those.
     */
    public SendMoneyView.Presenter presenter;

    @BindView(R.id.sendMoneyViewPager)
    public ViewPager viewPager;

    @BindView(R.id.sendMoneyTabLayout)
    public TabLayout tabLayout;
    /**
     * loadDenominations reads its currentFragment to decide whether suggested amounts can be
     * delivered.
     */
    public FragmentListPagerAdapter pagerAdapter;

    /**
     * Set only in the two-tab branch of onViewCreated, so it stays null in transaction-only mode.
     */
    public BarcodeCaptureFragment barcodeFragment;

    /**
     * Holds the raw bundle value, such as "Rs 500", not the trimmed transfer amount, and that raw
     * form is what gets saved as a recent transaction.
     */
    public String amount;
    public String mobileNumber;
    /**
     * Assigned only when the review gets a non-empty value, so an earlier value survives a later
     * review that has none.
     */
    public String cashback;
    public String rewardPoints;

    public SendMoneyFragment(){

    }

    @Override
    public void onPageSelected(int position) {

        if (position == 2)
            hideKeyboard();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because viewPager and tabLayout are used right below.
        ButterKnife.bind(this, view);
        presenter = new SendMoneyPresenter(this);
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());

        Bundle bundle = getHostBundle();
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // In transaction-only mode the whole host bundle is forwarded to the single tab, and the
        // tab strip is hidden because there is only one page.
        if (bundle != null && bundle.getBoolean("keyPerformTransactionOnly", false)) {
            Fragment moneyTransactionFragment = new AfterQrScanFragmentTab();
            moneyTransactionFragment.setArguments(bundle);

            fragmentList.add(moneyTransactionFragment);
            tabLayout.setVisibility(View.GONE);
        } else {
            fragmentList.add(new MobileNumberTab());

            getContext();
            // The scanner reports its results through a callback that holds this fragment, and the
            // "from" argument tags where the scan was started.
            SendMoneyQrScanCallback resultListener = new SendMoneyQrScanCallback(this);
            barcodeFragment = new BarcodeCaptureFragment();
            barcodeFragment.resultListener = resultListener;
            barcodeFragment.pendingTitle = getResources().getString(R.string.scan_receiver_qr);
            Bundle barcodeArguments = new Bundle();
            barcodeArguments.putString("from", "SendMoney");
            barcodeFragment.setArguments(barcodeArguments);
            fragmentList.add(barcodeFragment);
        }

        // The list is set before setAdapter so the adapter already has its pages when the pager
        // first asks for them, and setupWithViewPager then builds one tab per page.
        pagerAdapter.fragments = fragmentList;
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(this);

        // With only one page, getTabAt(1) returns null and setCustomView throws; the catch logs
        // this, and the first tab keeps the custom view it already received.
        try {
            TabLayout.Tab mobileNumberTab = tabLayout.getTabAt(0);
            mobileNumberTab.setCustomView(R.layout.tab_mobile_number);

            TabLayout.Tab qrTab = tabLayout.getTabAt(1);
            qrTab.setCustomView(R.layout.tab_qr);
        } catch (NullPointerException e) {
            Log.d("IMEPAYEXCEPTION", "Please initialize tab adapter with proper data");
        }


        // Jumps to the first page only on a fresh creation, so a restored fragment keeps the page
        // the pager restores.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Builds the review rows in a fixed order: amount, recipient name if it is not blank,
     * recipient number, a service charge if non-empty, cashback if non-empty, and reward points if
     * positive. For example, rewardPoints "0" adds no row while "15" adds one. A non-numeric
     * rewardPoints makes Integer.valueOf throw NumberFormatException.
     */
    public void showTransactionReview(String serviceCharges, String cashback, String name, String number, String amount, String rewardPoints) {
        ArrayList<TransactionReviewInfoItemViewModel> transactionReviewInfoItemViewModels = new ArrayList<>();

        transactionReviewInfoItemViewModels.add(new TransactionReviewInfoItemViewModel("Amount", amount, false, true));

        if(name != null && name.trim().length() > 0) {
            transactionReviewInfoItemViewModels.add(new TransactionReviewInfoItemViewModel("Recipient Name", name, false, false));
        }

        transactionReviewInfoItemViewModels.add(new TransactionReviewInfoItemViewModel("Recipient Number", number, false, false));

        if (serviceCharges != null && !serviceCharges.equalsIgnoreCase("")) {
            transactionReviewInfoItemViewModels.add(new TransactionReviewInfoItemViewModel("Service Charge", serviceCharges, true, true));
        }

        if (cashback != null && !cashback.equalsIgnoreCase("")) {
            this.cashback = cashback;
            TransactionReviewInfoItemViewModel cashBack = new TransactionReviewInfoItemViewModel("Cashback", cashback, false, true);
            // The cashback row and the reward row carry a color resource in index.
            cashBack.index = R.color.cashback_color;
            transactionReviewInfoItemViewModels.add(cashBack);
        }

        if (rewardPoints != null && Integer.valueOf(rewardPoints) > 0) {
            this.rewardPoints = rewardPoints;
            TransactionReviewInfoItemViewModel reward = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward), rewardPoints, true, true);
            reward.index = R.color.cashback_color;
            transactionReviewInfoItemViewModels.add(reward);
        }

        TransactionReviewFragmentV2InfoViewModel transactionReviewInfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", transactionReviewInfoItemViewModels);

        // Passing this as the last argument makes the review screen call back here when a PIN is
        // requested.
        listener.openTransactionReview(transactionReviewInfoViewModel, null, this);

        CashoutEvent.getInstance().trackCashoutVerified(true, "");
    }

    @Override
    public void showMessage(String message) {
        // Every error goes through this method and is shown with a try-again button; it needs an
        // attached activity.
        String positiveButtonText = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, positiveButtonText);
    }

    @Override
    public void showProgress(boolean visibility, String message) {
        setProgressVisible(visibility, message);
    }

    /**
     * Only acts for the mobile-number tab. It reads a JSON list from shared preferences under
     * "sendMoneyDenos", and when no value is stored it falls back to eleven amounts from 100 to
     * 5000.
     */
    @Override
    public void loadDenominations(Fragment fragment) {
        if(fragment instanceof MobileNumberTab) {
            SendMoneyView.Presenter presenter = this.presenter;
            if (presenter != null) {
                ExportSession repository = (ExportSession) ((SendMoneyPresenter) presenter).sendMoneyApi;
                String denominationsJson = BRIVIDEXApplication.sharedPreferences.getString("sendMoneyDenos",
                        "{ \"denoList\": [\n            100,\n            200,\n            300,\n            500,\n            1000,\n            1500,\n            2000,\n            2500,\n            3000,\n            4000,\n            5000\n          ]}");
                DenominationList denominationList = null;
                String errorMessage;
                // Malformed JSON leaves denominationList null and keeps the parser's message.
                // Input that parses to null, such as an empty string, leaves errorMessage empty,
                // so an empty message is shown.
                try {
                    denominationList = JsonMapper.getGson().fromJson(denominationsJson, DenominationList.class);
                    errorMessage = "";
                } catch (JsonSyntaxException e) {
                    errorMessage = e.getMessage();
                }
                SendMoneyPresenter sendMoneyPresenter = (SendMoneyPresenter) repository.listener;
                ArrayList<GenericRecyclerViewModel> denominations = new ArrayList<>();
                if (denominationList != null) {
                    // Each number becomes a row labelled with "Rs " in front, so 500 becomes "Rs
                    // 500".
                    for (Integer denomination : denominationList.getDenoList()) {
                        int value = denomination;
                        denominations.add(new GenericRecyclerViewModel("Rs " + value, "Rs " + value, "", "", ""));
                    }
                    SendMoneyFragment sendMoneyFragment = (SendMoneyFragment) sendMoneyPresenter.view;
                    Fragment currentFragment = sendMoneyFragment.pagerAdapter.currentFragment;
                    // The amounts are handed over only if the pager's current page is the
                    // mobile-number tab; otherwise they are dropped.
                    if (currentFragment instanceof MobileNumberTab) {
                        ((MobileNumberTab) currentFragment).suggestedAmounts = denominations;
                    }
                } else {
                    ((SendMoneyFragment) sendMoneyPresenter.view).showMessage(errorMessage);
                }
            }
        }
    }

    @Override
    public void onTransactionReady() {
        // Does nothing when there are no pending arguments. The pending title is used both as the
        // request's Pin and as the presenter's senderNumber.
        Bundle bundle = consumePendingArguments();
        String message = consumePendingTitle();

        if (bundle != null) {
            amount = bundle.getString("amount", "");
            mobileNumber = bundle.getString("mobileNo", "");
            // Strips the currency label, so "Rs 500" becomes " 500" and then "500" after trim.
            String transferAmount = amount.replaceAll("Rs", "").trim();

            SendMoneyPresenter sendMoneyPresenter = (SendMoneyPresenter) presenter;
            ((SendMoneyFragment) sendMoneyPresenter.view).setProgressVisible(true, "Requesting...");
            sendMoneyPresenter.receiverNumber = mobileNumber;
            sendMoneyPresenter.senderNumber = message;
            sendMoneyPresenter.amount = transferAmount;

            // Token and MSISDN come from the presenter's sendMoneyApi, which must also be an
            // ExportSession, because the same object is passed to the response callback.
            String token = ((SessionData) sendMoneyPresenter.sendMoneyApi).getToken();
            String msisdn = ((SessionData) sendMoneyPresenter.sendMoneyApi).getMsisdn();
            ExportSession repository = (ExportSession) sendMoneyPresenter.sendMoneyApi;

            JsonObject request = new JsonObject();
            request.addProperty("MSISDN", msisdn);
            request.addProperty("Pin", message);
            request.addProperty("DestinationMsisdn", mobileNumber);
            request.addProperty("Keyword", "SEND");
            request.addProperty("Amount", transferAmount);
            request.addProperty("Product", "SEND");
            request.addProperty("ReferenceId", "");
            // The call runs asynchronously, and its result goes to SendMoneyDebugCallback, which
            // gets both the repository and the request it answers.
            ApiClient.createService().getConfirmResponse(token, request).enqueue(new ApiCallback<>(new SendMoneyDebugCallback(repository, request)));
        }
    }

    /**
     * Relies on amount and mobileNumber set by onTransactionReady, and on cashback and
     * rewardPoints from the last review, which may be null if the review never set them.
     */
    public void onTransactionSuccess(String message) {
        String tryBtnLabel = getActivity().getResources().getString(R.string.perform_another_transaction);
        listener.showDialogMessage(message, tryBtnLabel);

        // Store the transfer as a recent send money transaction
        Context context = getContext();
        Gson gson = new Gson();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        PostpaidRequest payload = new PostpaidRequest();
        payload.setAmount(amount);
        payload.setMobileNumber(mobileNumber);
        TransactionConstants.Module module = TransactionConstants.Module.SEND_MONEY;
        ModulePayload recentTransaction = new ModulePayload();
        recentTransaction.setModuleName(module.name());
        // The timestamp is the save time in milliseconds, and the payload is stored as a Gson JSON
        // string under the SEND_MONEY module name.
        recentTransaction.setDateTime(System.currentTimeMillis());
        recentTransaction.setModuleJson(gson.toJson(payload));
        databaseHelper.addRecentTransaction(recentTransaction);

        CashoutEvent.getInstance().trackCashoutCompleted(cashback, rewardPoints, true, "");
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
        Log.d("SendMOney", "OnPause send money");
    }

    @Override
    public void onResume() {
        // Lets the presenter resume each time the fragment comes back to the foreground.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_send_money, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the page listener that onViewCreated added.
        viewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onResult(Bundle bundle) {
        ((SendMoneyPresenter) presenter).performTransaction();
    }

    /**
     * Runs the message on the UI thread, so this method can be called from any thread; it needs an
     * attached activity.
     */
    public final void showInvalidQrError() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.showMessage(getActivity(), "Please use a valid QR Code for Send Money");
            }
        });

    }
}
