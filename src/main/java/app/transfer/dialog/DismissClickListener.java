/*
 * Closes the given dialog when clicked; the fragment passed to the constructor is not kept.
 */
package app.transfer.dialog;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.TransferToBank.TabFragment.MyBankFragment;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(MyBankFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
