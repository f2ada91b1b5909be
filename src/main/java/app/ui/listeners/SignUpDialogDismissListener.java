package app.ui.listeners;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Activity.SignUpActivity;

/**
 * "OK" on the permission explanation: closes it and asks for the missing permissions again.
 */
public final class SignUpDialogDismissListener implements DialogInterface.OnClickListener {
    public final SignUpActivity activity;

    public SignUpDialogDismissListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.checkPermissionsAndRequestOtp();
    }
}
