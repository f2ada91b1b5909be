/*
 * Same body as OnboardVerificationDelayRunnable: running it hands the stored fragment to the
 * static fetchMobileMenu, so it can be posted again for each retry.
 */
package app.onboard.listeners;

import com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment;

/**
 * Submits the verification for the fragment.
 */
public final class OnboardVerificationRetryRunnable implements Runnable {
    public final OneStepVerificationFragment fragment;


    public OnboardVerificationRetryRunnable(OneStepVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        OneStepVerificationFragment.fetchMobileMenu(fragment);
    }
}
