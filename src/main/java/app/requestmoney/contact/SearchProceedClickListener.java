/*
 * Handles the proceed button of the contact search screen along one of three paths. The path
 * depends on whether contacts are selected and whether the screen is in invite-friend mode.
 */
package app.requestmoney.contact;

import android.view.View;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.SearchContactRequestMoneyFragment;

import app.util.AppUtils;

import app.invite.model.InviteMessage;

import app.ui.indicator.state.LiveDataViewModel;

public class SearchProceedClickListener implements View.OnClickListener {

    public final SearchContactRequestMoneyFragment fragment;

    public SearchProceedClickListener(final SearchContactRequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With a selection present, the click only triggers the activity's back handling.
        if (fragment.hasSelection) {
            fragment.getActivity().onBackPressed();
        } else {
            if (!fragment.isInviteFriendMode()) {
                fragment.etSearchContact.setText("");
                fragment.contactListFragment.proceedWithContact(null, false);
            } else {
                InviteMessage inviteMessage = new InviteMessage();
                // pendingTitle2 holds the first phone number of the first selected contact, as set
                // by SearchResultObserver. It is formatted and posted to the activity-scoped view
                // model as an InviteMessage.
                inviteMessage.message = AppUtils.formatMobileNumber(fragment.pendingTitle2);
                androidx.lifecycle.ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(inviteMessage);
            }
        }
    }
}
