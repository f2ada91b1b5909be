package app.lantetor.dashboard;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.Features.lantetor.view.fragment.EventsDashboardFragment;

/**
 * Keeps the fragment's eventType in step with the pager position; the two other callbacks do
 * nothing.
 */
public class EventsDashboardPageListener implements ViewPager.i_2 {

    public final EventsDashboardFragment fragment;

    public EventsDashboardPageListener(final EventsDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void n(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void T(final int position) {
        // Positions other than 0 and 1 change neither eventType nor the shown tab.
        if (position == 0) {
            fragment.eventType = "Voting";
            fragment.showTab(position);
        } else if (position == 1) {
            fragment.eventType = "Ticketing";
            fragment.showTab(position);
        }
    }

    @Override
    public void K(final int state) {

    }
}
