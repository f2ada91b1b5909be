/*
 * Click handler that dismisses the dialog it was built with on each click and does nothing else.
 */
package app.ui.base;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.ProfileFragmentV2;

public class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(ProfileFragmentV2 fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
