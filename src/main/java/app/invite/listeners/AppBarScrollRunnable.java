/*
 * Holds one app bar offset captured by AppBarOffsetListener and runs later on the app bar's
 * message queue, where it reads from the fragment's appbar view.
 */
package app.invite.listeners;

import com.velvivan.brividex.Features.InviteFriends.View.Fragment.InviteHistoryListingFragment;

public final class AppBarScrollRunnable implements Runnable {
    public final InviteHistoryListingFragment fragment;
    public final int offset;

    public AppBarScrollRunnable(InviteHistoryListingFragment fragment, int offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public final void run() {
        // The scroll values are read but not used
        Math.abs(offset);
        // fragment.appbar must already be set when this runs, or this call throws.
        fragment.appbar.getTotalScrollRange();
    }
}
