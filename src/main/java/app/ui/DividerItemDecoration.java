/*
 * Draws a divider drawable between the child views of a RecyclerView laid out in one direction.
 * The constructor loads the drawable from R.drawable.line_divider and checks the orientation.
 * getItemOffsets then reserves a gap after each item that matches the drawable's intrinsic size.
 * onDraw paints the drawable into that gap, below items for VERTICAL and to their right for
 * HORIZONTAL. Both methods read the public divider and orientation fields, so changing either
 * field affects both the spacing and the drawing.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Style attribute array passed to obtainStyledAttributes in the constructor.
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Its intrinsic height (vertical) or width (horizontal) sets both the reserved gap and the
     * thickness of the painted strip.
     */
    public Drawable divider;

    public int orientation;

    /**
     * Custom divider will be used
     */
    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = context.getResources().getDrawable(R.drawable.line_divider);
        styledAttributes.recycle();

        // Only the two LinearLayoutManager constants are accepted; anything else throws before the
        // field is assigned.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }

        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the gap, the last one included; a 2 px high drawable adds 2 px below
            // each row.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            // Stops one short of childCount, so no line is drawn under the last attached child;
            // with 5 attached children, 4 dividers are drawn.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Starts below the child's bottom margin, which places the strip in the space
                // reserved by getItemOffsets.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        } else {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            // Unlike the vertical branch, this loop also draws after the last child.
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                final int left = child.getRight() + params.rightMargin;
                final int right = left + divider.getIntrinsicWidth();

                // SRC_IN keeps the drawable's shape (its alpha) and replaces its colour. The
                // filter is set on the shared drawable object, so it stays on it after this call.
                divider.setColorFilter(Color.parseColor("#F5F5F5"), PorterDuff.Mode.SRC_IN);

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
