/*
 * Closes the given dialog when the bound view is clicked. The constructor stores only the dialog
 * and keeps no reference to the BankLinkOptionsFragment it receives.
 */
package app.banklink.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Features.banklink.fragment.BankLinkOptionsFragment;

public class DismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissOnClickListener(BankLinkOptionsFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
