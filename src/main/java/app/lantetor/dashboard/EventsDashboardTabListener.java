package app.lantetor.dashboard;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Features.lantetor.view.fragment.EventsDashboardFragment;

/**
 * Only one callback acts, passing the tab's position to updateTabColors. Unlike the page listener, it
 * leaves title unchanged.
 */
public class EventsDashboardTabListener implements TabLayout.OnTabSelectedListener {

    public final EventsDashboardFragment fragment;

    public EventsDashboardTabListener(final EventsDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.fragment.updateTabColors(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
