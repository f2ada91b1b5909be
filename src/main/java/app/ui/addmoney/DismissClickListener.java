/*
 * Click handler that only dismisses the dialog given to its constructor, so any view it is
 * attached to closes that dialog.
 */
package app.ui.addmoney;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.AddMoneyV2.IMEControlNumber;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(IMEControlNumber IMEControlNumber, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
