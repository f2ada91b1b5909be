package app.onboard.listeners;

import com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment;
import com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment.VerificationRetryTask;

/**
 * Submits the verification for the task's fragment.
 */
public final class OnboardVerificationRetryRunnable implements Runnable {
    public final VerificationRetryTask retryTask;


    public OnboardVerificationRetryRunnable(VerificationRetryTask task) {
        this.retryTask = task;
    }

    @Override
    public void run() {
        // Reads retryTask.fragment when run, not at construction, so whatever that field holds at
        // that moment is submitted.
        OneStepVerificationFragment.submitVerification(retryTask.fragment);
    }
}
