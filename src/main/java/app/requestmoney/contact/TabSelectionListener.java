package app.requestmoney.contact;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.RequestMoneyLogListFragment;

/**
 * Only c acts, highlighting the tab whose index is read from tab.getPosition(). Methods a and b do nothing.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final RequestMoneyLogListFragment fragment;

    public TabSelectionListener(final RequestMoneyLogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();

        fragment.highlightTab(index);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
