package app.brividex.helpers;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One link of an AnimationChain: the property animations of a set of views. The chain's duration
 * and start apply to all of them.
 */
public class AnimatorBuilder {

    /** The chain this builder belongs to; its duration is the duration of every animation. */
    public final AnimationChain controller;
    public final AnimationChain settings;
    public final AnimationChain chain;
    public final AnimationChain animator;
    public final View[] views;
    public final List<Animator> animators = new ArrayList<>();

    public AnimatorBuilder(AnimationChain chain, View... views) {
        this.controller = chain;
        this.settings = chain;
        this.chain = chain;
        this.animator = chain;
        this.views = views;
    }

    /** Animates the named float property of every view through the given values. */
    public AnimatorBuilder animateProperty(String propertyName, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, propertyName, values));
        }
        return this;
    }

    /** Fades the views in, from transparent to opaque. */
    public AnimatorBuilder fadeIn() {
        return animateProperty("alpha", 0.0f, 1.0f);
    }

    public void start() {
        controller.start();
    }
}
