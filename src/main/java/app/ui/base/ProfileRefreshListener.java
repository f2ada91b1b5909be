/*
 * Swipe-to-refresh handler that, on each pull, clears the refreshing indicator of the fragment's
 * SwipeRefreshLayout straight away.
 */
package app.ui.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvivan.brividex.Views.Fragments.ProfileFragmentV2;

public class ProfileRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProfileFragmentV2 fragment;

    public ProfileRefreshListener(ProfileFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.swipeRefreshLayout.setRefreshing(false);
        boolean isActive = fragment.isActive;
    }
}
