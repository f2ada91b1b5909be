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

import f.h.g0.o0;
import f.h.k_2;

import app.model.remit.PlaceholderModel;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.base.TransactionBaseFragment;
import app.brividex.core.common.helpers.AppUtils;

/**
 * Asks for READ_CONTACTS before a contact sync. Title and description differ between the invite
 * and request flows.
 */
public class SyncContactPermissionFragment extends TransactionBaseFragment {

    public String inviteFriend = "";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_sync_contact_permission, container, false);
        ButterKnife.a(this, rootview);

        String pendingTitle2 = N2(R.string.sync_contacts);
        listener.setToolbarTitle(pendingTitle2);

        if (h_3 != null)
            inviteFriend = h_3.getString("InviteFriend");

        // A null or empty argument, or any value other than "inviteFriend" in any case, falls back
        // to the request texts.
        if (inviteFriend != null &&
                (inviteFriend.equalsIgnoreCase("") ?
                        false :
                        inviteFriend.equalsIgnoreCase("inviteFriend"))) {

            tvTitle.setText(N2(R.string.invite_header));
            tvDesc.setText(N2(R.string.invite_bottom_desc));
        } else {
            tvTitle.setText(N2(R.string.request_header));
            tvDesc.setText(N2(R.string.request_bottom_desc));
        }

        return rootview;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void g3() {
        F = true;
    }

    @OnClick({R.id.btn_allow, R.id.tv_not_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_allow:
                o0.h();
                // 0 is the value of PackageManager.PERMISSION_GRANTED. When the check returns it,
                // the sync starts without a prompt.
                if (d.i.c.a.a(k_2.j, Manifest.permission.READ_CONTACTS) == 0) {
                    syncContacts();
                } else {
                    // Request code 100 must match the one checked in q3.
                    B3(new String[]{Manifest.permission.READ_CONTACTS}, 100);
                }
                break;
            case R.id.tv_not_now:
                if (y1() != null) {
                    y1().finish();
                }
                break;
        }
    }

    /**
     * Posts a new PlaceholderModel as the sync signal. The value carries no data of its own.
     */
    public final void syncContacts() {
        d.i.b.b.S(y1())
                .a(LiveDataViewModel.class)
                .liveData
                .j(new PlaceholderModel());
    }

    @Override
    public void q3(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                syncContacts();
            } else {
                AppUtils.showToast(K1(), "Please allow permission first.");
            }
        }
    }
}
