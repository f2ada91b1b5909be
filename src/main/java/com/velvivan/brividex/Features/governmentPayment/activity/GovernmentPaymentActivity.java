/*
 * Acts as the view for a PaymentPresenter: on creation it builds the presenter around itself and
 * asks it for payment providers. When the presenter delivers the result to showPaymentResult, the
 * response is handed to a GovernmentProviderListFragment shown in the transaction container, with
 * a ProviderSelectionHandler bound to this activity as its listener. Progress requests go to the
 * base class's progress bar.
 */
package com.velvivan.brividex.Features.governmentPayment.activity;

import android.os.Bundle;

import com.velvivan.brividex.Features.governmentPayment.Model.PaymentProviderResponse;
import com.velvivan.brividex.Features.governmentPayment.fragment.GovernmentProviderListFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import androidx.fragment.app.FragmentManager;

import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.government.provider.callback.ProviderSelectionHandler;
import app.payment.callback.PaymentPresenter;
import app.payment.callback.PaymentView;

public class GovernmentPaymentActivity extends TransactionWithLaterPinRequestActivity implements PaymentView {

    public PaymentPresenter presenter;

    @Override public void showProgress(boolean showHide, String message) {
        showProgressBar(showHide, message);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onResume runs, because onResume dereferences it without
        // a null check.
        presenter = new PaymentPresenter(GovernmentPaymentActivity.this);
        presenter.requestPaymentProvider();
    }

    @Override public void onPause() {
        super.onPause();
        presenter.isDetached = false;
    }

    @Override public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onValueSelected(String formInputData) {
        super.onValueSelected(formInputData);
    }

    @Override
    public void showServiceCharge( CashBackInfo info, String serviceCharge) {

    }

    @Override
    public void showStatus( TransactionResponse response, String statusId) {

    }

    @Override
    public void showProviderResult( CommissionResponse response, String message) {

    }

    @Override
    public void showPaymentResult( PaymentProviderResponse response, String message) {
        Bundle bundle=new Bundle();
        // The fragment gets the response only through its arguments bundle, stored under the key
        // "Response".
        bundle.putParcelable("Response",response);
        GovernmentProviderListFragment listFragment= new GovernmentProviderListFragment();
        listFragment.setArguments(bundle);

        FragmentManager manager=getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction=manager.beginTransaction();
        // Replace removes whatever fragment the container already holds, so a repeated result
        // shows only the newest list.
        transaction.replace(R.id.transactionActivityFragmentContainer,listFragment,null);
        transaction.commit();

        // Commit only schedules the transaction, so the listener is set on the instance before the
        // fragment is attached.
        listFragment.selectionListener = new ProviderSelectionHandler(GovernmentPaymentActivity.this);
    }

    @Override public void showMessage(String message) {

    }

    @Override public void showError(String message) {
        // Errors share the same display path as ordinary messages.
        showMessage(message);
    }
}
