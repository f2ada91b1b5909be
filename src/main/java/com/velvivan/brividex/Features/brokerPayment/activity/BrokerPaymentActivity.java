/*
 * Lists payment brokers for the user to pick from. onCreate creates a BrokerPaymentPresenter with
 * this activity as its view and asks it to load brokers, and the presenter reports back through
 * the BrokerPaymentView callbacks. showBrokerList turns each broker into a searchable row and
 * shows the rows in a search fragment whose selections go to a BrokerSelectionListener. Messages
 * and errors appear in a bottom sheet that closes the activity when dismissed. The presenter field
 * is shared by onCreate, onPause and onResume.
 */
package com.velvivan.brividex.Features.brokerPayment.activity;

import android.os.Bundle;

import com.velvivan.brividex.Features.brokerPayment.model.BrokerPaymentListDetails;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import app.payment.broker.activity.BrokerSelectionListener;
import app.payment.broker.presenter.BrokerPaymentPresenter;
import app.payment.broker.presenter.BrokerPaymentView;
import app.payment.broker.response.BrokerPaymentListResponse;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.status.StringPair;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

public class BrokerPaymentActivity extends TransactionWithLaterPinRequestActivity implements BrokerPaymentView {

    /**
     * Set once in onCreate. onPause and onResume cast it to BasePresenter, so any other
     * ViewContract implementation would throw ClassCastException there.
     */
    public BrokerPaymentView.ViewContract presenter;
    public List<BrokerPaymentListDetails> brokerList;
    public GenericSearchListFragment searchFragment;

    @Override
    public void showProgress(boolean isLoading, String title) {
        showProgressBar(isLoading, title);
    }

    /**
     * The payment, charge and balance callbacks do nothing on this screen; only progress, the
     * broker list, messages and errors produce visible output.
     */
    @Override
    public void showPaymentResult(TransactionResponse result, String serviceName) {

    }

    @Override
    public void showServiceCharge(CashBackInfo result, String serviceName) {

    }

    @Override
    public void showBalance(CommissionResponse result, String serviceName) {

    }

    @Override
    public void showMessage(String message) {
        SnackbarBottomSheetFragment bottomSheetFragment = new SnackbarBottomSheetFragment();
        Bundle b = new Bundle();
        b.putString("message", message);
        bottomSheetFragment.setArguments(b);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
        // Set after show, so dismissing the sheet for any message finishes the activity, including
        // every error routed through showError.
        bottomSheetFragment.dismissListener = this::finish;
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void showBrokerList(BrokerPaymentListResponse result, String serviceName) {
        // A null result shows serviceName as the sheet text and finishes on dismiss. A result
        // whose broker list is null does nothing at all and leaves the container empty.
        if (result != null) {
            brokerList = result.getResponseData();
            if (brokerList != null) {
                new ArrayList<StringPair>();
                ArrayList<StringPair> brokerListPair = new ArrayList<>();
                // The conversion is wrapped so that a failure on one broker keeps the pairs
                // already built; if the third of five brokers throws, only the first two are
                // listed.
                try {
                    for (int i = 0; i < brokerList.size(); i++) {
                        StringPair sp = new StringPair(brokerList.get(i).getAppId(), brokerList.get(i).getAppName());
                        // The logo URL rides in the pair's note and is copied to the search row's
                        // logo below.
                        sp.note = brokerList.get(i).getLogo();
                        brokerListPair.add(sp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ArrayList<GenericSearchModel> genericSearchList = new ArrayList<>();
                Bundle bundle = new Bundle();
                String moduleName = TransactionConstants.Module.DEFAULT.name();
                for (StringPair sp : brokerListPair) {
                    GenericSearchModel gs = new GenericSearchModel(sp.first, sp.second, moduleName);
                    gs.logo = sp.note;
                    genericSearchList.add(gs);
                }

                // The rows go in under "allItem" before the fragment is built from this bundle, so
                // the fragment receives the full list with its arguments.
                bundle.putParcelableArrayList("allItem", genericSearchList);
                AppUtils.putScreenAndValue(TransactionConstants.Module.DEFAULT, bundle, "ModuleName", "Title", "All brokers");
                searchFragment = AppUtils.newSearchFragmentWithArg(bundle, "SearchText", "Search broker");
                searchFragment.setArguments(bundle);

                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
                ft.replace(R.id.transactionActivityFragmentContainer, searchFragment, null);
                ft.commit();
                // Selections in the search list are handed to a BrokerSelectionListener bound to
                // this activity.
                searchFragment.itemListener = new BrokerSelectionListener(this);
            }
        } else {
            SnackbarBottomSheetFragment bottomSheetFragment = new SnackbarBottomSheetFragment();
            Bundle b = new Bundle();
            b.putString("message", serviceName);
            bottomSheetFragment.setArguments(b);
            bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
            bottomSheetFragment.dismissListener = this::finish;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The presenter is stored before loadBrokerList runs, so the field is ready for onResume
        // even if the list arrives later.
        BrokerPaymentPresenter brokerPaymentPresenter = new BrokerPaymentPresenter(this);
        presenter = brokerPaymentPresenter;
        brokerPaymentPresenter.loadBrokerList();
        // The caller receives RESULT_OK with no data when this screen finishes, unless a later
        // setResult replaces it.
        setResult(RESULT_OK, null);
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

    @Override
    public void onValueSelected(String value) {
        super.onValueSelected(value);
    }
}
