/*
 * On a long press, posts a CountryCodeFocusRunnable for the sign-up fragment to run after 2000 ms
 * on the calling thread's looper.
 */
package app.onboarding.listeners;

import android.os.Handler;
import android.view.View;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMESignUpV2Fragment;

public final class SignUpLongPressHandler implements View.OnLongClickListener {
    public final IMESignUpV2Fragment fragment;

    public SignUpLongPressHandler(IMESignUpV2Fragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onLongClick(View view) {
        new Handler().postDelayed(new CountryCodeFocusRunnable(fragment), 2000);
        // Returning false does not consume the long click.
        return false;
    }
}
