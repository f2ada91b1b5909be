/*
 * Shows the KYC success screen. The view is inflated, then bound; the floating button is styled as
 * enabled and the title is set to a greeting with the stored user name. Tapping the button
 * finishes the host activity.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.kycV3.activity.AdditionalKYCActivity;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;

public class KYCVerfiedSuccessFragment extends TransactionBaseFragment {

  public AdditionalKYCActivity activity;

  @BindView(R.id.title)
  public TextView title;
  @BindView(R.id.fab)
  public CustomFloatingButton fab;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_kyc_success, container, false);

  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Binding must run before title and fab are used below, because they are null until then.
    ButterKnife.bind(this, view);
    // The cast requires the object from getActivity() to be an AdditionalKYCActivity, otherwise
    // ClassCastException.
    activity = (AdditionalKYCActivity) getActivity();
    fab.applyEnabledStyle(true);
    // The name read from the "userFullName" preference is appended straight after "Congratulation
    // ", with no other separator.
    title.setText(AppUtils.newStringBuilder("Congratulation ").append(BRIVIDEXApplication.sharedPreferences.getString("userFullName", "")).toString());

  }

  /**
   * Nothing is done when the transaction becomes ready on this screen.
   */
  @Override public void onTransactionReady() {

  }

  @OnClick(R.id.fab) public void onViewClicked() {
    activity.finish();
  }
}
