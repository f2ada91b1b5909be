/*
 * On click, closes the source-selection dialog and opens the self-verification screen from the
 * fragment.
 */
package app.addmoney;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Views.Fragments.AddMoney.SelectSourceMoneyFragment;

public class SourceVerificationClickListener implements View.OnClickListener {
  public final SelectSourceMoneyFragment fragment;
  public final Dialog dialog;

  public SourceVerificationClickListener(SelectSourceMoneyFragment selectSourceMoneyFragment, Dialog dialog2) {
    this.fragment = selectSourceMoneyFragment;
    this.dialog = dialog2;
  }

  @Override
  public void onClick(View view) {
    // The dialog is dismissed before the new activity starts, so it is already closed when the
    // user comes back to the fragment.
    this.dialog.dismiss();
    this.fragment.startActivity(new Intent(this.fragment.getContext(), OnBoardSelfVerificationActivity.class));
  }
}
