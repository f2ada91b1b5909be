/*
 * Tab listener that moves the news pager to the page at the selected tab's index; unselecting and
 * reselecting a tab do nothing.
 */
package app.news.listeners;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Features.news.view.fragment.NewsFragment;

public class NewsTabListener implements TabLayout.OnTabSelectedListener {

    public final NewsFragment fragment;

    public NewsTabListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map directly to page indexes, so tabs and pages must stay in the same
        // order.
        fragment.newsViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
