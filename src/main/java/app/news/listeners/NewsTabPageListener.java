package app.news.listeners;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.Features.news.view.fragment.NewsFragment;

/**
 * Runs the other way from NewsTabListener: onPageSelected passes the pager position to tabs.getTabAt(position).select();
 * the other two callbacks stay empty.
 */
public class NewsTabPageListener implements ViewPager.OnPageChangeListener {

    public final NewsFragment fragment;

    public NewsTabPageListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.tabs.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
