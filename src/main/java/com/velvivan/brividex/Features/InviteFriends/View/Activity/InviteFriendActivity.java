/*
 * Hosts the invite-friend screens in one fragment container and picks the first screen from the
 * "from" intent extra: "History" shows the invite history list, and anything else shows the
 * invite/reward screen. It builds a RequestMoneyPresenter as its view. Presenter callbacks reach
 * the fragments by setting values on LiveDataViewModel instances, which are unkeyed, keyed by
 * syncRequestType, or keyed "REQUEST_MONEY_ERROR". Fragments observe those models to pick up
 * results.
 */
package com.velvivan.brividex.Features.InviteFriends.View.Activity;

import androidx.lifecycle.ViewModelProviders;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel.RequestSentReceivedData;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.SearchContactRequestMoneyFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.fragment.app.FragmentManager;

import app.base.BasePresenter;
import app.model.paging.ContactInfo;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import app.location.dialog.AlertDialogHelper;
import app.analytics.CategoryEvent;
import app.invite.model.InviteRefreshEvent;
import app.invite.model.InvitedListResponse;
import app.invite.listener.InviteBackStackListener;
import app.invite.listener.InviteDialogCallback;
import app.invite.listener.InviteEventObserver;
import app.invite.listener.LearnMoreClickListener;
import app.model.charges.CashBackInfo;
import app.sync.model.response.SyncContactResponse;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import requestmoney.view.RequestMoneyView;
import app.ui.util.FeatureHelper;

import java.util.List;

public class InviteFriendActivity extends TransactionWithLaterPinRequestActivity implements RequestMoneyView {
    @BindView(R.id.mainGenericToolbar)
    public Toolbar toolbar;
    public ImageView toolbarIcon;
    /**
     * Used as the ViewModel key in showSummary and showInviteSuccess. When it equals
     * "CheckUserStatus" (ignoring case), showSummary skips error posting and uses a snackbar
     * instead.
     */
    public String syncRequestType = "SyncContactToServer";
    /**
     * Read only by onBackPressed, and only while the search fragment is on screen.
     */
    public boolean backToSearchEnabled = false;
    /**
     * Declared as ViewMarker but always built as RequestMoneyPresenter in onCreate, which the code
     * later casts to RequestMoneyPresenter and BasePresenter.
     */
    public RequestMoneyView.ViewMarker presenter;

    /**
     * The bundle is set on the fragment before the transaction. backStackName is passed along only
     * on the add path with namedBackStack true, and the replace path ignores both backStackName and
     * namedBackStack.
     */
    public void showFragment(int containerId, Fragment fragment, String backStackName, boolean add, Bundle bundle, boolean namedBackStack) {
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (add) {
            // Adding keeps the previous fragment in the container, so the back stack entry below
            // lets back reveal it again.
            fragmentTransaction.add(containerId, fragment, null);
            if (namedBackStack) {
                fragmentTransaction.addToBackStack(backStackName);
            } else {
                // An unnamed entry can still be popped by back but cannot be popped by name.
                fragmentTransaction.addToBackStack(null);
            }
        } else {
            // No back stack entry is recorded here, so back does not restore the fragment that was
            // replaced.
            fragmentTransaction.replace(containerId, fragment, null);
        }
        fragmentTransaction.commit();
    }

    /**
     * The enum name serves as both the back stack name and the "searchType" argument, and the
     * screen is always added on top. For example, a mode named X gives the bundle searchType=X and
     * InviteFriend=inviteFriend.
     */
    public void openContactSearch(final TransactionConstants.ContactListMode contactListMode, boolean namedBackStack) {
        int layoutId = R.layout.fragment_search_contact_request_money;
        String name = contactListMode.name();
        showFragmentForLayout(layoutId, name, true, AppUtils.createBundleWithTwoPairs("searchType", name, "InviteFriend", "inviteFriend"), namedBackStack);
    }

    public static Fragment getCurrentFragment(InviteFriendActivity activity) {
        // Returns whatever fragment currently fills the shared container, or null if it is empty.
        return activity.fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    @Override
    public void onValueSelected(String value) {
        // The selected value is ignored; selecting one only pops the top fragment.
        popFragmentBackStack();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.toolbarIcon = (ImageView) this.toolbar.findViewById(R.id.toolbarGPSIcon);
        // The icon starts hidden and is made visible only on the invite path below.
        this.toolbarIcon.setVisibility(View.GONE);
        this.toolbarIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_profile_about_us, null));
        this.toolbarIcon.setColorFilter(getResources().getColor(R.color.active_font_color), PorterDuff.Mode.SRC_IN);
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // Created before the branch because the history path calls it right away.
        this.presenter = new RequestMoneyPresenter(this);
        // The "" default means a missing "from" key falls into the invite branch.
        String from = getIntent().getExtras().getString("from", "");
        if (!from.equals("History")) {
            this.toolbarIcon.setVisibility(View.VISIBLE);
            // This is the replace path, so this first screen gets no back stack entry.
            showFragmentForLayout(R.layout.fragment_invite_friends_get_reward, "Invite Friend", false, null, false);
            // The back stack listener and the learn-more click are wired only for the invite path.
            this.fragmentManager.addOnBackStackChangedListener(new InviteBackStackListener(this));
            this.toolbarIcon.setOnClickListener(new LearnMoreClickListener(this));
        } else {
            ((RequestMoneyPresenter) this.presenter).loadRequestPage(1, 10);
            showFragmentForLayout(R.layout.fragment_invite_history_listing, "Invite History", false, null, false);
        }

        // Clears the shared static instance before create() is called for the screen-view event.
        CategoryEvent.instance = null;
        CategoryEvent.create().trackCategoryViewed("InviteFriend");

        // The observer reads the same unkeyed ViewModel that showResult writes to, and it is bound
        // to this activity's lifecycle.
        ViewModelProviders.of(this).get(LiveDataViewModel.class).liveData.observe(this, new InviteEventObserver(this));

    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) this.presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) this.presenter).resume();
    }

    @Override
    public void showResult(InvitedListResponse invitedListResponse, String response) {
        // setValue must run on the main thread. Keyed models set elsewhere are separate instances
        // from this unkeyed one.
        ViewModelProviders.of(this).get(LiveDataViewModel.class).liveData.setValue(invitedListResponse);
    }

    @Override
    public void showProgress(boolean show, String message) {
        showProgressBar(show, message);
    }

    @Override
    public void showError(String message) {
        // Errors use code 8 and plain messages use code 4, the same code showSummary's
        // offline-free failure uses.
        showMessageWithCode(message, 8);
    }

    @Override
    public void showMessage(String message) {
        showMessageWithCode(message, 4);
    }

    @Override
    public void showSummary(SyncContactResponse syncContactResponse, String message, boolean noInternet) {
        // Example with syncRequestType "SyncContactToServer": a non-null response is posted to
        // that keyed model, then a NO_ERROR entry tagged "syncContact" follows. With
        // "CheckUserStatus", only the model is set.
        if (syncContactResponse != null) {
            ViewModelProviders.of(this).get(this.syncRequestType, LiveDataViewModel.class).liveData.setValue(syncContactResponse);
            if (!this.syncRequestType.equalsIgnoreCase("CheckUserStatus")) {
                postRequestMoneyError(message, TransactionConstants.ErrorCode.NO_ERROR, "syncContact");
                return;
            }
            return;
        }
        // A null response outside CheckUserStatus posts NO_INTERNET_EXCEPTION when offline,
        // otherwise it shows the message. With CheckUserStatus, it falls through to the snackbar
        // on the content view.
        if (!this.syncRequestType.equalsIgnoreCase("CheckUserStatus")) {
            if (noInternet) {
                postRequestMoneyError(message, TransactionConstants.ErrorCode.NO_INTERNET_EXCEPTION, "syncContact");
                return;
            } else {
                showMessageWithCode(message, 4);
                return;
            }
        }
        AppUtils.showSnackbar(message, this.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    @Override
    public void showMessageAndRefresh(String response) {
    }

    @Override
    public void showDialog(String response, String message) {
    }


    @Override
    public void showStatus(String response, boolean success) {
    }

    @Override
    public void showCashBack(CashBackInfo cashBackInfo, String response) {
    }

    @Override
    public void showRequestList(List<RequestSentReceivedData> list) {
    }

    @Override
    public void showFailure(String errorMessage) {
    }

    @Override
    public void showRequestError(String msg) {
    }

    @Override
    public void showSendSuccess(String transactionIdOrMessage) {
    }

    @Override
    public void showConfirmDialog(String message) {
    }

    /**
     * Packs the error into ContactInfo fields (name holds the message, kind the code, number the
     * source tag), so observers of "REQUEST_MONEY_ERROR" must read those fields in that sense.
     */
    public final void postRequestMoneyError(String message, TransactionConstants.ErrorCode errorCode, String sourceTag) {
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.name = message;
        contactInfo.kind = errorCode;
        contactInfo.number = sourceTag;
        ViewModelProviders.of(this).get("REQUEST_MONEY_ERROR", LiveDataViewModel.class).liveData.setValue(contactInfo);
    }

    @Override
    public void showInviteSuccess(String message) {
        InviteRefreshEvent inviteRefreshEvent = new InviteRefreshEvent();
        // The refresh event goes to the model for the current syncRequestType before the dialog
        // appears, so observers of that key can reload behind it.
        ViewModelProviders.of(this).get(this.syncRequestType, LiveDataViewModel.class).liveData.setValue(inviteRefreshEvent);
        AlertDialogHelper dialog = new AlertDialogHelper(this);
        dialog.callback = new InviteDialogCallback(this);
        dialog.configure(false, TransactionConstants.DialogButton.OK, TransactionConstants.DialogButtonAction.CANCEL);
        dialog.show("Invited Successfully", message);
    }

    public void showFragmentForLayout(int layoutId, String backStackName, boolean add, Bundle bundle, boolean namedBackStack) {
        // Every screen goes into the same container, with the fragment built from its layout id.
        showFragment(R.id.transactionActivityFragmentContainer, FeatureHelper.createFragmentForLayout(layoutId), backStackName, add, bundle, namedBackStack);
    }

    @Override
    public void onBackPressed() {
        // All three branches end in the default back handling. Only when the search fragment is
        // showing and backToSearchEnabled is set does an extra popFragmentBackStack run first.
        if (!(this.fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer) instanceof SearchContactRequestMoneyFragment)) {
            super.onBackPressed();
        } else if (this.backToSearchEnabled) {
            popFragmentBackStack();
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
