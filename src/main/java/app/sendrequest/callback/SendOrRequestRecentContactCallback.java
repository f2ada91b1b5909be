/*
 * Links the send-or-request fragment to the recent-contact adapter's callback type. The class only
 * stores the fragment, overrides nothing and adds no behaviour.
 */
package app.sendrequest.callback;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;

import app.sendrequest.adapter.RecentContactAdapter;

public final class SendOrRequestRecentContactCallback implements RecentContactAdapter.RecentContactCallback {
    public final SendOrRequestFragment fragment;

    public SendOrRequestRecentContactCallback(SendOrRequestFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
