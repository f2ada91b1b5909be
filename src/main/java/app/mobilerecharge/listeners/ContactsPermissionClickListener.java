package app.mobilerecharge.listeners;

import android.Manifest;
import android.view.View;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;

public final class ContactsPermissionClickListener implements View.OnClickListener {
    public final MobileRechargeFragmentNew fragment;

    public ContactsPermissionClickListener(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Opens contact search only once READ_CONTACTS is granted; otherwise requests it, and the
        // result comes back tagged with REQ_READ_CONTACT.
        if (fragment.hasContactsPermission()) {
            fragment.openContactSearch();
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                    MobileRechargeFragmentNew.REQ_READ_CONTACT);
        }
    }
}
