/*
 * Reports which request log tab the pager has settled on: page 0 sends the event "IN" and page 1
 * sends "OUT" through the fragment. Any other position sends nothing, and both scroll callbacks
 * are empty.
 */
package app.requestmoney.contact;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.RequestMoneyLogListFragment;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final RequestMoneyLogListFragment fragment;

    public TabPageChangeListener(final RequestMoneyLogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            fragment.sendRequestEvent("IN");
        } else if (position == 1) {
            fragment.sendRequestEvent("OUT");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
