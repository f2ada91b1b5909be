/*
 * Asks for permission to read contacts before a contact sync, using request-money texts or, when
 * the "InviteFriend" argument is "inviteFriend", invite texts. The allow button posts a
 * PlaceholderModel to the activity-scoped LiveDataViewModel right away if READ_CONTACTS is already
 * granted. Otherwise it requests the permission, and onRequestPermissionsResult posts the same
 * model on grant or shows a toast on denial. The not-now button finishes the host activity.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;

import com.facebook.FacebookSdk;

import app.model.remit.PlaceholderModel;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

public class SyncContactPermissionFragment extends TransactionBaseFragment {

    /**
     * The empty default selects the request-money texts when no argument is given.
     */
    public String inviteFriend = "";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_sync_contact_permission, container, false);
        viewUnbinder = ButterKnife.bind(this, rootview);

        String pendingTitle = getString(R.string.sync_contacts);
        listener.showToast(pendingTitle);

        if (getArguments() != null)
            inviteFriend = getArguments().getString("InviteFriend");

        // Null or empty values fall to the request texts. Only "inviteFriend", in any letter case,
        // selects the invite header and description.
        if (inviteFriend != null &&
                (inviteFriend.equalsIgnoreCase("") ?
                        false :
                        inviteFriend.equalsIgnoreCase("inviteFriend"))) {

            tvTitle.setText(getString(R.string.invite_header));
            tvDesc.setText(getString(R.string.invite_bottom_desc));
        } else {
            tvTitle.setText(getString(R.string.request_header));
            tvDesc.setText(getString(R.string.request_bottom_desc));
        }

        return rootview;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.btn_allow, R.id.tv_not_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_allow:
                // When the permission is already granted, the sync starts without a prompt.
                if (ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    syncContacts();
                } else {
                    // Request code 100 must match the one checked in onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
                }
                break;
            case R.id.tv_not_now:
                // getActivity() returns null once the fragment is detached, so the finish call is
                // skipped in that case.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Posts a fresh PlaceholderModel to the unkeyed activity view model as the signal to sync.
     * setValue requires the main thread, and getActivity() requires the fragment to be attached.
     */
    public final void syncContacts() {
        ViewModelProviders.of(getActivity())
                .get(LiveDataViewModel.class)
                .liveData.setValue(new PlaceholderModel());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored. grantResults can be empty when the request
        // is cancelled, which counts as a denial here. After a denial the screen stays open so the
        // user can try again.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                syncContacts();
            } else {
                AppUtils.showToast(getContext(), "Please allow permission first.");
            }
        }
    }
}
