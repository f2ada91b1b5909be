/*
 * Runnable that sets the login fragment's email-or-phone edit text padding from whether the
 * message is blank, then shows the message as the field's hint.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.LoginV2Fragment;

public final class LoginEmailPaddingTask implements Runnable {
    public final LoginV2Fragment fragment;

    public final String message;

    public LoginEmailPaddingTask(LoginV2Fragment loginFragment, String message) {
        this.fragment = loginFragment;
        this.message = message;
    }

    public final void run() {
        // Leaves room for the country code layout while the message is empty
        int countryPadding = fragment.ctCountryLayout.getWidth() + 10;
        if (message.trim().isEmpty()) {
            fragment.inputEmailMsisdn.getEditText().setPadding(countryPadding, 50, 50, 50);
        } else {
            fragment.inputEmailMsisdn.getEditText().setPadding(50, 50, 50, 50);
        }
        fragment.inputEmailMsisdn.setHelperAndHint("", message);
    }
}
