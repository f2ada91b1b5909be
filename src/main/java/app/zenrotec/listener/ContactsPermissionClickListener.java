/*
 * Opens the contact search list when hasContactPermission reports true. Otherwise it asks the
 * fragment to request READ_CONTACTS with request code 9686. Android delivers the answer to that
 * fragment's onRequestPermissionsResult with the same code, so the two must match for the flow to
 * continue.
 */
package app.zenrotec.listener;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;

public class ContactsPermissionClickListener implements View.OnClickListener {

    public final ZenroTecPackageFormFragment fragment;

    public ContactsPermissionClickListener(ZenroTecPackageFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.hasContactPermission())
            ZenroTecPackageFormFragment.openSearchList(fragment);
        else {
            Fragment permissionFragment = this.fragment;
            permissionFragment.requestPermissions(
                    new String[]{Manifest.permission.READ_CONTACTS},
                    9686
            );
        }
    }
}
