/*
 * Back handler installed for the receipt screen. isValid finishes the host activity and returns
 * true, and it needs the fragment to still be attached.
 */
package app.sendrequest.callback;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;

import app.ui.listeners.BooleanCheck;

public final class FinishOnReceiptBackListener implements BooleanCheck {
    public final SendOrRequestFragment fragment;

    public FinishOnReceiptBackListener(SendOrRequestFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid() {
        this.fragment.getActivity().finish();
        return true;
    }
}
