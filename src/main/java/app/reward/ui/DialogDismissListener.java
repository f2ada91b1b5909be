/*
 * Closes the given dialog on click. Only the dialog is kept; the fragment passed to the
 * constructor is not stored.
 */
package app.reward.ui;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.RewardPointSystem.RedeemProductDetailsFragment;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(RedeemProductDetailsFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
