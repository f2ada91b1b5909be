package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

/**
 * Keeps the notification badge in step with the home pager: it shows on the first page only.
 */
public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final CustomerHomeScreenActivity activity;

    public HomePageChangeListener(CustomerHomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateNotificationCount();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
