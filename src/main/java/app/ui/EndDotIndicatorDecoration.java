/*
 * Draws page-indicator dots near the bottom-right of a horizontal RecyclerView, with a grey dot
 * per adapter item and a highlighted dot tracking the scroll. onDrawOver stores the parent in
 * attachedView, which both draw helpers read, then draws the grey row first and the active dot
 * over it. The layout manager is cast to LinearLayoutManager and the adapter is read without a
 * null check.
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

public class EndDotIndicatorDecoration extends RecyclerView.ItemDecoration {

    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public final float strokeWidth;
    public final float dotSize;
    public final float dotGap;
    public final Paint paint;
    public final Interpolator interpolator;

    /**
     * Pixel height of the strip that getItemOffsets adds under every item; the vertical position
     * below starts from the middle of this strip.
     */
    public final int bottomOffset;

    public View attachedView;

    public EndDotIndicatorDecoration() {
        this.bottomOffset = (int) (12.0f * density);
        this.strokeWidth = 2.0f * density;
        this.dotSize = 16.0f * density;
        this.dotGap = 4.0f * density;
        this.interpolator = new AccelerateDecelerateInterpolator();
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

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
        // The row's right end sits 15dp from the parent's right edge. At density 2 with 4 items
        // the row is 4*32 + 3*8 = 152 px wide, so a 1080 px parent gives 1080 - 152 - 30 = 898.
        float indicatorStartX = parent.getWidth() - indicatorTotalWidth - 15 * density;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - bottomOffset / 2.0f;

        // Lifts the row 28dp above the middle of the bottom strip, so it sits over the items; at
        // density 2 on a 600 px parent the result is 600 - 12 - 56 = 532.
        indicatorPosY -= 28*density;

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

        // NO_POSITION comes back when no item is laid out, as with an empty adapter, so only the
        // grey dots remain.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        final View activeChild = llm.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // Fraction of the first visible item scrolled past the left edge, eased: left 0 gives
        // exactly 0, and left -500 on a 1000 px item gives 0.5.
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        paint.setColor(attachedView.getContext().getResources().getColor(R.color.colorPrimary));

        float highlightStart = indicatorStartX + itemWidth * activePosition;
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
