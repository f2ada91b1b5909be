/*
 * Runnable posted by VerificationStatusCallback after a ResponseCode of 100; it calls
 * fetchMobileMenu on that callback's fragment.
 */
package app.onboard.listeners;

import com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment;

public final class OnboardDelayedVerifyRunnable implements Runnable {
    /**
     * Only the callback's fragment field is read.
     */
    public final VerificationStatusCallback callback;

    public OnboardDelayedVerifyRunnable(VerificationStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        OneStepVerificationFragment.fetchMobileMenu(callback.fragment);
    }
}
