/*
 * Links the amount fragment to the message sheet's Listener type. The class stores the fragment,
 * overrides nothing and adds no behaviour of its own.
 */
package app.sendrequest.callback;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AmountMessageFragment;
import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.MessageBottomSheetFragment;

public class MessageSheetListener implements MessageBottomSheetFragment.Listener {
    public final AmountMessageFragment fragment;

    public MessageSheetListener(AmountMessageFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
