/*
 * On a swipe-to-refresh, hides the refresh spinner at once, asks the fragment for a balance
 * refresh and then sets noInternetShown to true.
 */
package app.home.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CustomerPayFragment fragment;

    public RefreshListener(CustomerPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.requestBalanceRefresh();
        fragment.noInternetShown = true;
    }
}
