package com.velvivan.brividex.Views.Fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvivan.brividex.Features.InviteFriends.View.Activity.InviteFriendActivity;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Features.requestmoney.View.Activity.RequestMoneyActivity;
import com.velvivan.brividex.Views.Activity.RewardPoint.RewardPointActivity;

import app.security.callbacks.NoOpDialogClickListener;
import app.ui.base.LogoutClickListener;
import app.ui.base.ProfileRefreshListener;
import app.ui.base.TransactionBaseFragment;
import app.ui.util.FeatureHelper;
import app.util.AppUtils;

/**
 * The profile screen (layout fragment_profile_v2). ProfileFragmentV2_ViewBinding binds the views
 * below and sends every menu click to onViewClicked, which opens the screen each entry names.
 */
public class ProfileFragmentV2 extends TransactionBaseFragment {

    // Bound by ProfileFragmentV2_ViewBinding.
    public TextView tvAddNominee;
    public TextView verifyEmail;
    public RelativeLayout paisaCardLayout;
    public View paisaCardDivider;
    public ImageView iv_profile_image;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView customerName;
    public TextView customerMsisdn;
    public TextView customerEmail;
    public TextView divider;
    public TextView rewardsPoints;
    public TextView tvMemberType;
    public TextView tvKycStatus;
    public ImageView arrowImage;
    public ImageView kycStatusIcon;
    public LinearLayout llRedeemPointLayout;
    public ScrollView mScrollView;
    public TextView invitationCode;
    public RelativeLayout llAboutUsLayout;
    public ImageView ivEmailVerified;
    public SwitchCompat enableLock;
    public SwitchCompat enableFingerPrint;
    public RelativeLayout fingerPrintLayout;
    public RelativeLayout appLockLayout;

    /**
     * True while the screen is resumed; ProfileRefreshListener reads it.
     */
    public boolean isActive;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_v2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(new ProfileRefreshListener(this));
        customerName.setText(AppUtils.getFullName());
        customerMsisdn.setText(BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
        customerEmail.setText(BRIVIDEXApplication.sharedPreferences.getString("userEmail", ""));
        // the code the invite's share names (the menu's AccCode)
        invitationCode.setText(BRIVIDEXApplication.sharedPreferences.getString("accCode", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onTransactionReady() {
    }

    /**
     * Opens KYC self-verification at the personal form, as the other KYC entry points do.
     */
    public void openKycVerification() {
        Intent intent = new Intent(getContext(), OnBoardSelfVerificationActivity.class);
        intent.putExtra("fragmentId", R.layout.fragment_kyc_personal_form);
        intent.putExtra("fragmentTitle", "KYC Verification");
        startActivity(intent);
    }

    /**
     * Opens the screen a menu entry names, through the host's layout-id routing.
     */
    public final void openScreen(int layoutId, Bundle extras) {
        listener.startActivityWithId(layoutId, FeatureHelper.getTitleForLayout(layoutId), extras);
    }

    /**
     * Privacy policy and terms open the web view with their link, as the sign-up screen's links do.
     */
    public final void openWebPage(int linkRes, int titleRes) {
        Bundle args = new Bundle();
        args.putString("webUrlKey", getString(linkRes));
        listener.startActivityWithId(R.layout.fragment_webview, getString(titleRes), args);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_nominee:
                openScreen(R.layout.fragment_add_nominee, null);
                break;
            case R.id.ll_paisa_card_layout:
                openScreen(R.layout.fragment_ime_paisa_card_dashboard, null);
                break;
            case R.id.iv_profile_image:
            case R.id.tv_edit:
                // No screen of the app edits a signed-in user's profile or picture (those layouts are sign-up steps).
                break;
            case R.id.tv_kyc_status:
                openKycVerification();
                break;
            case R.id.ll_redeem_point_layout:
            case R.id.tv_redeem_button:
                // the rewards' own screen, which loads them, as the home offer opens it
                startActivity(new Intent(getContext(), RewardPointActivity.class).putExtra("fragmentId", R.layout.fragment_reward_point).putExtra("fragmentTitle", "Reward"));
                break;
            case R.id.ll_about_us_layout:
                openScreen(R.layout.fragment_about, null);
                break;
            case R.id.rl_change_pin:
                // the PIN change asks for the old PIN first: the host's prior-PIN variant
                listener.startActivityWithRequest(R.layout.fragment_change_pinv2, FeatureHelper.getTitleForLayout(R.layout.fragment_change_pinv2), null);
                break;
            case R.id.rl_reset_pin:
                openScreen(R.layout.fragment_change_wallet_pin, null);
                break;
            case R.id.ll_security_options_layout:
                openScreen(R.layout.fragment_security, null);
                break;
            case R.id.ll_invite_and_earn_layout:
                // the invite screen's own activity, which observes its options (SMS), as the success screen opens it
                startActivity(new Intent(getContext(), InviteFriendActivity.class).putExtra("fragmentId", -1)
                        .putExtra("fragmentTitle", getString(R.string.invite_friends)));
                break;
            case R.id.ll_invite_history_layout:
                // the invite screen's own activity, which loads the invites sent ("History") into its listing
                startActivity(new Intent(getContext(), InviteFriendActivity.class).putExtra("fragmentId", -1)
                        .putExtra("fragmentTitle", FeatureHelper.getTitleForLayout(R.layout.fragment_invite_history_listing)).putExtra("from", "History"));
                break;
            case R.id.ll_my_qr_code_layout:
                openScreen(R.layout.fragment_recieve_money, null);
                break;
            case R.id.ll_my_ticket_layout:
                openScreen(R.layout.fragment_ticket_grouping, null);
                break;
            case R.id.ll_request_history_layout:
                // The request money screen loads the requests ("History") into its received / sent lists.
                startActivity(new Intent(getContext(), RequestMoneyActivity.class)
                        .putExtra("fragmentTitle", getString(R.string.request_activity)).putExtra("from", "History"));
                break;
            case R.id.ll_faq_layout:
                openScreen(R.layout.fragment_faq, null);
                break;
            case R.id.ll_contact_us_layout:
                openScreen(R.layout.fragment_support_v2, null);
                break;
            case R.id.tv_privacy_policy:
                openWebPage(R.string.privacy_policy_link, R.string.privacy_policy);
                break;
            case R.id.tv_term_and_condition:
                openWebPage(R.string.terms_of_service_link, R.string.terms_amp_condition);
                break;
            case R.id.ll_copy_code:
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("invitationCode", invitationCode.getText().toString()));
                AppUtils.showToast(getActivity(), invitationCode.getText().toString());
                break;
            case R.id.tv_logout:
                // Ask for confirmation before logging out, as the security screen does.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.CustomMaterialDialog);
                builder.setTitle(getString(R.string.log_out));
                builder.setMessage(getString(R.string.app_logout_alert));
                builder.setPositiveButton(getString(R.string.exit_app_positive_text), new LogoutClickListener(this));
                builder.setNegativeButton(getString(R.string.exit_app_negative_text), NoOpDialogClickListener.INSTANCE);
                builder.show();
                break;
            default:
                break;
        }
    }
}
