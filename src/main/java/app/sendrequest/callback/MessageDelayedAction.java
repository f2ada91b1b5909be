package app.sendrequest.callback;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.MessageBottomSheetFragment;

/**
 * Runs after a delay and only dismisses the message sheet.
 */
public class MessageDelayedAction implements Runnable {
    public final MessageBottomSheetFragment fragment;

    public MessageDelayedAction(MessageBottomSheetFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.dismiss();
    }
}
