package app.banklink.dialogs;

import android.view.View;

import com.velvivan.brividex.Features.banklink.fragment.OTPBankLinkFragment;

/**
 * Back control on the OTP screen. It calls finish() on getActivity() and does nothing else.
 */
public final class OtpBackClickListener implements View.OnClickListener {
    public final OTPBankLinkFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.getActivity().finish();
    }

    public OtpBackClickListener(OTPBankLinkFragment fragment) {
        this.fragment = fragment;
    }
}
