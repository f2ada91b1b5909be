/*
 * Shows the wallet upgrade result screen for an eligible user. The fragment binds its layout in
 * onCreateView and creates a PaymentPresenter in onViewCreated, and its binding routes the button
 * tap to that presenter's submitRequest. The presenter answers through the WalletCriteriaView
 * methods. On success the activity result is set to OK and a dialog appears that only its OK
 * button can close. Errors go to the status listener with a try-again label.
 */
package com.velvivan.brividex.Views.Fragments.CytaTra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvivan.brividex.R;

import app.base.BasePresenter;
import app.payment.wallet.WalletCriteriaItem;
import app.payment.presenter3.PaymentPresenter;
import app.base.view.WalletCriteriaView;
import app.ui.base.TransactionBaseFragment;
import cytatra.EligibleDismissListener;

import java.util.List;

public class CytaTraEligibleFragment extends TransactionBaseFragment implements WalletCriteriaView {
    /**
     * Set in onAttach and used by showSuccess to build the dialog.
     */
    public Context context;
    public Unbinder unbinder;
    public WalletCriteriaView.Callback presenter;

    @Override
    public void showSuccess(String message) {
        // The result is set before the dialog appears, so it is already OK whatever the dismiss
        // listener later does.
        getActivity().setResult(Activity.RESULT_OK);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.CustomMaterialDialog);
        builder.setTitle("Request successful")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new EligibleDismissListener(this))
                .show();
    }

    @Override
    public void showProgress(boolean loading, String msg) {
        setProgressVisible(loading, msg);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_upgrade_your_wallet_eligible, container, false);
        // The binding is kept so onDestroyView can release the views. Its unbind throws if it runs twice.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }

    /**
     * This screen ignores the criteria list and shows only its fixed eligible layout.
     */
    @Override
    public void showWalletCriteria(List<WalletCriteriaItem> criteria) {

    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void showCriteriaError(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        // Both error paths end here, passing the message and the localized try-again text to the
        // listener inherited from the base fragment.
        listener.showStatus(message, getActivity().getResources().getString(R.string.try_again));
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created after the views are bound. The binding's click handler reads this field at tap
        // time, so it is set before any tap can reach it.
        presenter = new PaymentPresenter(this);

    }

    @Override
    public void onTransactionReady() {

    }

}
