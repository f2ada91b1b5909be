/*
 * Stateless handler that works for any button on any dialog.
 */
package app.onboard.listeners;

import android.content.DialogInterface;

/**
 * Dismisses the dialog
 */
public final class ProfileDialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final ProfileDialogDismissListener instance = new ProfileDialogDismissListener();


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
