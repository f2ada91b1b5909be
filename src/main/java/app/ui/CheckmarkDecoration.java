/*
 * Draws a selection badge over a RecyclerView: for the visible child whose adapter position
 * matches the adapter's selected position, it strokes a rounded outline and puts a filled circle
 * with a white checkmark on that outline's top-right corner. The constructor builds the three
 * paints and density-scaled sizes once, and onDrawOver reuses them and the shared bounds rectangle
 * on every frame. The adapter attached to the RecyclerView must implement SelectableAdapter, since
 * onDrawOver casts to it before drawing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

public class CheckmarkDecoration extends RecyclerView.ItemDecoration {

    /**
     * Radius in dp; it is multiplied by density when drawn, so at density 2 the circle is 26 px
     * across its radius.
     */
    private final static int CIRCLE_RADIUS = 13;

    public RectF bounds;
    public Paint borderPaint, checkPaint, fillPaint;
    public float density, strokeWidth, cornerRadius;

    public CheckmarkDecoration(Context context) {
        super();
        density = context.getResources().getDisplayMetrics().density;
        strokeWidth = 1 * density;
        cornerRadius = 3 * density;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeWidth(strokeWidth);
        checkPaint.setStrokeCap(Paint.Cap.ROUND);
        bounds = new RectF();

        // Resources.getColor(int, Theme) exists only from API 23, so older devices take the
        // single-argument form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            borderPaint.setColor(context.getResources().getColor(R.color.colorPrimary));
            fillPaint.setColor(context.getResources().getColor(R.color.colorPrimary));
            checkPaint.setColor(context.getResources().getColor(R.color.md_white_1000));
        } else {
            borderPaint.setColor(context.getResources().getColor(R.color.colorPrimary, null));
            fillPaint.setColor(context.getResources().getColor(R.color.colorPrimary, null));
            checkPaint.setColor(context.getResources().getColor(R.color.md_white_1000, null));
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The cast needs the attached adapter to implement SelectableAdapter; the value is read
        // once per frame and compared against every visible child.
        int selectedPosition = ((SelectableAdapter) parent.getAdapter()).getSelectedPosition();

        // We have to iterate over all the visible children so we draw
        // the decoration on the selected position
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Get the RecyclerView item at this index
            View view = parent.getChildAt(i);
            // Get the position of this item
            int index = parent.getChildAdapterPosition(view);

            // If it's our selected item -> Draw the decoration
            if (index == selectedPosition) {
                // The outline is inset 5dp left, 1dp top and 9dp right and bottom, so its
                // top-right corner lands exactly where the circle centre is placed below.
                bounds.left = parent.getChildAt(i).getLeft() + 5 * density;
                bounds.top = parent.getChildAt(i).getTop() + 1 * density;
                bounds.right = parent.getChildAt(i).getRight() - 9 * density;
                bounds.bottom = parent.getChildAt(i).getBottom() - 9 * density;

                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);

                // The circle centre uses the same right and top offsets as the outline, so the
                // badge straddles that corner.
                float x = parent.getChildAt(i).getRight() - 9 * density;
                float y = parent.getChildAt(i).getTop() + 1 * density;
                float radius = CIRCLE_RADIUS * density;

                canvas.drawCircle(x, y, radius, fillPaint);
                // The checkmark is two strokes meeting 3dp below the circle centre: a short one
                // from 4dp left of centre, then a longer one rising to 6.5dp right and 4dp above
                // centre.
                canvas.drawLine(x - (4 * density), y, x, y + (3 * density), checkPaint);
                canvas.drawLine(x, y + (3 * density), x + (6.5f * density), y - (4 * density), checkPaint);
            }
        }
    }

    public interface SelectableAdapter {
        int getSelectedPosition();
    }
}
