/*
 * A Runnable that calls AppUtils.performDelayedAction when run; the activity passed to the
 * constructor is not stored.
 */
package app.wallet.core.onboarding.listener.activity;

import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;

import app.util.AppUtils;

public class DelayedInitRunnable implements Runnable {
    
    public DelayedInitRunnable(NewSignUpActivity activity) {
    
    }
    
    @Override
    public void run() {
        AppUtils.performDelayedAction();
    }
}
