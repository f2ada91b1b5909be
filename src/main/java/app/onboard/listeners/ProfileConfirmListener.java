/*
 * Couples a dialog button to ProfileSelectionFragment; the which argument is ignored, so any
 * button wired here behaves the same.
 */
package app.onboard.listeners;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Fragments.OnBoardV2.ProfileSelectionFragment;

/**
 * Runs the fragment's permission check and dismisses the dialog
 */
public final class ProfileConfirmListener implements DialogInterface.OnClickListener {
    public final ProfileSelectionFragment fragment;

    public ProfileConfirmListener(ProfileSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // checkPermissions runs first, while the dialog is still showing, and only then is it
        // dismissed.
        fragment.checkPermissions();
        dialog.dismiss();
    }

}
