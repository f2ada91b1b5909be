/*
 * Arranges children left to right in rows, starting a new row when the next child's width plus
 * margins would pass the width inside horizontal padding. onMeasure measures each child from its
 * FlowLayoutParams and sums the widest row and the row heights into the container's size. onLayout
 * repeats the same wrapping on the measured sizes, fills the shared rows, rowHeights and
 * rowLeftOffsets lists, then places rows by the container's gravity and each child inside its row
 * by its own gravity. Both passes cast every child's params to FlowLayoutParams, which
 * checkLayoutParams and the generate methods ensure.
 */
package com.velvivan.brividex.Views.Utils;

import com.velvivan.brividex.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;


import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Filled only by onLayout, which clears them first; index i in all three lists describes the
     * same row.
     */
    public final List<List<View>> rows;
    public final List<Integer> rowHeights;
    public final List<Integer> rowLeftOffsets;
    /**
     * The horizontal part decides where spare width goes in each row, the vertical part where
     * spare height goes above the rows.
     */
    public int gravity;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        rows = new ArrayList<>();
        rowHeights = new ArrayList<>();
        rowLeftOffsets = new ArrayList<>();

        // Set before the attribute is read so setGravity compares against START|TOP and skips
        // requestLayout when the attribute asks for the same value.
        gravity = Gravity.START | Gravity.TOP;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0);
        try {
            // Only positive values are applied, so a missing attribute (default -1) or 0 keeps
            // START|TOP.
            int gravity = a.getInt(0, -1);
            if (gravity > 0) {
                setGravity(gravity);
            }
        } finally {
            a.recycle();
        }
    }

    @Override
    public boolean checkLayoutParams(final LayoutParams p) {
        // Returning false makes ViewGroup replace a child's params through
        // generateLayoutParams(LayoutParams) when it is added, so the casts in onMeasure and
        // onLayout hold.
        return super.checkLayoutParams(p) && p instanceof FlowLayoutParams;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // A child added without params fills the inner width, so it sits alone in its row, and
        // onLayout stretches it to that row's height.
        return new FlowLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(final LayoutParams lp) {
        // Only width and height are carried over; gravity stays -1, which places the child at the
        // top of its row.
        return new FlowLayoutParams(lp);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Used for children declared in XML, reading their margins and per-child gravity.
        return new FlowLayoutParams(getContext(), attrs);
    }

    public int getGravity() {
        return gravity;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared so each pass holds only rows built from the current measured sizes.
        rows.clear();
        rowHeights.clear();
        rowLeftOffsets.clear();

        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getHeight();

        int linesSumHeight = getPaddingTop();
        int lineHeight = 0;
        int lineWidth = 0;
        List<View> row = new ArrayList<>();

        // START has the LEFT bits and END the RIGHT bits under this mask, so START and END act as
        // left and right regardless of layout direction. The factor is the share of spare width
        // placed before the row: width 300, row 200, centered gives an offset of 50 plus left
        // padding.
        float horizontalGravityFactor;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                horizontalGravityFactor = 0;
                break;
            case Gravity.RIGHT:
                horizontalGravityFactor = 1;
                break;
            case Gravity.CENTER_HORIZONTAL:
                horizontalGravityFactor = 0.5f;
                break;
            default:
                horizontalGravityFactor = 0;
        }

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            final FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();

            final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            final int childHeight = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;

            // Wraps against the width inside the padding. A first child wider than that records an
            // empty row of height 0 before it.
            if (lineWidth + childWidth > width) {
                rowHeights.add(lineHeight);
                rows.add(row);
                // If the row is wider than width, the spare width is negative and RIGHT or CENTER
                // gravity shifts the row left of the padding.
                rowLeftOffsets.add(getPaddingLeft() + (int) ((width - lineWidth) * horizontalGravityFactor));

                linesSumHeight += lineHeight;

                // The child that caused the wrap then starts the fresh row, even if it alone is
                // wider than width.
                row = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }

            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);

            row.add(child);
        }
        // The last row is always recorded, so with no visible children there is one empty row of
        // height 0.
        rowHeights.add(lineHeight);
        rows.add(row);
        rowLeftOffsets.add(getPaddingLeft() + (int) ((width - lineWidth) * horizontalGravityFactor));

        // This is a case selector, not a fraction: 2 means centered. CENTER also lands on 2
        // because its vertical bits equal CENTER_VERTICAL.
        int verticalGravityFactor;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                verticalGravityFactor = 0;
                break;
            case Gravity.BOTTOM:
                verticalGravityFactor = 1;
                break;
            case Gravity.CENTER_VERTICAL:
                verticalGravityFactor = 2;
                break;
            default:
                verticalGravityFactor = 0;
        }

        // linesSumHeight is now top padding plus all row heights.
        linesSumHeight += lineHeight;

        int yOffset = 0;

        switch (verticalGravityFactor) {
            case 1:
                // Bottom padding is not subtracted: height 500, top padding 10, rows 100 and 60
                // give linesSumHeight 170 and yOffset 330, so the rows fill 340 to 500. Centered
                // gives 165 and rows at 175 to 345; if the content is taller than the view, the
                // offset is negative and rows move up.
                yOffset = height - linesSumHeight;
                break;
            case 2:
                yOffset = (height - linesSumHeight) / 2;
                break;
        }

        final int rowCount = rows.size();
        for (int i = 0, top = getPaddingTop(); i < rowCount; i++) {
            final int rowHeight = rowHeights.get(i);
            row = rows.get(i);
            int left = rowLeftOffsets.get(i);

            for (int j = 0, size = row.size(); j < size; j++) {
                final View child = row.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                final FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();

                // Children whose height matches the parent are measured again here, because the
                // row height is only known after wrapping, and then fill the tallest sibling.
                if (lp.height == FlowLayoutParams.MATCH_PARENT) {
                    // Non-fixed widths take the child's own measured width
                    int widthSpec, childWidthSize = lp.width < 0 ? child.getMeasuredWidth() : lp.width;

                    // WRAP_CONTENT gets AT_MOST its current width so it cannot grow; MATCH_PARENT
                    // keeps its measured width exactly, and a fixed width is used as given.
                    final int widthSpecMode = lp.width < 0 && lp.width != FlowLayoutParams.MATCH_PARENT ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY;
                    widthSpec = MeasureSpec.makeMeasureSpec(childWidthSize, widthSpecMode);

                    // Row height 80 with margins 5 and 5 makes the child exactly 70 tall.
                    final int heightSpec = MeasureSpec.makeMeasureSpec(rowHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);
                    child.measure(widthSpec, heightSpec);
                }

                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();

                int dy;
                // isVertical is false for the default -1, so such children sit at the row's top.
                if (Gravity.isVertical(lp.gravity)) {
                    // Matches the whole gravity value, so a combination such as BOTTOM|RIGHT falls
                    // to the default and sits at the top. With row 80, child 40 and no margins,
                    // centering gives dy 20 and BOTTOM gives 40.
                    switch (lp.gravity) {
                        case Gravity.CENTER:
                        case Gravity.CENTER_VERTICAL:
                            dy = (rowHeight - childHeight - lp.topMargin - lp.bottomMargin) / 2;
                            break;
                        case Gravity.BOTTOM:
                            dy = rowHeight - childHeight - lp.topMargin - lp.bottomMargin;
                            break;
                        default:
                            dy = 0;
                    }
                } else {
                    dy = 0;
                }

                child.layout(
                        left + lp.leftMargin,
                        top + lp.topMargin + dy + yOffset,
                        left + childWidth + lp.leftMargin,
                        top + childHeight + lp.topMargin + dy + yOffset
                );

                // Advances by the same width with margins that decided the wrapping.
                left += childWidth + lp.leftMargin + lp.rightMargin;
            }
            // Row heights already include the tallest child's vertical margins.
            top += rowHeight;
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Excludes horizontal padding, as onLayout does when wrapping.
        final int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        // Starts with vertical padding, so with no children the result is just the padding on both
        // axes.
        int height = getPaddingTop() + getPaddingBottom();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0, n = getChildCount(); i < n; i++) {

            final boolean isLast = i == n - 1;

            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // Row totals are added only at the last index, so a trailing GONE child must still
                // close the final row.
                if (isLast) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                }
                continue;
            }

            // The child is measured again below with specs built from its own params, and only
            // that second result is used.
            measureChildWithMargins(child, widthMeasureSpec, lineWidth, heightMeasureSpec, height);

            final FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();

            int widthSize;
            int widthSpecMode;
            // MATCH_PARENT is exactly the inner width minus margins, so it fills a whole row;
            // WRAP_CONTENT is capped at the inner width; a fixed width is exact even if wider.
            if (lp.width == FlowLayoutParams.MATCH_PARENT) {
                widthSize = maxWidth - (lp.leftMargin + lp.rightMargin);
                widthSpecMode = MeasureSpec.EXACTLY;
            } else if (lp.width < 0) {
                widthSize = maxWidth;
                widthSpecMode = MeasureSpec.AT_MOST;
            } else {
                widthSize = lp.width;
                widthSpecMode = MeasureSpec.EXACTLY;
            }

            int childHeightSize;
            int heightSpecMode;
            // A non-fixed height is offered the parent's full height, not reduced by rows already
            // placed or by padding.
            if (lp.height >= 0) {
                childHeightSize = lp.height;
                heightSpecMode = MeasureSpec.EXACTLY;
            } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                childHeightSize = 0;
                heightSpecMode = MeasureSpec.UNSPECIFIED;
            } else {
                childHeightSize = heightSize;
                heightSpecMode = MeasureSpec.AT_MOST;
            }

            final int widthSpec = MeasureSpec.makeMeasureSpec(widthSize, widthSpecMode);
            final int heightSpec = MeasureSpec.makeMeasureSpec(childHeightSize, heightSpecMode);
            child.measure(widthSpec, heightSpec);

            final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            final int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Unlike onLayout, the new row starts with this child's sizes directly. Inner width
            // 300 with children 120, 120, 120: the third gives 360 > 300, so width becomes 240 and
            // a new row starts at 120.
            if (lineWidth + childWidth > maxWidth) {
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            if (isLast) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }

        // Under AT_MOST the height is the summed content height even when it exceeds the offered
        // size.
        width += getPaddingLeft() + getPaddingRight();

        // With EXACTLY width the result is the given size, not the widest row.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height
        );

    }

    /**
     * Missing horizontal bits become START and missing vertical bits TOP, so BOTTOM is stored as
     * BOTTOM|START; layout is requested only when the passed value differs from the stored one.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.START;
            }

            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }

            this.gravity = gravity;

            requestLayout();
        }
    }

    /**
     * Adds a per-child gravity that onLayout reads only for vertical placement inside the row.
     */
    public static class FlowLayoutParams extends MarginLayoutParams {
        public int gravity = -1;

        public FlowLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);

            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout_Layout);
            try {
                // -1 when the attribute is absent, which onLayout treats as top of the row.
                gravity = a.getInt(0, -1);
            } finally {
                a.recycle();
            }
        }

        public FlowLayoutParams(int width, int height) {
            super(width, height);
        }

        public FlowLayoutParams(LayoutParams lp) {
            super(lp);
        }
    }
}
