/*
 * Keeps its fragment's sent/received request list current and re-filters it by currency. A new
 * RequestSentList replaces the stored list and is filtered by the fragment's countryCode. A
 * MessageModel re-filters the existing list using its message text as the currency key. Any other
 * value is ignored.
 */
package app.requestmoney.contact;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.FragmentRequestMoneySentReceived;

import androidx.lifecycle.Observer;
import app.model.remit.MessageModel;

import app.model.remit.RequestSentList;

public class RequestMoneySentObserver implements Observer {

    public final FragmentRequestMoneySentReceived fragment;

    public RequestMoneySentObserver(final FragmentRequestMoneySentReceived fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        if (object instanceof RequestSentList) {
            RequestSentList requestList = (RequestSentList) object;
            fragment.sentReceivedList = requestList.items;
            fragment.filterByCurrency(fragment.countryCode);
        } else if (object instanceof MessageModel) {
            MessageModel message = (MessageModel) object;
            fragment.filterByCurrency(message.message);
        }
    }
}
