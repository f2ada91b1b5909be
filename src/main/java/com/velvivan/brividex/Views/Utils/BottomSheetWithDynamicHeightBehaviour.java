/*
 * A CoordinatorLayout behaviour that claims vertical nested scrolls from its child's descendants
 * and then does nothing with them. The two-argument constructor lets CoordinatorLayout create it
 * from a layout_behavior attribute in XML.
 */
package com.velvivan.brividex.Views.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class BottomSheetWithDynamicHeightBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {

    public BottomSheetWithDynamicHeightBehaviour(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final V child, @NonNull final View directTargetChild,
                     @NonNull final View target, final int axes, final int type) {
        // Uses an exact equality, so an axes mask holding both horizontal and vertical returns
        // false; returning true routes the later nested scroll calls to this behaviour.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    /**
     * Accepted scroll distances are ignored here, so the child does not move.
     */
    @Override
    public void onNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final V child, @NonNull final View target,
                  final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type) {

    }

}
