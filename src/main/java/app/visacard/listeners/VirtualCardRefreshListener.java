/*
 * Swipe-to-refresh handler that stops the spinner and asks the card-tab presenter to fetch the
 * card list again.
 */
package app.visacard.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentCardTab;

public class VirtualCardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FragmentCardTab cardTabFragment;

    public VirtualCardRefreshListener(FragmentCardTab cardTabFragment) {
        this.cardTabFragment = cardTabFragment;
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared before the fetch starts, so it does not stay visible while the
        // request runs.
        cardTabFragment.swipeRefreshLayout.setRefreshing(false);
        cardTabFragment.presenter.fetchCardList();
    }
}
