package com.velvivan.brividex.Features.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A customized {@link SwipeRefreshLayout} that let other views to intercept
 * touch events while scrolling horizontally.
 */

public class CSwipeRefreshLayout extends SwipeRefreshLayout {

    public int touchSlop;

    public float touchDownX;
    public float touchDownY;

    public CSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = MotionEvent.obtain(event).getX();
                touchDownY = MotionEvent.obtain(event).getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                float xDiff = Math.abs(x - touchDownX);
                float yDiff = Math.abs(y - touchDownY);
                /*
                 * Whether scrolling is horizontal
                 * or vertical, compare with each other
                 */
                if (xDiff > touchSlop && xDiff > yDiff) {
                    // leave horizontal scrolling to the child views
                    return false;
                }
                break;

        }
        return super.onInterceptTouchEvent(event);
    }
}
