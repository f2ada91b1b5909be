package app.sendrequest.adapter;

import android.view.View;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import app.sendrequest.callback.SendOrRequestSearchResultCallback;

/**
 * Handles clicks on items in a search result list within the adapter.
 */
public class SearchItemClickListener implements View.OnClickListener {
    /**
     * Holds the adapter and the position bound for this row. The row is looked up in
     * filteredResults when the click happens, so it reads whatever list the last filter left
     * there.
     */
    public final SearchResultAdapter adapter;
    public final int position;

    public SearchItemClickListener(SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SearchResultAdapter.SearchResultCallback callback = adapter.callback;  // Retrieve the callback associated with the adapter.

        GenericSearchModel selectedModel = adapter.filteredResults.get(position);  // Get the item that was clicked based on its position.

        // The callback holds the fragment that receives the selected number.
        SendOrRequestFragment fragment = ((SendOrRequestSearchResultCallback) callback).fragment;
        // A search row passes its value as the number, while a recent row passes its key.
        // mobileNumber is set even when the presenter is not told. The callback must be a
        // SendOrRequestSearchResultCallback, or the cast above throws ClassCastException.
        fragment.mobileNumber = selectedModel.value;
        if (!fragment.isSameAsWalletNumber()) {
            fragment.presenter.requestRecipientInfo(fragment.mobileNumber);
        }
    }
}
