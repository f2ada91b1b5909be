/*
 * Shows the user's stored referral code and offers two actions: opening the invite-options screen,
 * or copying the code to the clipboard with a confirmation message. Views are bound in
 * onCreateView, and the label is filled in onViewCreated from the shared preference "accCode".
 */
package com.velvivan.brividex.Features.InviteFriends.View.Fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

public class InviteFriendAndGetRewardFragment extends TransactionBaseFragment {

    @BindView(R.id.tv_refer_code)
    public TextView tvReferCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_invite_friends_get_reward, container, false);
        // The binding is kept in the inherited viewUnbinder field, and tvReferCode stays null
        // until this call runs, so anything touching it must come after onCreateView.
        viewUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // A missing "accCode" key yields the default empty string, so the label shows nothing and
        // a later copy puts an empty string on the clipboard.
        tvReferCode.setText(BRIVIDEXApplication.sharedPreferences.getString("accCode", ""));
    }

    @OnClick({R.id.tv_sendInvitation, R.id.ll_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sendInvitation:
                InviteFriendOptionsFragment friendOptionsFragment = new InviteFriendOptionsFragment();
                // Nothing is passed to the options screen because it reads the same "accCode"
                // preference itself; it is pushed through the inherited addFragment with the title
                // "Invite Friends".
                addFragment(friendOptionsFragment, "Invite Friends");
                break;
            case R.id.ll_copy:
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text currently shown in the label, trimmed, under an empty clip
                // label, rather than re-reading the preference.
                ClipData clip = ClipData.newPlainText("", tvReferCode.getText().toString().trim());
                clipboard.setPrimaryClip(clip);
                AppUtils.showMessage("Your Invitation code has been copied", getView());
                break;
        }

    }

}
