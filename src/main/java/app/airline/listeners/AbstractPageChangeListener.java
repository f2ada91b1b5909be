package app.airline.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Leaves every page as the ViewPager lays it out; it only gives transformers a common base type.
 */
public abstract class AbstractPageChangeListener implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
