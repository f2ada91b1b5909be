/*
 * On every back stack change in the invite activity, the toolbar icon is shown only while the
 * current fragment is the invite-and-reward or invite-options screen, and hidden otherwise. When
 * the current fragment is the contact search screen, the invite_friends string is also passed to
 * that fragment listener's showToast.
 */
package app.invite.listener;

import android.view.View;

import com.velvivan.brividex.Features.InviteFriends.View.Activity.InviteFriendActivity;
import com.velvivan.brividex.Features.InviteFriends.View.Fragment.InviteFriendAndGetRewardFragment;
import com.velvivan.brividex.Features.InviteFriends.View.Fragment.InviteFriendOptionsFragment;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.SearchContactRequestMoneyFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;
public class InviteBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final InviteFriendActivity activity;

    public InviteBackStackListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        // GONE also removes the icon from the layout, unlike INVISIBLE.
        activity.toolbarIcon.setVisibility((InviteFriendActivity.getCurrentFragment(activity) instanceof InviteFriendAndGetRewardFragment || InviteFriendActivity.getCurrentFragment(activity) instanceof InviteFriendOptionsFragment) ? View.VISIBLE : View.GONE);

        if (InviteFriendActivity.getCurrentFragment(activity) instanceof SearchContactRequestMoneyFragment) {
            SearchContactRequestMoneyFragment fragment = (SearchContactRequestMoneyFragment) InviteFriendActivity.getCurrentFragment(activity);
            String title = activity.getString(R.string.invite_friends);
            fragment.listener.showToast(title);
        }
    }
}
