/*
 * Shows a prompt asking for contact access before the send-or-request contact list opens.
 * Declining goes back. Accepting checks READ_CONTACTS and, if it is not granted, asks the system
 * for it with request code 100. onRequestPermissionsResult matches that code and either opens the
 * contact list through the host listener or shows a toast. On both routes to the list, the current
 * activity is finished before the list is started.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

public class CheckContactPermissionFragment extends TransactionBaseFragment {

    public Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_money_check_permission, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The fragment's own toolbar is hidden and the host's toolbar is shown, so this screen has
        // a single bar.
        toolbar = getToolbar();
        toolbar.setVisibility(View.GONE);
        listener.getToolbar().setVisibility(View.VISIBLE);
    }

    @Override
    public void onTransactionReady() {

    }

    /**
     * R.id.root is bound here too, but the switch below has no case for it, so a tap on the
     * background does nothing.
     */
    @OnClick({
            R.id.tv_no,
            R.id.tv_ok,
            R.id.root
    })
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_no:

                getActivity().onBackPressed();

                break;
            case R.id.tv_ok:

                // the application context is taken from the Facebook SDK
                int mPermission = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.READ_CONTACTS);
                boolean mPermissionOK = (mPermission == PackageManager.PERMISSION_GRANTED);

                // If access is already granted, tapping OK opens the contact list directly.
                if (!mPermissionOK) {
                    // The code 100 must match the case in onRequestPermissionsResult, or the
                    // result falls through the switch and is ignored.
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
                } else {
                    getActivity().finish();
                    listener.startActivityWithId(R.layout.fragment_send_or_request_contact_list, "Send or Request", null);
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case 100:

                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as a denial and only shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The activity is finished before startActivityWithId is called for the contact list.
                    getActivity().finish();
                    listener.startActivityWithId(R.layout.fragment_send_or_request_contact_list, "Send or Request", null);

                } else {
                    AppUtils.showToast(getContext(), "Please allow permission first.");
                }
                break;
        }
    }
}
