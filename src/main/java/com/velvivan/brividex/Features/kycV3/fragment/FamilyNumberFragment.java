/*
 * Family-size step of the additional KYC flow: a seek bar, watched by a FamilyNumberSeekListener
 * that is given this fragment, sits next to a text view showing the count. On the fab, the shown
 * text is copied into the host activity's title field and the income details step is opened, where
 * IncomeDetailFragment reads that field as the family count. The close icon pops back to the root.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.kycV3.activity.AdditionalKYCActivity;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.kyc.form.callbacks.FamilyNumberSeekListener;

public class FamilyNumberFragment extends TransactionBaseFragment {
  @BindView(R.id.tv_familyNumber)
  public TextView familyNumber;
  @BindView(R.id.seekBar)
  public SeekBar seekBar;
  @BindView(R.id.fab)
  public CustomFloatingButton fab;
  /**
   * Stored in onAttach and used as the context for the prompt message.
   */
  public Context context;
  public AdditionalKYCActivity activity;

  @Override
  public void onTransactionReady() {

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_family_number, container, false);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    activity = (AdditionalKYCActivity) getActivity();
    seekBar.setOnSeekBarChangeListener(new FamilyNumberSeekListener(this));
  }


  @OnClick({R.id.iv_close, R.id.fab})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        popToRoot();
        break;
      case R.id.fab:
        // Only the exact text "00" counts as no choice. For example, "03" is accepted and moves
        // on.
        if (familyNumber.getText().toString().equalsIgnoreCase("00")) {
          AppUtils.showMessage(context, "Choose number of family");
        } else {
          // The string, leading zero included, is what the income step later sends as NoOfFamily.
          activity.title = familyNumber.getText().toString();
          activity.showFragment(R.layout.fragment_income_details);
        }
        break;
    }
  }
}
