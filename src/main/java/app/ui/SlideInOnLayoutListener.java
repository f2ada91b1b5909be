/*
 * Ends a FAQ expand. ExpandCollapseItemAnimator registers it on the content's tree observer while
 * the content is INVISIBLE, and it waits for the next layout so the content has a measured height.
 * It then shows the content and slides it up into place, rotates the row's arrow to 90 degrees and
 * reports the holder finished when the slide ends.
 */
package app.ui;

import app.ui.holder.FaqViewHolder;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class SlideInOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExpandCollapseItemAnimator itemAnimator;
    public final FaqViewHolder holder;

    public SlideInOnLayoutListener(ExpandCollapseItemAnimator itemAnimator, FaqViewHolder holder) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters first, so the animation starts once and not on every later layout pass.
        holder.content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        changeVisibility();
        runEnterAnimation();
    }

    private void changeVisibility() {
        holder.content.setVisibility(View.VISIBLE);
    }

    private void runEnterAnimation() {
        // For example, content 120px tall starts 120px lower and eases up to 0 over 700 ms.
        int offsetDelta = holder.content.getHeight();
        holder.content.setTranslationY(offsetDelta);
        holder.content.animate()
                .setInterpolator(new DecelerateInterpolator(3.f))
                .setDuration(700)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Tells the item animator that the holder is done, so RecyclerView can
                        // finish the change.
                        itemAnimator.dispatchRemoveFinished(holder);

                    }
                })
                .start();

        // The opposite of the collapse rotation: 0 to 90 degrees in 200 ms.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(holder.showMoreIcon, View.ROTATION, 0, 90).setDuration(200);
        rotation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotation.start();
    }
}
