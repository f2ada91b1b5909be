/*
 * Click handler that turns the virtual card over by running the fragment's two flip animators,
 * with isFlipped tracking which face is shown.
 */
package app.visacard.listeners;

import android.view.View;

import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentGenerateVirtualCard;

public class CardFlipClickListener implements View.OnClickListener {
    public final FragmentGenerateVirtualCard cardFragment;

    public CardFlipClickListener(FragmentGenerateVirtualCard cardFragment) {
        this.cardFragment = cardFragment;
    }

    @Override
    public void onClick(View view) {
        // Unflipped, the front animator targets the front face and the back animator the back
        // face. Flipped, the targets swap so the same two animators play the reverse turn, and
        // isFlipped toggles after each start.
        if (!cardFragment.isFlipped) {
            cardFragment.frontFlipAnimator.setTarget(cardFragment.clFront);
            cardFragment.backFlipAnimator.setTarget(cardFragment.clBack);
            cardFragment.frontFlipAnimator.start();
            cardFragment.backFlipAnimator.start();
            cardFragment.isFlipped = true;
        } else {
            cardFragment.frontFlipAnimator.setTarget(cardFragment.clBack);
            cardFragment.backFlipAnimator.setTarget(cardFragment.clFront);
            cardFragment.frontFlipAnimator.start();
            cardFragment.backFlipAnimator.start();
            cardFragment.isFlipped = false;
        }
    }
}
