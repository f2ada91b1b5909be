/*
 * Lays out a swipeable row. The first child stays pinned to the right edge; the second child sits
 * over it and can be dragged left by up to the first child's width. A ViewDragHelper does the
 * dragging: touches pass to it unless lockDrag is set, DragCallback clamps the motion and chooses
 * open or close on release, and computeScroll keeps a settle animating. open and close set state
 * before moving mainView, and onLayout uses state to put mainView back at the right offset after
 * each layout.
 */
package com.velvivan.brividex.Views.Components.customview.swaplayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Row whose front (last) child slides left to reveal the child behind it (the first child), for
 * example the action buttons of a recent transaction. The state after each settle is reported to
 * the SwipeListener: STATE_CLOSE, STATE_OPEN or STATE_DRAGGING.
 */
public class SwipeRevealLayout extends ViewGroup {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 2;
    public static final int STATE_DRAGGING = 4;

    /** Counts layout passes; the adapter requests a layout while fewer than two have run. */
    public int layoutCount = 0;
    /** Set by the adapter when it rebinds the row, so a running settle is not reported. */
    public boolean aborted = false;
    public ViewDragHelper dragHelper;

    public View mainView;
    public View secondaryView;
    /**
     * The intended position, set before any animation ends; onLayout goes by it rather than by
     * mainView's current left.
     */
    public int state = STATE_CLOSE;
    /**
     * When true, touches get plain ViewGroup handling and tryCaptureView refuses the front view.
     */
    public boolean lockDrag = false;
    public SwipeListener listener;

    public interface SwipeListener {
        void saveOpenState(int state);
    }

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1.0 keeps ViewDragHelper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setDragStateChangeListener(SwipeListener listener) {
        this.listener = listener;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    /** Slides the front view open, animated or at once. */
    public void open(boolean animation) {
        aborted = false;
        // Open means mainView's left equals minus the revealed view's width: with a 120 px action
        // view it ends at -120.
        setState(STATE_OPEN, animation, -revealWidth());
    }

    /** Slides the front view back over the revealed view. */
    public void close(boolean animation) {
        aborted = false;
        setState(STATE_CLOSE, animation, 0);
    }

    /**
     * With animation the helper slides the view and the listener hears the result through
     * onViewDragStateChanged; without it the view jumps and the listener is told at once.
     */
    private void setState(int newState, boolean animation, int left) {
        state = newState;
        // Before inflation there is no view to move, but state is already stored, so the first
        // layout places the view.
        if (mainView == null) {
            return;
        }
        if (animation) {
            dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Stops any running slide so it can't pull the view away from the new position.
            dragHelper.abort();
            // offsetLeftAndRight moves by a delta, so the distance from the current left is
            // computed: going from -120 to 0 moves +120.
            mainView.offsetLeftAndRight(left - mainView.getLeft());
            if (listener != null) {
                listener.saveOpenState(state);
            }
        }
    }

    private int revealWidth() {
        // Zero when there is no secondary view, which keeps the front view at 0 for clamping, drag
        // range and open.
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With one child there is nothing to reveal; with none, both views stay null and open,
        // close and layout skip them.
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The row is as wide and as tall as its largest child, kept within the parent's limits by
        // resolveSize.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (secondaryView != null) {
            // Right-aligned: in a 400 px row a 120 px action view spans 280 to 400, exactly the
            // strip an open front view at -120 no longer covers.
            secondaryView.layout(width - secondaryView.getMeasuredWidth(), 0, width, secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            int offset = state == STATE_OPEN ? -revealWidth() : 0;
            mainView.layout(offset, 0, offset + mainView.getMeasuredWidth(), mainView.getMeasuredHeight());
        }
        layoutCount++;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees the move
        // and up events.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle; once the settle is done, the invalidation loop stops.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // A new touch clears aborted, so state changes from this drag are reported again.
            aborted = false;
            return !lockDrag && child == mainView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps left between -revealWidth and 0: with a 120 px reveal, a drag to -200 stops at
            // -120, and a drag right past 0 stops at 0.
            return Math.max(-revealWidth(), Math.min(0, left));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper treat horizontal moves as drags; the range is zero
            // when there is no secondary view.
            return revealWidth();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any leftward fling opens and any rightward fling closes. With no velocity, the row
            // opens only if more than half is uncovered: with a 120 px reveal, a left of -70 opens
            // and -50 closes.
            boolean open = xvel < 0 || (xvel == 0 && -mainView.getLeft() > revealWidth() / 2);
            if (open) {
                open(true);
            } else {
                close(true);
            }
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            // While aborted, settle events are dropped, so a rebound row does not report the
            // previous item's state.
            if (aborted || listener == null) {
                return;
            }
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                listener.saveOpenState(STATE_DRAGGING);
            } else if (dragState == ViewDragHelper.STATE_IDLE) {
                // On idle the reported state comes from mainView's actual position, so any left
                // other than 0 counts as open.
                listener.saveOpenState(mainView.getLeft() == 0 ? STATE_CLOSE : STATE_OPEN);
            }
        }
    }
}
