/*
 * Click handler that takes the user from a dialog shown over AddMoneyViaBanksOrCardFragment to the
 * self-verification screen, and launches that screen through the fragment.
 */
package app.ui.addmoney;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyViaBanksOrCardFragment;

/**
 * Closes the dialog first, then starts OnBoardSelfVerificationActivity with startActivity. The
 * intent carries no extras.
 */
public class AddMoneyBanksKycClickListener implements View.OnClickListener {
  @Override
  public void onClick(View v) {
    this.dialog.dismiss();
    // The fragment must still be attached to its host when the tap arrives, because both
    // getContext() and Fragment.startActivity depend on that host.
    this.fragment.startActivity(
        new Intent(fragment.getContext(), OnBoardSelfVerificationActivity.class));
  }

  public final AddMoneyViaBanksOrCardFragment fragment;
  public final Dialog dialog;

  public AddMoneyBanksKycClickListener(AddMoneyViaBanksOrCardFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }
}
