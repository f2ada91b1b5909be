/*
 * Shows the total reward points from each InvitedListResponse emission in the invite history
 * fragment's tvPoint. The response's invite list and point total are stored on the fragment as
 * inviteList and referCode. Other emission types are ignored.
 */
package app.invite.listeners;

import com.velvivan.brividex.Features.InviteFriends.View.Fragment.InviteHistoryListingFragment;

import androidx.lifecycle.Observer;
import app.invite.model.InvitedListResponse;

public class PointsObserver implements Observer {

    public final InviteHistoryListingFragment fragment;

    public PointsObserver(InviteHistoryListingFragment inviteHistoryListingFragment) {
        this.fragment = inviteHistoryListingFragment;
    }

    @Override
    public void onChanged(Object object) {
        if (object instanceof InvitedListResponse) {
            InvitedListResponse invitedListResponse = (InvitedListResponse) object;
            fragment.inviteList = invitedListResponse.getInviteList();
            fragment.referCode = invitedListResponse.getTotalRewardPoint();
            // Shows "0" when the list is null or the point text is empty; referCode itself must be
            // non-null here, because equalsIgnoreCase is called on it.
            if (fragment.inviteList != null && !fragment.referCode.equalsIgnoreCase("")) {
                fragment.tvPoint.setText(fragment.referCode);
            } else {
                fragment.tvPoint.setText("0");
            }
        }
    }
}
