package app.requestmoney.contact;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.RequestMoneyLogListFragment;

/**
 * Only c acts, highlighting the tab whose index is read from tab.d. Methods a and b do nothing.
 */
public class TabSelectionListener implements TabLayout.d_2 {

    public final RequestMoneyLogListFragment fragment;

    public TabSelectionListener(final RequestMoneyLogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        int index = tab.d;

        fragment.highlightTab(index);
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

    }
}
