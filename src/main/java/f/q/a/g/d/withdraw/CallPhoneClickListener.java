/*
 * Handles the confirm button of a call dialog on the withdraw screen. If the CALL_PHONE permission
 * is missing, it requests it. Otherwise it starts a direct call to the given phone number.
 */
package f.q.a.g.d.withdraw;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Views.Fragments.WithdrawMoney.WithdrawMoneyFragment;

public final class CallPhoneClickListener implements DialogInterface.OnClickListener {

    public final WithdrawMoneyFragment fragment;
    public final String phoneNumber;

    public CallPhoneClickListener(WithdrawMoneyFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment fragment = this.fragment;
        String phoneNumber = this.phoneNumber;
        // Permission is checked on every click because the user can revoke it at any time.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 identifies this request in the activity's permission result
            // callback; no call is placed on this click.
            ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {
            // ACTION_CALL dials immediately without the dialer's confirmation screen, which is why
            // the permission is required.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // The number is appended as given to a tel: URI; spaces or other characters in it are
            // not removed.
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            fragment.requireContext().startActivity(callIntent);
        }
    }
}
