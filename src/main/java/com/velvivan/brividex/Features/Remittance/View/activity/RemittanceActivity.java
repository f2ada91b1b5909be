/*
 * Drives the remittance screens: it reacts to presenter callbacks by storing values and switching
 * the fragment in one container. onCreate reads the "From" extra into source, creates the
 * presenter, observes LiveDataViewModel through RemittanceEventHandler and opens the first screen.
 * Fields set in one callback are read in later ones. onValueSelected stores the number and starts
 * validation. showValidateIcn stores the response, service code and amounts. showCountryList turns
 * those into review rows and a total. onResult sends with the stored values, and showPurposeList
 * passes the total and control number on to the success screen. For that reason these callbacks
 * depend on running in this order.
 */
package com.velvivan.brividex.Features.Remittance.View.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.Remittance.View.Fragment.RemittanceLoadMoneySuccessFragment;
import com.velvivan.brividex.Features.Remittance.View.Fragment.TrackMoneyDetailFragment;
import com.velvivan.brividex.Features.Remittance.View.Fragment.TransactionDetailsFragment;
import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import app.ui.util.FeatureHelper;
import app.model.charges.CashBackInfo;
import app.remittance.model.lookup.Partner;
import app.remittance.model.lookup.PartnerListResponse;
import app.remittance.model.detail.MgDetailResponse;
import app.remittance.presenter.contract.RemittanceView;
import app.remittance.presenter.RemittancePresenter;
import app.remittance.ui.handler.RemittanceEventHandler;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.brividex.helpers.TransactionConstants;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

public class RemittanceActivity extends TransactionWithLaterPinRequestActivity implements RemittanceView
        , NewTransactionReviewFragment.ResultCallback {

    public RemittanceView.Presenter presenter;
    /**
     * source is overwritten in onCreate with the intent extra and can become null. mobileNumber
     * stays null until onValueSelected runs.
     */
    public String source = "", mobileNumber, serviceCode = "", remarks = "", amount = "", bonusAmount = "", rewardPoints = "", controlNumber = "";
    public ValidateICNResponse validateResponse;

    /**
     * Worked out in showCountryList and read later by showPurposeList for the success screen.
     */
    public double totalAmount;

    @Override
    public void showResultScreen(MgDetailResponse data, String message) {
    }

    @Override
    public void showProgress(boolean shouldShow, String source) {
        showProgressBar(shouldShow, source);
    }

    @Override
    public void showCountryList(CashBackInfo data, String message) {
        if (data != null) {
            Bundle transReviewBundle = new Bundle();
            ArrayList<TransactionReviewInfoItemViewModel> reviewData = new ArrayList<>();

            reviewData.add(new TransactionReviewInfoItemViewModel("Received Amount",
                    AppUtils.appendFormattedAmount(amount, AppUtils.newStringBuilder("Rs ")), false, true));

            // parseDouble throws on a null or non-numeric total, and the same holds for the bonus,
            // charge and cashback parses below.
            totalAmount = Double.parseDouble(data.totalAmount);

            // Only the exact strings "0" and "" are skipped. A value such as "0.00" still adds a
            // row and adds zero to the total.
            if (bonusAmount != null && !bonusAmount.equalsIgnoreCase("0") && !bonusAmount.equalsIgnoreCase("")) {
                reviewData.add(new TransactionReviewInfoItemViewModel("Bonus Amouant",
                        AppUtils.appendFormattedAmount(bonusAmount, AppUtils.newStringBuilder("Rs. ")), false, true));
                totalAmount += Double.parseDouble(bonusAmount);
            }

            if (data.charge != null && !data.charge.equalsIgnoreCase("")) {
                reviewData.add(new TransactionReviewInfoItemViewModel("Service Charge",
                        data.charge, false, false));
                // Example: total "1000", bonus "50", charge "10" and cashback "5" give 1000 + 50 -
                // 10 + 5 = 1045.
                totalAmount -= Double.parseDouble(data.charge);
            }

            if (data.cashback != null && !data.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel cashBackItem = new TransactionReviewInfoItemViewModel("Cashback",
                        data.cashback, false, true);
                // index carries a color resource id so the cashback row can be tinted.
                cashBackItem.index = R.color.cashback_color;
                reviewData.add(cashBackItem);
                totalAmount += Double.parseDouble(data.cashback);
            }

            // Integer.valueOf throws on a value that is not a whole number, such as "1.5".
            if (data.rewardPoint != null && Integer.valueOf(data.rewardPoint) > 0) {
                rewardPoints = data.rewardPoint;
                transReviewBundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), data.rewardCustomerGroup);
                transReviewBundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), data.rewardMultiplier);
                transReviewBundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), data.rewardPoint);
            }
            // validateResponse must already be set by showValidateIcn, or this line throws a
            // NullPointerException.
            Partner detailPartner = AppUtils.findPartner(validateResponse.getPartner());
            if (detailPartner != null) {
                transReviewBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), detailPartner.getPartnerName());
                transReviewBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), detailPartner.getPartnerIconUrl());
            }
            transReviewBundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), controlNumber);
            // String.valueOf on a double gives text such as "1045.0", and this is the form that
            // ends up in the bundle.
            transReviewBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            openNewTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction"
                            , "RECEIVE"
                            , reviewData)
                    , transReviewBundle, this);
        } else {
            // A null message is replaced with a generic text before the error screen opens.
            showErrorScreen(message == null ? "Something went wrong" : message);
        }
    }


    @Override
    public void showPartnerList(PartnerListResponse partnerList, String message) {
        if (partnerList == null) {
            showErrorScreen(message);
        } else {
            // The whole partner list is stored as JSON under "RemitCountryJson", replacing any
            // earlier value. apply writes it asynchronously.
            BRIVIDEXApplication.sharedPreferences.edit().putString("RemitCountryJson", new Gson().toJson(partnerList)).apply();
        }
    }

    /**
     * On success, opens the success screen with the transaction id, control number, reward points
     * and the total from showCountryList.
     */
    @Override
    public void showPurposeList(TransactionResponse data, String message) {
        if (data != null) {
            Fragment newFragment = new RemittanceLoadMoneySuccessFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", validateResponse);
            bundle.putString("transid", data.getTransactionId());
            bundle.putString("icn_number", controlNumber);
            bundle.putString("rewardPoints", rewardPoints);
            bundle.putString("totalAmount", String.valueOf(totalAmount));
            newFragment.setArguments(bundle);
            // openFragment creates its own fragment from the layout id and sets this bundle on it
            // as arguments.
            openFragment(R.layout.fragment_remit_load_money_success, "Load Money", true, bundle, false);
        } else {
            showErrorScreen(message);
        }
    }

    /**
     * Called once the review is confirmed. It sends using the value stored by onValueSelected.
     */
    @Override
    public void onResult(Bundle result) {
        ((RemittancePresenter) presenter).sendRemittance(mobileNumber, remarks, controlNumber, null, serviceCode, "", "", "", false, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        // The same extra goes both into the first screen's arguments and into source, which later
        // decides how showValidateIcn routes.
        bundle.putString("From", getIntent().getStringExtra("From"));
        source = getIntent().getStringExtra("From");
        presenter = new RemittancePresenter(this);
        // Account details are fetched only when the flow was opened as "Receive Money", compared
        // case-insensitively.
        if (source != null && source.equalsIgnoreCase("Receive Money")) {
            ((RemittancePresenter) presenter).fetchAccountDetails();
        }

        // The observer is bound to this activity's lifecycle, so events reach
        // RemittanceEventHandler only while the activity is active.
        ViewModelProviders.of(this, null)
                .get(LiveDataViewModel.class).liveData.observe(this, new RemittanceEventHandler(this));
        // shouldAdd is false, so this replaces the container's content and adds no back-stack
        // entry for the first screen.
        openFragment(R.layout.fragment_receive_money_from_remit, "Receive Money", false, bundle, false);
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
    public void onValueSelected(String pin) {
        super.onValueSelected(pin);
        // mobileNumber is written before validation starts, so it is already set when onResult
        // sends.
        mobileNumber = pin;
        ((RemittancePresenter) presenter).validateControlNumber(pin, remarks, controlNumber, null);
    }

    @Override
    public void showError(String message) {
        // Errors and plain messages both open the same error screen.
        showErrorScreen(message);
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message);
    }

    @Override
    public void showErrorScreen(String message) {
        // The error screen is added on top of the current fragment with an unnamed back-stack
        // entry, so going back returns to the earlier screen.
        openFragment(R.layout.fragment_remit_error_screen, "", true, AppUtils.createBundleWithString("errorMessage",
                message), false);

    }

    @Override
    public void showValidateIcn(ValidateICNResponse response, String message) {
        if (response != null) {
            validateResponse = response;
            // Both the service code and the amounts are kept here because the review and send
            // steps read them later.
            serviceCode = response.getResponseData();
            amount = response.getAmount();
            bonusAmount = response.getBonusAmount();
            // The literal comes first in the comparison, so a null source falls into the tracking
            // branch instead of throwing.
            if ("Receive Money".equalsIgnoreCase(source)) {
                // getStatus is compared case-insensitively with "unpaid". Any other status shows
                // the response description as an error, and a null status throws.
                if (response.getStatus().equalsIgnoreCase("unpaid")) {
                    Fragment newFragment = new TransactionDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("validateResponse", response);
                    bundle.putString("controlNumber", controlNumber);
                    newFragment.setArguments(bundle);
                    openFragment(R.layout.fragment_transaction_details, "Transaction Details", true, bundle, false);
                } else {
                    showErrorScreen(response.getResponseDescription());
                }
            } else {
                // The tracking screen gets no arguments, so the response reaches it only through
                // updateViewModel.
                updateViewModel(response, "");
                Fragment newFragment = new TrackMoneyDetailFragment();
                openFragment(R.layout.fragment_track_money_details, "Transaction Details", true, null, false);
            }
        } else {
            showErrorScreen(message);
        }
    }

    public void openFragment(int fragmentId, String header, boolean shouldAdd, Bundle data, boolean addedToBackStack) {
        // The fragment class is chosen from the layout id. The caller's bundle, which may be null,
        // becomes its arguments.
        Fragment newFragment = FeatureHelper.createFragment(fragmentId);
        newFragment.setArguments(data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
        transaction.setCustomAnimations(R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_right,
                R.anim.exit_to_left);
        // Either add on top of the current fragment or replace it
        if (shouldAdd) {
            transaction.add(R.id.transactionActivityFragmentContainer, newFragment, null);
            // Both branches add a back-stack entry, and only its name differs. Every call in this
            // activity that adds passes false, so its entries are unnamed.
            if (addedToBackStack) {
                transaction.addToBackStack(header);
            } else {
                transaction.addToBackStack(null);
            }
        } else {
            // Replacing adds no back-stack entry, so back does not return to the fragment that was
            // replaced.
            transaction.replace(R.id.transactionActivityFragmentContainer, newFragment, null);
        }
        // commit schedules the transaction, so the new fragment is not in place yet when this
        // method returns.
        transaction.commit();
    }
}
