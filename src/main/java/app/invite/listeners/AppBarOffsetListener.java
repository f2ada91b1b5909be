/*
 * Forwards each app bar offset change to the invite history fragment by posting an
 * AppBarScrollRunnable with that offset, so the work runs later on the app bar's message queue.
 */
package app.invite.listeners;

import com.google.android.material.appbar.AppBarLayout;
import com.velvivan.brividex.Features.InviteFriends.View.Fragment.InviteHistoryListingFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final InviteHistoryListingFragment fragment;

    public AppBarOffsetListener(InviteHistoryListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarLayout.post(new AppBarScrollRunnable(fragment, verticalOffset));
    }
}
