// Stand-in for D-lib's SlideLayout (not served here): a FrameLayout whose first child (the menu) lies
// behind its last (the content); a swipe to the left opens it, one to the right closes it. Open, the
// content moves left by the menu's width and the menu shows; it tells its listener of changes.
package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlideLayout extends FrameLayout {
    private boolean open;
    private OnStateChangeListener listener;
    private float downX;
    private boolean touched;

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /** Opens or closes the slide at once; withAnim has no effect here. */
    public void setOpen(boolean open, boolean withAnim) {
        if (this.open != open) {
            this.open = open;
            slide();
            if (listener != null) {
                listener.onStateChanged(this, open);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        slide();
    }

    private void slide() {
        if (getChildCount() > 1) {
            View menu = getChildAt(0);
            menu.setVisibility(open ? VISIBLE : INVISIBLE);
            getChildAt(getChildCount() - 1).setTranslationX(open ? -menu.getWidth() : 0);
        }
    }

    /** Notes whether a finger is on the row. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        touched = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return super.dispatchTouchEvent(event);
    }

    /** While a finger is on it, the row moves sideways (left to open, right to close): a pager around it leaves it the swipe. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return touched && (direction > 0 ? !open : open);
    }

    /** Takes over a touch that moves sideways, from its children. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            setOpen(event.getX() < downX, true);
        }
        return true;
    }

    public interface OnStateChangeListener {
        default void onStateChanged(SlideLayout layout, boolean open) {
        }
    }
}
