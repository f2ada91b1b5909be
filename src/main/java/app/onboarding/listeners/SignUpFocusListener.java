/*
 * Focus listener for the sign-up fragment's input. It gives inputLayout a blue outline when focus
 * is gained, and a black outline plus a hidden keyboard when focus is lost.
 */
package app.onboarding.listeners;

import android.view.View;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMESignUpV2Fragment;
import com.velvivan.brividex.R;

public final class SignUpFocusListener implements View.OnFocusChangeListener {
    public final IMESignUpV2Fragment fragment;

    public SignUpFocusListener(IMESignUpV2Fragment fragment) {
        this.fragment = fragment;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.inputLayout.setBackground(fragment.context.getResources()
                    .getDrawable(R.drawable.outline_blue_background));
            // The early return skips the black outline and keeps the keyboard while focus is held.
            return;
        }
        fragment.inputLayout.setBackground(fragment.context.getResources()
                .getDrawable(R.drawable.outline_black_background));
        fragment.hideKeyboard();
    }
}
