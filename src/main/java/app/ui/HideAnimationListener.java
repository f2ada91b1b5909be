/*
 * Ends a FAQ collapse: when the slide-down animation finishes, it takes the content out of layout
 * and tells ExpandCollapseItemAnimator that the holder is done.
 */
package app.ui;

import app.ui.holder.FaqViewHolder;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideAnimationListener extends AnimatorListenerAdapter {

    public final ExpandCollapseItemAnimator itemAnimator;
    public final FaqViewHolder holder;

    public HideAnimationListener(ExpandCollapseItemAnimator itemAnimator, FaqViewHolder holder) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE is set only after the slide, so the content stays drawn while it moves.
        holder.content.setVisibility(View.GONE);
        itemAnimator.dispatchRemoveFinished(holder);
    }
}
