package app.lantetor.dashboard;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.Features.lantetor.view.fragment.EventsDashboardFragment;

/**
 * Keeps the fragment's title (the event type) in step with the pager position; the two other callbacks do
 * nothing.
 */
public class EventsDashboardPageListener implements ViewPager.OnPageChangeListener {

    public final EventsDashboardFragment fragment;

    public EventsDashboardPageListener(final EventsDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // Positions other than 0 and 1 change neither title nor the shown tab.
        if (position == 0) {
            fragment.title = "Voting";
            fragment.updateTabColors(position);
        } else if (position == 1) {
            fragment.title = "Ticketing";
            fragment.updateTabColors(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }
}
