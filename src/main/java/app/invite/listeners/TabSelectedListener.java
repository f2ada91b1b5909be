package app.invite.listeners;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Features.InviteFriends.View.Fragment.InviteHistoryListingFragment;

/**
 * Only onTabSelected acts: it hands the tab position to the fragment's highlightTab. The other two are left empty.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final InviteHistoryListingFragment fragment;

    public TabSelectedListener(InviteHistoryListingFragment inviteHistoryListingFragment) {
        this.fragment = inviteHistoryListingFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.highlightTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
