/*
 * Maps ViewPager page selections to invite history fetches on the fragment: page 0 fetches status
 * "4", page 1 status "0" and page 2 status "3". Scroll callbacks do nothing.
 */
package app.invite.listeners;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.Features.InviteFriends.View.Fragment.InviteHistoryListingFragment;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final InviteHistoryListingFragment fragment;

    public TabPageChangeListener(InviteHistoryListingFragment inviteHistoryListingFragment) {
        this.fragment = inviteHistoryListingFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        // These are the three status values that TransferAdapter binds; a position above 2 fetches
        // nothing.
        switch (position) {
            case 0:
                fragment.fetchInviteHistory("4");
                break;
            case 1:
                fragment.fetchInviteHistory("0");
                break;
            case 2:
                fragment.fetchInviteHistory("3");
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
