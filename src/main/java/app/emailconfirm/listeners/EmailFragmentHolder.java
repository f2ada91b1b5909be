/*
 * Wraps a ConfirmEmailFragment and registers as ConfirmOTPFromEmailFragment's resend listener,
 * declaring no methods of its own.
 */
package app.emailconfirm.listeners;

import com.velvivan.brividex.Features.EmailConfirmation.Fragment.ConfirmEmailFragment;
import com.velvivan.brividex.Features.EmailConfirmation.Fragment.ConfirmOTPFromEmailFragment;

public class EmailFragmentHolder implements ConfirmOTPFromEmailFragment.OtpResendListener {

    public final ConfirmEmailFragment fragment;

    public EmailFragmentHolder(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

}
