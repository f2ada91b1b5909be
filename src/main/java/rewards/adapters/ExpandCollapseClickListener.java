/*
 * Toggles one FAQ entry between showing and hiding its description when its header is tapped. The
 * current state is read from the description's visibility, and the height the ExpandAnimation uses
 * comes from the adapter's heights list at this entry's position. Expanding rotates the arrow to
 * 90 degrees and, once the animation ends, scrolls the adapter's NestedScrollView so the header
 * sits at the top. Collapsing rotates the arrow back to 0. In both cases the header is not
 * clickable while the 400 ms animation runs, so a second tap cannot start a toggle halfway
 * through.
 */
package rewards.adapters;

import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.widget.NestedScrollView;

import app.brividex.helpers.AnimationChain;
import app.brividex.helpers.AnimatorBuilder;
import app.location.anim.ExpandAnimation;

public class ExpandCollapseClickListener implements View.OnClickListener {
    public final FaqAdapter adapter;
    public final FaqAdapter.FaqViewHolder holder;
    public final int position;

    public ExpandCollapseClickListener(FaqAdapter adapter, FaqAdapter.FaqViewHolder holder, int position) {
        this.adapter=adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // GONE means collapsed; HeightRecorder leaves every description GONE after recording its
        // height.
        if (holder.description.getVisibility() == View.GONE) {
            // Made visible before the animation starts. The collapse branch never sets GONE
            // itself, so the next tap picks the expand branch only if ExpandAnimation leaves the
            // view GONE.
            holder.description.setVisibility(View.VISIBLE);

            AnimatorBuilder chain = AnimationChain.createChain(this.holder.arrow);
            chain.animateProperty("rotation",90f);
            // The duration is set on the controller before start, so the arrow turns in 100 ms.
            chain.controller.duration = 100;
            chain.start();
            // mode 0 expands, mode 1 collapses
            Animation a = new ExpandAnimation(holder.description, 400, 0, adapter.heights.get(position));
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The header stays unclickable until onAnimationEnd, which covers the whole
                    // 400 ms expand.
                    holder.header.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    holder.header.setClickable(true);
                    NestedScrollView scrollView = adapter.scrollView;
                    // Deltas that end the scroll at x = 0 and y = top of this entry's header. With
                    // header top 300 and scrollY 100, it scrolls down by 200.
                    Rect rect = new Rect();
                    holder.header.getDrawingRect(rect);
                    scrollView.offsetDescendantRectToMyCoords(holder.header, rect);
                    int dx = 0 - scrollView.getScrollX();
                    int dy = rect.top - scrollView.getScrollY();
                    // The scroll is smooth and lasts 250 ms.
                    scrollView.smoothScrollBy(dx, dy, 250/* ms */);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            holder.description.startAnimation(a);

        } else {
            Animation a = new ExpandAnimation(holder.description, 400, 1, adapter.heights.get(position));
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Unlike the expand branch, the arrow turns back only once the collapse
                    // animation actually starts.
                    AnimatorBuilder chain = AnimationChain.createChain(holder.arrow);
                    chain.animateProperty("rotation",0f);
                    chain.controller.duration = 100;
                    chain.start();
                    holder.header.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    holder.header.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            holder.description.startAnimation(a);
        }
    }
}
