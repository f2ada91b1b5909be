package app.onboard.listeners;

import com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment;
import com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment.VerificationDelayTask;

/**
 * Submits the verification for the task's fragment.
 */
public final class OnboardVerificationDelayRunnable implements Runnable {
    public final VerificationDelayTask delayTask;

    public OnboardVerificationDelayRunnable(VerificationDelayTask task) {
        this.delayTask = task;
    }


    @Override
    public void run() {
        // Reads delayTask.fragment when run, not at construction, so whatever that field holds at
        // that moment is submitted.
        OneStepVerificationFragment.submitVerification(delayTask.fragment);
    }
}
