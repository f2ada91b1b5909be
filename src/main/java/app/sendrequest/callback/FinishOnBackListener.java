/*
 * Back handler installed for the amount screen when it is reached through a QR scan. isValid
 * finishes the host activity and reports true, so the fragment must still be attached.
 */
package app.sendrequest.callback;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;

import app.ui.listeners.BooleanCheck;

public final class FinishOnBackListener implements BooleanCheck {
    public final SendOrRequestFragment fragment;

    public FinishOnBackListener(SendOrRequestFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid() {
        this.fragment.getActivity().finish();
        return true;
    }
}
