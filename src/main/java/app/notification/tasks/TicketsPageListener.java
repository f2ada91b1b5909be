/*
 * Page-change listener whose three ViewPager callbacks all have empty bodies, so a pager using it
 * reacts to no scroll, settle or selection event.
 */
package app.notification.tasks;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.Views.Fragments.Notification.TicketsGroupingFragment;

public class TicketsPageListener implements ViewPager.OnPageChangeListener
{
    public TicketsPageListener(TicketsGroupingFragment fragment) {
    }

    @Override
    public void onPageScrollStateChanged(int position) { }

    @Override
    public void onPageSelected(int position) { }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
}
