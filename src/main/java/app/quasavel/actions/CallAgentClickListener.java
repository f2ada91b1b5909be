/*
 * Handles a dialog button click. If the app already holds CALL_PHONE, it calls the given phone
 * number straight away; otherwise it asks for that permission.
 */
package app.quasavel.actions;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment;
import androidx.core.content.ContextCompat;

public final class CallAgentClickListener implements DialogInterface.OnClickListener
{
    public final String phoneNumber;
    public final QuasaVelViewerFragment fragment;

    public CallAgentClickListener(QuasaVelViewerFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        Fragment handle = fragment;
        String number = phoneNumber;
        if (ContextCompat.checkSelfPermission(handle.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // This click places no call, and the grant comes back to the activity's
            // permission-result callback under request code 100.
            androidx.core.app.ActivityCompat.requestPermissions(handle.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {
            // ACTION_CALL dials at once without the dialer's confirmation screen, which is why the
            // permission check comes first.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + number));
            handle.getContext().startActivity(intent);
        }
    }
}
