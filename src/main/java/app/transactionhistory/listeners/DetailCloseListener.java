package app.transactionhistory.listeners;

import android.view.View;

import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryDetailFragment;

/**
 * Click handler that calls finish() on what the fragment's getActivity() returns. It keeps a strong
 * reference to the fragment for as long as the view keeps this listener.
 */
public final class DetailCloseListener implements View.OnClickListener {
    public final TransactionHistoryDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().finish();
    }

    public DetailCloseListener(TransactionHistoryDetailFragment fragment){
        this.fragment = fragment;
    }
}
