/*
 * Animates FAQ rows opening and closing inside a RecyclerView by taking over change animations.
 * When a row's content is hidden, it is made invisible and a one-shot layout listener slides it in
 * once its height is known. When the content is shown, it slides down and HideAnimationListener
 * then hides it. Both paths rotate the row's showMoreIcon, and the helper listeners report
 * completion back to this animator.
 */
package app.ui;

import app.ui.holder.FaqViewHolder;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Animates FAQ rows expanding and collapsing in place when they change. Every holder passed to
 * animateChange must be a FaqViewHolder, or the cast throws.
 */
public class ExpandCollapseItemAnimator extends DefaultItemAnimator {
    /**
     * Pass-throughs: the recorded info is the default one, and only the change animation itself is
     * customized.
     */
    @Override
    public ItemHolderInfo recordPostLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder viewHolders) {
        return super.recordPostLayoutInformation(state, viewHolders);
    }

    @Override
    public ItemHolderInfo recordPreLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder viewHolder, int changeFlags, List<Object> payloads) {
        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
    }
    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        final FaqViewHolder holder = (FaqViewHolder) newHolder;
        // The content's current visibility decides the direction: visible content is collapsed,
        // and anything else is expanded.
        final boolean expanded = holder.content.getVisibility() == View.VISIBLE;
        if (!expanded) {
            ViewTreeObserver viewTreeObserver = holder.content.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new SlideInOnLayoutListener(this, holder));
            // INVISIBLE keeps the content in layout, so the next global layout gives it a real
            // height to slide from without drawing it before the animation starts.
            holder.content.setVisibility(View.INVISIBLE);
        } else {
            // Slides the content down by its own height over 300 ms. The listener then sets it
            // GONE and reports the holder finished.
            holder.content.animate()
                    .setInterpolator(new DecelerateInterpolator(3.f))
                    .setDuration(300)
                    .translationY(holder.content.getHeight())
                    .setListener(new HideAnimationListener(this, holder))
                    .start();
            // Turns the arrow from 90 back to 0 degrees, the reverse of the expand rotation.
            ObjectAnimator rotation = ObjectAnimator.ofFloat(holder.showMoreIcon, View.ROTATION, 90, 0).setDuration(200);
            rotation.setInterpolator(new AccelerateDecelerateInterpolator());
            rotation.start();
        }
        // Returning false tells RecyclerView that nothing is queued for runPendingAnimations; the
        // animations above have already started.
        return false;
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        // Returning true makes RecyclerView reuse the same holder for the change, so newHolder is
        // the row on screen and can be animated in place.
        return true;
    }
}
