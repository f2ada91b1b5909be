/*
 * Links the send-or-request fragment to the search-result adapter's callback type. The class only
 * stores the fragment and adds no behaviour of its own.
 */
package app.sendrequest.callback;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;

import app.sendrequest.adapter.SearchResultAdapter;

public final class SendOrRequestSearchResultCallback implements SearchResultAdapter.SearchResultCallback {
    public final SendOrRequestFragment fragment;

    public SendOrRequestSearchResultCallback(SendOrRequestFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
