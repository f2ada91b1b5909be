/*
 * Blocks swipe paging while the public pagingDisabled flag is true, by declining to intercept or
 * handle touches, and separately blocks taps on the tabs of an attached TabLayout. setTabLayout
 * must be called before setPagingEnabled, which reads that layout. setPagingEnabled never changes
 * pagingDisabled, so swipes and tab taps are switched independently.
 */
package com.velvivan.brividex.Views.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * For Disabling swiping of view pager
 *
 */
public class CustomViewPager extends ViewPager {
    public Boolean pagingDisabled=false;
    public TabLayout tabLayout;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabLayout(TabLayout tabLayout){
        this.tabLayout=tabLayout;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !pagingDisabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !pagingDisabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(final boolean enabled) {

        // Treats the TabLayout's first child as a LinearLayout holding one view per tab.
        LinearLayout tabStrip = ((LinearLayout)this.tabLayout.getChildAt(0));
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes the touch so the tab never reacts; returning false
                    // lets the tab's own click handling run.
                    return !enabled;
                }
            });
        }
    }
}
