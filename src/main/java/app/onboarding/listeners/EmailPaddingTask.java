/*
 * Runnable that updates the forgot-password fragment's email-or-phone field: it picks the edit
 * text's padding from whether the message is blank, then shows the message as the field's hint
 * with an empty helper.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.ForgotPasswordOrMpinFragment;

public final class EmailPaddingTask implements Runnable {
    public final ForgotPasswordOrMpinFragment fragment;

    public final String message;

    public EmailPaddingTask(ForgotPasswordOrMpinFragment forgotPasswordFragment, String message) {
        this.fragment = forgotPasswordFragment;
        this.message = message;
    }

    public final void run() {
        // Leaves room for the country code layout while the message is empty
        int countryPadding = fragment.ctCountryLayout.getWidth() + 10;
        // trim makes a whitespace-only message count as empty; a country layout 120 px wide gives
        // left padding 130.
        if (message.trim().isEmpty()) {
            fragment.inputEmailMsisdn.getEditText().setPadding(countryPadding, 50, 50, 50);
        } else {
            fragment.inputEmailMsisdn.getEditText().setPadding(50, 50, 50, 50);
        }
        fragment.inputEmailMsisdn.setHelperAndHint("", message);
    }
}
