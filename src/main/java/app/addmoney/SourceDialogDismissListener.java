/*
 * Dismisses the dialog passed in when its view is clicked; the fragment argument is accepted but
 * not kept.
 */
package app.addmoney;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.AddMoney.SelectSourceMoneyFragment;

public class SourceDialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;

  public SourceDialogDismissListener(SelectSourceMoneyFragment selectSourceMoneyFragment, Dialog dialog2) {
    this.dialog = dialog2;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
