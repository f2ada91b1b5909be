package app.invite.listeners;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Features.InviteFriends.View.Fragment.InviteHistoryListingFragment;

/**
 * Only c acts: it hands tab.d to the fragment's highlightTab. Both a and b are left empty.
 */
public class TabSelectedListener implements TabLayout.d_2 {

    public final InviteHistoryListingFragment fragment;

    public TabSelectedListener(InviteHistoryListingFragment inviteHistoryListingFragment) {
        this.fragment = inviteHistoryListingFragment;
    }

    @Override
    public void c(TabLayout.Tab tab) {
        fragment.highlightTab(tab.d);
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }
}
