/*
 * Shows the KYC document error screen. It inflates its layout and binds the error text view with
 * ButterKnife, and once the view exists it tells the hosting OnBoardSelfVerificationActivity to
 * enable its proceed control.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;

public class ErrorKYCDocumentFragment extends TransactionBaseFragment {
  public OnBoardSelfVerificationActivity activity;
  @BindView(R.id.error_list)
  public TextView errorList;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onTransactionReady() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_error_kyc_document, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    // The cast throws ClassCastException if the fragment is hosted by any other activity, and the
    // reference is kept in activity.
    activity = (OnBoardSelfVerificationActivity) getActivity();
    activity.setProceedEnabled(true);
  }
}
