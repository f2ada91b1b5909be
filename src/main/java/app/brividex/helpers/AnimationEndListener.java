/*
 * Animator listener that holds the AnimationChain which attached it in AnimationChain.start. All
 * four callbacks have empty bodies, so start, end, cancel and repeat events have no effect here.
 */
package app.brividex.helpers;

import android.animation.Animator;

public class AnimationEndListener implements android.animation.Animator.AnimatorListener {

    public final AnimationChain transition;

    public AnimationEndListener(AnimationChain transition) {
        this.transition = transition;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
