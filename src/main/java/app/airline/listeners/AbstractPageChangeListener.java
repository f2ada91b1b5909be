package app.airline.listeners;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds nothing to the ViewPager interface; it only gives listeners a common base type.
 */
public abstract class AbstractPageChangeListener implements ViewPager.j_2 {
}
