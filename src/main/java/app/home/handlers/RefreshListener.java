package app.home.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

public class RefreshListener implements SwipeRefreshLayout.h_2 {
    public final CustomerPayFragment fragment;

    public RefreshListener(CustomerPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void g0() {
        // The spinner is stopped right away, before requestBalanceRefresh() is called.
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.requestBalanceRefresh();
        fragment.noInternetShown = true;
    }
}
