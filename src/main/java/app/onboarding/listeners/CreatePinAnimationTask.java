/*
 * Runnable that plays the slide animation on the fragment's PIN entry layout and switches the
 * title and description to the wallet-PIN creation prompts.
 */
package app.onboarding.listeners;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velvivan.brividex.OnBoarding.View.Fragment.CreatePinFragment;
import com.velvivan.brividex.R;

public class CreatePinAnimationTask implements Runnable {

    public final CreatePinFragment fragment;

    public CreatePinAnimationTask(CreatePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A fresh Animation is loaded from resources on each run, using the fragment's context.
        Animation animation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.anim_slide);
        fragment.ctPinEntryLayout.startAnimation(animation);
        fragment.title.setText("Create Wallet PIN!");
        fragment.desc.setText("Enter a new PIN");
    }
}
