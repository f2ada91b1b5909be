/*
 * Final screen of the additional KYC flow. It styles the fab as enabled, shows "KYC updated" as
 * the title when the isKYCComment argument is true, and finishes the host AdditionalKYCActivity
 * when the fab is tapped.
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
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.ui.base.TransactionBaseFragment;

public class KYCCompletedFragment extends TransactionBaseFragment {
  public AdditionalKYCActivity activity;
  @BindView(R.id.fab)
  public CustomFloatingButton fab;
  @BindView(R.id.title)
  public TextView title;

  @Override
  public void onTransactionReady() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_kyc_complete, container, false);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    activity = (AdditionalKYCActivity) getActivity();
    fab.applyEnabledStyle(true);
    Bundle bundle = this.getArguments();
    // With no arguments, or with isKYCComment absent or false, the title keeps the text from the
    // layout.
    if (bundle != null) {
      boolean isKYCComment = bundle.getBoolean("isKYCComment", false);
      if (isKYCComment)
        title.setText("KYC updated");
    }

  }

  @OnClick({R.id.fab, R.id.iv_info})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.fab:
        // Finishing the activity closes the whole flow, not just this fragment.
        activity.finish();
        break;
    }
  }
}
