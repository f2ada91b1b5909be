/*
 * Draws page-indicator dots near the bottom-right of a horizontal RecyclerView, with one grey dot
 * per adapter item plus a highlighted dot that follows the scroll, and lifts the row by
 * verticalOffset dp. onDrawOver saves the parent in attachedView for the two draw helpers, places
 * the row, then paints the grey dots and the active dot over them.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

public class OffsetDotIndicatorDecoration extends RecyclerView.ItemDecoration {

    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Lift in dp, not pixels; it is public, non-final and read on every draw, so a new value shows
     * on the next redraw.
     */
    public int verticalOffset;
    public final float strokeWidth;
    public final float dotSize;
    public final float dotGap;
    public final Paint paint;
    public final Interpolator interpolator;
    public final int bottomOffset;
    public View attachedView;

    public OffsetDotIndicatorDecoration(int vertical) {
        this.bottomOffset = (int) (12.0f * density);
        this.strokeWidth = 2.0f * density;
        this.dotSize = 16.0f * density;
        this.dotGap = 4.0f * density;
        this.interpolator = new AccelerateDecelerateInterpolator();
        // Shared Paint whose color each helper sets before drawing; its style ends as FILL, so
        // dots are solid circles of radius dotSize/4.
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.verticalOffset = vertical;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        outRect.set(0,0,0,0);

        outRect.bottom = bottomOffset;
    }

    @Override
    public void onDrawOver(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        attachedView = parent;

        int itemCount = parent.getAdapter().getItemCount();

        // align to the end, calculate width and keep a 15dp margin

        float totalLength = dotSize * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * dotGap;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // At density 2 with 3 items the row is 3*32 + 2*8 = 112 px wide, so on a 720 px parent it
        // starts at 720 - 112 - 30 = 578.
        float indicatorStartX = parent.getWidth() - indicatorTotalWidth - 15 * density;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - bottomOffset / 2.0f;

        // moving up by the configured offset in dp
        indicatorPosY -= verticalOffset *density;

        // With verticalOffset 28 and density 2 on a 600 px parent, the dots sit at y = 600 - 12 -
        // 56 = 532.
        drawInactiveDots(c,indicatorStartX,indicatorPosY,itemCount);

        drawActiveDot(c,indicatorStartX,indicatorPosY,itemCount);
    }

    private void drawInactiveDots(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        // width of item indicator including padding

        final float itemWidth = dotSize + dotGap;

        float start = indicatorStartX;
        paint.setColor(attachedView.getContext().getResources().getColor(R.color.text_light_grey));
        for (int i = 0; i < itemCount; i++) {

            c.drawCircle(start, indicatorPosY, dotSize/4, paint);

            start += itemWidth;
        }
    }

    private void drawActiveDot(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        // width of item indicator including padding

        final float itemWidth = dotSize + dotGap;

        LinearLayoutManager llm = (LinearLayoutManager) ((RecyclerView) attachedView).getLayoutManager();

        int activePosition = llm.findFirstVisibleItemPosition();

        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        final View activeChild = llm.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // Scrolled fraction of the first visible item, taken from its negative left edge and
        // eased; a left of -750 px on a 1000 px item gives 0.75, eased to about 0.85.
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        paint.setColor(attachedView.getContext().getResources().getColor(R.color.colorPrimary));

        float highlightStart = indicatorStartX + itemWidth * activePosition;
        // Progress of exactly 0 draws only the active dot. Otherwise that dot slides by up to one
        // dotSize and the next slot is also lit, except when the active item is the last.
        if(progress == 0){
            c.drawCircle(highlightStart, indicatorPosY, dotSize/4, paint);
        } else {
            c.drawCircle(highlightStart + dotSize * progress, indicatorPosY, dotSize/4, paint);
            highlightStart += itemWidth;
            // adjacent active state for progress indication
            if(activePosition < (itemCount - 1)){
                c.drawCircle(highlightStart, indicatorPosY, dotSize/4, paint);
            }
        }
    }
}
