package app.news.listeners;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.Features.news.view.fragment.NewsFragment;

/**
 * Runs the other way from NewsTabListener: T passes the pager position to tabs.h(position).a();
 * the other two callbacks stay empty.
 */
public class NewsTabPageListener implements ViewPager.i_2 {

    public final NewsFragment fragment;

    public NewsTabPageListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void n(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void T(int position) {
        fragment.tabs.h(position).a();
    }

    @Override
    public void K(int state) {

    }
}
