package app.ui.listeners;

import android.content.DialogInterface;

import com.velvivan.brividex.Views.Activity.SignUpActivityV2;

/**
 * "OK" on the permission explanation: closes it and asks for the missing permissions again.
 */
public final class SignUpV2DialogDismissListener implements DialogInterface.OnClickListener {
    public final SignUpActivityV2 activity;

    public SignUpV2DialogDismissListener(SignUpActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.ensurePhonePermissionThenRequestOtp();
    }
}
