/*
 * Swipe-to-refresh listener that reloads the news fragment by calling loadNews with 1 on every
 * refresh gesture.
 */
package app.news.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvivan.brividex.Features.news.view.fragment.NewsFragment;

public final class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsFragment fragment;

    public NewsRefreshListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadNews(1);
    }
}
