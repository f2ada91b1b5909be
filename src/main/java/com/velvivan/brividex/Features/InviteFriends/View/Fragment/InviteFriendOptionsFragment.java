/*
 * Lists the channels for sharing the referral message and sends the message through whichever one
 * is tapped. onViewCreated reads the code from "accCode", hides the rows whose target package ids
 * are not installed, and hides the social header when no row is left. The click handler builds a
 * plain-text ACTION_SEND intent, aimed at a fixed package for most rows, and uses the Facebook SDK
 * ShareDialog for the Facebook row. The SMS row instead posts a model to the activity-scoped
 * LiveDataViewModel: an InviteFriendEvent, or a ContactSyncModel once "syncContact" is set and
 * READ_CONTACTS is granted. Request code 100 links requestPermissions to
 * onRequestPermissionsResult.
 */
package com.velvivan.brividex.Features.InviteFriends.View.Fragment;

import androidx.lifecycle.ViewModelProviders;
import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import com.facebook.FacebookSdk;
import com.facebook.share.widget.ShareDialog;
import app.invite.model.InviteFriendEvent;
import app.client.core.features.shared.data.request.model.ContactSyncModel;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

import java.util.HashSet;

public class InviteFriendOptionsFragment extends TransactionBaseFragment {

    /**
     * Stays false when the package lookup in onViewCreated throws, and the Facebook row is then
     * hidden even if the install check would pass.
     */
    public Boolean facebookEnabled = false;

    @BindView(R.id.rl_viber)
    public RelativeLayout rlViber;
    @BindView(R.id.rl_whatsapp)
    public RelativeLayout rlWhatsapp;
    @BindView(R.id.rl_facebook)
    public RelativeLayout rlFacebook;
    @BindView(R.id.view2)
    public View view2;
    @BindView(R.id.tv_social)
    public TextView tvSocial;
    @BindView(R.id.view_messenger)
    public View viewMessenger;
    @BindView(R.id.rl_messenger)
    public RelativeLayout rlMessenger;

    /**
     * Set in onViewCreated and used as the format argument of R.string.share_title on every share
     * path, so clicks handled before onViewCreated would format with null.
     */
    public String referCode;

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_invite_friend_options, container, false);

        viewUnbinder = ButterKnife.bind(this, rootView);
        // Removes any click listener from the parent container that hosts this fragment's view.
        container.setOnClickListener(null);
        return rootView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        referCode = BRIVIDEXApplication.sharedPreferences.getString("accCode", "");

        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent; the
            // catch only logs it. When the package is found, the enabled flag tells an installed
            // but disabled app apart from a usable one.
            ApplicationInfo applicationInfo = getActivity().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            facebookEnabled = applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        // The Messenger row is shown when either of the two package ids is present, and the click
        // handler later picks between them in the same order.
        if (AppUtils.isAppInstalled(getContext(), "com.facebook.orca") || AppUtils.isAppInstalled(getContext(), "com.facebook.mlite")) {
            // Do what you need to do if the app is installed
            rlMessenger.setVisibility(View.VISIBLE);
        } else {
            rlMessenger.setVisibility(View.GONE);
        }
        if (AppUtils.isAppInstalled(getContext(), "com.whatsapp")) {
            // Do what you need to do if the app is installed
            rlWhatsapp.setVisibility(View.VISIBLE);
        } else {
            rlWhatsapp.setVisibility(View.GONE);
        }
        if (facebookEnabled && AppUtils.isAppInstalled(getContext(), "com.facebook.katana")) {
            // Do what you need to do if the app is installed
            rlFacebook.setVisibility(View.VISIBLE);
        } else {
            rlFacebook.setVisibility(View.GONE);
            // Hiding the Facebook row also hides viewMessenger, a separately bound view that is
            // not tied to whether the messenger row is visible.
            viewMessenger.setVisibility(View.GONE);
        }
        if (AppUtils.isAppInstalled(getContext(), "com.viber.voip")) {
            // Do what you need to do if the app is installed
            rlViber.setVisibility(View.VISIBLE);
        } else {
            rlViber.setVisibility(View.GONE);
        }
        // This is the OR of the four row conditions above; && binds tighter than ||, so the last
        // term matches the Facebook row check. The header and view2 therefore stay visible exactly
        // when at least one social row is visible.
        if (AppUtils.isAppInstalled(getContext(), "com.facebook.orca")
                || AppUtils.isAppInstalled(getContext(), "com.facebook.mlite")
                || AppUtils.isAppInstalled(getContext(), "com.whatsapp")
                || AppUtils.isAppInstalled(getContext(), "com.viber.voip")
                || facebookEnabled && AppUtils.isAppInstalled(getContext(), "com.facebook.katana")) {
            tvSocial.setVisibility(View.VISIBLE);
        } else {
            tvSocial.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.rl_sms, R.id.rl_viber, R.id.rl_whatsapp, R.id.rl_facebook, R.id.rl_email, R.id.rl_copy_link, R.id.rl_more, R.id.rl_messenger})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_sms:
                // When "syncContact" is false or missing, no permission is needed and an
                // InviteFriendEvent is posted for the activity's observers to handle.
                if (BRIVIDEXApplication.sharedPreferences.getBoolean("syncContact", false)) {
                    // The permission check uses the Facebook SDK's application context rather than
                    // the fragment's own context.
                    boolean hasPermission = (androidx.core.content.ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);
                    if (!hasPermission) {
                        // The fragment's own requestPermissions is used, so the result arrives in
                        // this fragment's onRequestPermissionsResult under code 100.
                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
                    } else {
                        syncContacts();
                    }
                } else {
                    LiveDataViewModel viewModel = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
                    InviteFriendEvent friendEvent = new InviteFriendEvent();
                    // The view model is scoped to the activity, so observers registered by the
                    // activity or by sibling fragments receive this event; setValue must run on
                    // the main thread, which click callbacks do.
                    viewModel.liveData.setValue(friendEvent);
                }
                break;
            case R.id.rl_viber:
                // The intent is created with ACTION_VIEW, and the next line replaces that action
                // with ACTION_SEND before it is sent.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_title, referCode));
                intent.setType("text/plain");
                intent.setPackage("com.viber.voip");
                startActivity(intent);
                break;
            case R.id.rl_whatsapp:
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_title, referCode));
                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");
                startActivity(intent);
                break;
            case R.id.rl_messenger:
                try {
                    // The full Messenger package takes priority, and the lite package is targeted
                    // only when the full one is absent.
                    if (AppUtils.isAppInstalled(getContext(), "com.facebook.orca")) {
                        //Is Messenger
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_title, referCode));
                        intent.setType("text/plain");
                        intent.setPackage("com.facebook.orca");
                        startActivity(intent);
                    } else {
                        //Is MessengerLite
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_title, referCode));
                        intent.setType("text/plain");
                        intent.setPackage("com.facebook.mlite");
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    // Either target refusing the send raises ActivityNotFoundException, which is
                    // turned into this message instead of a crash.
                    AppUtils.showMessage("Please login to app first", getView());
                }
                break;
            case R.id.rl_facebook:
                ShareLinkContent.Builder linkBuilder = new ShareLinkContent.Builder();
                // The shared link is the store listing. The referral text travels in the hashtag
                // builder, prefixed with "#brividex" and a blank line.
                linkBuilder.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.velvivan.brividex"));
                ShareHashtag.Builder hashtagBuilder = new ShareHashtag.Builder();
                // For example, the hashtag text becomes "#brividex", then two newlines, then the
                // formatted share_title string with referCode filled in.
                hashtagBuilder.setHashtag(new StringBuilder().append("#brividex\n\n").append(getResources().getString(R.string.share_title, referCode)).toString());
                linkBuilder.setShareHashtag(hashtagBuilder.build());
                ShareLinkContent content = linkBuilder.build();
                // The dialog is built with this fragment, so the SDK ties the share flow to the
                // fragment instead of the activity.
                ShareDialog shareDialog = new ShareDialog(this);

                // AUTOMATIC leaves the choice of share mode to the SDK.
                shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
                break;
            case R.id.rl_email:
                try {
                    intent = new Intent(Intent.ACTION_SEND);

                    // The subject is the fixed literal "Subject"; only the body carries the
                    // referral text.
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_title, referCode));
                    intent.setType("text/plain");
                    // The intent is limited to a single mail package; if that package is missing,
                    // startActivity throws and the catch below shows a message.
                    intent.setPackage("com.google.android.gm");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AppUtils.showMessage("Please download email app", getView());
                }
                break;
            case R.id.rl_copy_link:
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Unlike the reward screen, this copies the full share message rather than only
                // the code, under the label "BriviDex".
                ClipData clip = ClipData.newPlainText("BriviDex", getResources().getString(R.string.share_title, referCode));
                clipboard.setPrimaryClip(clip);
                AppUtils.showMessage("Link Copied", getView());
                break;
            case R.id.rl_more:
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_title, referCode));
                intent.setType("text/plain");
                // No package is set here; the system chooser titled "Share To" lists every app
                // that accepts plain text.
                startActivity(Intent.createChooser(intent, "Share To"));
                break;

        }
    }

    /**
     * Reached either directly, when "syncContact" is set and the permission is already held, or
     * after the permission is granted; it posts a ContactSyncModel to the same activity-scoped
     * LiveData.
     */
    public final void syncContacts() {
        LiveDataViewModel viewModel = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
        ContactSyncModel contactSyncModel = new ContactSyncModel();
        viewModel.liveData.setValue(contactSyncModel);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the first result is checked because a single permission is requested under code
            // 100, and an empty array from a cancelled request falls to the toast.
            case 100: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission is granted, continue (perform your action)
                    syncContacts();
                } else {
                    AppUtils.showToast(getContext(), "Please allow permission first.");
                }
                break;
            }
        }
    }
}
