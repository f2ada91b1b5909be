package app.news.listeners;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Features.news.view.fragment.NewsFragment;

/**
 * A tab selection in c moves the news pager to the page given by the tab's d; a and b stay empty.
 */
public class NewsTabListener implements TabLayout.d_2 {

    public final NewsFragment fragment;

    public NewsTabListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        fragment.newsViewPager.setCurrentItem(tab.d);
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

    }
}
