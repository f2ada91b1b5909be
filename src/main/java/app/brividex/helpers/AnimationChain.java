/*
 * Groups animators from one or more AnimatorBuilder objects and plays them all at once in a single
 * AnimatorSet. createChain makes a fresh chain holding one builder and returns the builder.
 * Calling start on a chain that has a parent hands the call to that parent, so only the root chain
 * builds and runs the set.
 */
package app.brividex.helpers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationChain {

    public List<AnimatorBuilder> chains = new ArrayList<>();
    public long duration = 3000;
    public int repeatMode = ValueAnimator.RESTART;
    public AnimatorSet animatorSet;
    public AnimationChain parent = null;

    public static AnimatorBuilder createChain(View... view) {
        AnimationChain transition = new AnimationChain();
        AnimatorBuilder chain = new AnimatorBuilder(transition, view);
        transition.chains.add(chain);
        return chain;
    }

    public void start() {
        AnimationChain both;
        if (parent != null) {
            both = parent;
            // Each parent repeats this check, so the call climbs to the first chain with no
            // parent, and that chain plays.
            both.start();
        } else {
            List<Animator> animatorList = new ArrayList<>();
            for(AnimatorBuilder chain: chains) {
                animatorList.addAll(chain.animators);
            }

            for(Animator anim: animatorList) {
                if(anim instanceof ValueAnimator) {
                    ValueAnimator valueAnim = (ValueAnimator)anim;
                    // A repeat count of 0 makes every ValueAnimator play once, so the repeatMode
                    // set next has no effect unless a count is set elsewhere.
                    valueAnim.setRepeatCount(0);
                    valueAnim.setRepeatMode(repeatMode);
                }
            }

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorList);
            // The set's duration, 3000 ms unless changed, replaces each child animator's own
            // duration.
            animatorSet.setDuration(duration);
            animatorSet.setStartDelay(0);
            animatorSet.addListener(new AnimationEndListener(this));
            // Kept on the chain that played it and replaced on every start.
            this.animatorSet = animatorSet;
            animatorSet.start();
        }
    }

}
