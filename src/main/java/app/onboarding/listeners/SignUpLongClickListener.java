/*
 * On a long press, schedules a CountryCodeFocusRetryRunnable for the sign-up fragment to run two
 * seconds later, on a Handler bound to the current thread's looper.
 */
package app.onboarding.listeners;

import android.os.Handler;
import android.view.View;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMESignUpV2Fragment;

public final class SignUpLongClickListener implements View.OnLongClickListener {
    public final IMESignUpV2Fragment fragment;

    public SignUpLongClickListener(IMESignUpV2Fragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onLongClick(View view) {
        new Handler().postDelayed(new CountryCodeFocusRetryRunnable(fragment), 2000L);
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
