/*
 * Click handler that closes the Dialog passed to its constructor when the view is tapped; each
 * instance serves only the one dialog it was built with.
 */
package app.ui.addmoney;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyViaBanksOrCardFragment;

public class AddMoneyCardsDismissListener implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }

  public final Dialog dialog;

  public AddMoneyCardsDismissListener(AddMoneyViaBanksOrCardFragment fragment, Dialog dialog) {
    this.dialog = dialog;
  }
}
