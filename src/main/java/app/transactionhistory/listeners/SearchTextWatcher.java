/*
 * Live search for the transaction list. Each text change passes the whole current text of the
 * field to the fragment's loadTransactions.
 */
package app.transactionhistory.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryListFragment;

public class SearchTextWatcher implements TextWatcher {
    public final TransactionHistoryListFragment fragment;

    public SearchTextWatcher(TransactionHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every keystroke, paste or programmatic setText, with the full new text rather
        // than only the changed part.
        this.fragment.loadTransactions(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
