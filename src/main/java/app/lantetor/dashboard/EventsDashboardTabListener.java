package app.lantetor.dashboard;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Features.lantetor.view.fragment.EventsDashboardFragment;

/**
 * Only one callback acts, passing the tab's index field to showTab. Unlike the page listener, it
 * leaves eventType unchanged.
 */
public class EventsDashboardTabListener implements TabLayout.d_2 {

    public final EventsDashboardFragment fragment;

    public EventsDashboardTabListener(final EventsDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        final EventsDashboardFragment fragment = this.fragment;
        fragment.showTab(tab.d);
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

    }
}
