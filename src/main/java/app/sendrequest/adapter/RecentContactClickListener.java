package app.sendrequest.adapter;

import android.view.View;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import app.sendrequest.callback.SendOrRequestRecentContactCallback;

/**
 * Handles the click event on an item from a recent contact list.
 * Upon a click, it passes the key of the selected contact to the fragment held by the adapter's callback.
 */
public class RecentContactClickListener implements View.OnClickListener {
    public final RecentContactAdapter adapter;
    public final int position;

    /**
     * The position is fixed at bind time and read from contacts when the click happens.
     */
    public RecentContactClickListener(RecentContactAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RecentContactAdapter.RecentContactCallback callback = this.adapter.callback;

        // Retrieve the GenericSearchModel instance from the contacts list at the specified position.
        // This model contains the data for the item that was clicked.
        GenericSearchModel selectedModel = this.adapter.contacts.get(this.position);

        // The callback holds the fragment that receives the selected number.
        SendOrRequestFragment fragment = ((SendOrRequestRecentContactCallback) callback).fragment;
        // A recent row passes its key as the number, unlike search results, which pass value. The
        // callback must be a SendOrRequestRecentContactCallback, or the cast above throws.
        fragment.mobileNumber = selectedModel.key;
        // mobileNumber is already set. The presenter is told only when it is not the wallet's own
        // number.
        if (!fragment.isSameAsWalletNumber()) {
            fragment.presenter.requestRecipientInfo(selectedModel.key);
        }
    }
}
