/*
 * Click listener that only dismisses the dialog it holds; the launcher argument is not stored.
 */
package module.dialog;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(ModuleLauncher launcher, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
