/*
 * Draws page-indicator dots centered at the bottom of a horizontal RecyclerView, with one grey dot
 * per adapter item and a highlighted dot that follows scrolling. getItemOffsets reserves a strip
 * below each item. onDrawOver records the parent in attachedView, places the row, then draws the
 * grey dots and the active dot over them. The parent needs an adapter and a LinearLayoutManager.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

public class CenteredDotIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Taken once from the system display metrics, so all sizes below are fixed pixel values.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public final float strokeWidth;
    public final float dotSize;
    public final float dotGap;
    public final Paint paint;
    public final Interpolator interpolator;

    public final int bottomOffset;

    /**
     * Set by every onDrawOver pass; both draw helpers read it, so they work only after that
     * assignment.
     */
    public View attachedView;

    public CenteredDotIndicatorDecoration() {
        this.bottomOffset = (int) (16.0f * density);
        this.strokeWidth = 2.0f * density;
        this.dotSize = 12f * density;
        this.dotGap = 2f * density;
        this.interpolator = new AccelerateDecelerateInterpolator();
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        outRect.set(0,0,0,0);

        outRect.bottom = bottomOffset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        attachedView = parent;

        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center

        float totalLength = dotSize * itemCount;
        // n items have n-1 gaps, and max keeps zero items at no gap. At density 2 with 5 items the
        // row is 5*24 + 4*4 = 136 px wide, so a 1080 px parent starts it at (1080-136)/2 = 472.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * dotGap;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2f;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - bottomOffset / 2.0f;

        // moving by 1dp.
        indicatorPosY += 1*density;

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount);

        drawActiveDot(c, indicatorStartX, indicatorPosY, itemCount);
    }

    private void drawInactiveDots(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        // width of item indicator including padding

        final float itemWidth = dotSize + dotGap;

        float start = indicatorStartX;
        paint.setColor(attachedView.getContext().getResources().getColor(R.color.indicator_grey));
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

        // The first visible item's left edge turns negative as it scrolls out, so this is its
        // scrolled fraction, eased: left -250 on a 1000 px item gives 0.25, eased to about 0.15.
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        paint.setColor(attachedView.getContext().getResources().getColor(R.color.colorPrimary));

        float highlightStart = indicatorStartX + itemWidth * activePosition;
        // At rest only the active dot is drawn. While scrolling, that dot slides up to one dotSize
        // toward the next slot and the next dot is lit as well, unless the active item is the last
        // one.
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
