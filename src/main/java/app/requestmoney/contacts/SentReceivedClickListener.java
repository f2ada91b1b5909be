/*
 * Publishes a tapped sent or received request to a LiveDataViewModel scoped to the hosting
 * activity, so any observer of that model's liveData in the activity receives it. The adapter's
 * listener is cast to FragmentRequestMoneySentReceived to reach the activity.
 */
package app.requestmoney.contacts;

import android.view.View;

import com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel.RequestSentReceivedData;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.FragmentRequestMoneySentReceived;

import app.ui.indicator.state.LiveDataViewModel;

public class SentReceivedClickListener implements View.OnClickListener {
    public final SentReceivedAdapter holder;
    public final RequestSentReceivedData sentReceivedData;

    public SentReceivedClickListener(SentReceivedAdapter holder, RequestSentReceivedData data) {
        this.holder = holder;
        this.sentReceivedData = data;
    }

    @Override
    public void onClick(View v) {
        SentReceivedAdapter.Listener listener = holder.listener;
        RequestSentReceivedData obj = this.sentReceivedData;
        androidx.lifecycle.ViewModelProviders.of(((FragmentRequestMoneySentReceived) listener).getActivity()).get(LiveDataViewModel.class).liveData.setValue(obj);
    }
}
