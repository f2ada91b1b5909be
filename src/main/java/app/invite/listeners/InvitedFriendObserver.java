/*
 * Routes each LiveData emission for the invited friend history screen by its type. An
 * InvitedListResponse replaces the fragment's invites and then filters with "4". A MessageModel
 * passes its message text to filterByName. Any other type is ignored.
 */
package app.invite.listeners;

import com.velvivan.brividex.Features.InviteFriends.View.Fragment.InvitedFriendHistoryFragment;

import androidx.lifecycle.Observer;
import app.invite.model.InvitedListResponse;
import app.model.remit.MessageModel;

public class InvitedFriendObserver implements Observer {

    public final InvitedFriendHistoryFragment fragment;

    public InvitedFriendObserver(InvitedFriendHistoryFragment invitedFriendHistoryFragment) {
        this.fragment = invitedFriendHistoryFragment;
    }

    @Override
    public void onChanged(Object object) {
        if (object instanceof InvitedListResponse) {
            InvitedListResponse model = (InvitedListResponse) object;
            fragment.invites = model.getInviteList();
            // This is the same "4" that TabPageChangeListener sends for the first page.
            fragment.filterByName("4");
        } else if (object instanceof MessageModel) {
            MessageModel messageModel = (MessageModel) object;
            fragment.filterByName(messageModel.message);
        }
    }
}
