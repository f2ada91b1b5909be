// Stand-in for D-lib's SlideLayout (not served here): a plain FrameLayout that does not slide;
// it only keeps the open state it is given and tells its listener of changes.
package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlideLayout extends FrameLayout {
    private boolean open;
    private OnStateChangeListener listener;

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
            if (listener != null) {
                listener.onStateChanged(this, open);
            }
        }
    }

    public interface OnStateChangeListener {
        default void onStateChanged(SlideLayout layout, boolean open) {
        }
    }
}
