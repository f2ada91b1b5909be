/*
 * Shows the request-money screen. onCreateView inflates its layout and binds views, keeping the
 * Unbinder that onDestroyView releases after the base class has torn the view down. The BaseView
 * callbacks send progress to setProgressVisible and send both messages and errors to the snackbar
 * helper.
 */
package com.velvivan.brividex.Views.Fragments.RequestMoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvivan.brividex.R;

import app.base.view.BaseView;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.EcommerceWebController;

public class RequestMoneyFragment extends TransactionBaseFragment
implements BaseView {

  public Unbinder unbinder;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_request_money, container, false);
    // The returned Unbinder is kept because onDestroyView calls unbind on it. It must be set before onDestroyView runs.
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    EcommerceWebController ecommerceWebController = new EcommerceWebController();

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder is assigned only in onCreateView, so that method must have run for this view before
    // this call.
    unbinder.unbind();
  }

  @Override
  public void onTransactionReady() {

  }

    @Override
    public void showProgress(boolean progress, String message) {
        setProgressVisible(progress, message);
    }

    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showError(String message) {
        // Errors take the same snackbar path as plain messages, so the user sees both the same
        // way.
        showMessageInSnackbar(message);
    }
}
