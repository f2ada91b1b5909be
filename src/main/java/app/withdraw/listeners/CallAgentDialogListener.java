/*
 * Places a phone call to a fixed number when a dialog button is clicked. It first checks the
 * CALL_PHONE permission. If that permission is missing, it requests it with request code 100 and
 * returns without calling, so the user must click again after granting it.
 */
package app.withdraw.listeners;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.velvivan.brividex.Features.WithdrawMoneyNew.View.WithdrawMoneyNewFragment;

public final class CallAgentDialogListener implements DialogInterface.OnClickListener {

    public final WithdrawMoneyNewFragment fragment;
    public final String phoneNumber;

    public CallAgentDialogListener(WithdrawMoneyNewFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 100);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The stored number goes into a tel: URI unchanged, and ACTION_CALL dials it directly
        // instead of opening the dialer.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        fragment.getContext().startActivity(intent);
    }
}
