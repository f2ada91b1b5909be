/*
 * Handles the back control on the OTP screen by sending a back press to the fragment's activity,
 * so it acts like the system back button.
 */
package app.addmoney;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.AddMoney.OTPBokFragment;

public final class OTPBackClickListener implements View.OnClickListener {
  public final OTPBokFragment fragment;

  public OTPBackClickListener(OTPBokFragment oTPBokFragment) {
    this.fragment = oTPBokFragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.getActivity().onBackPressed();
  }
}
