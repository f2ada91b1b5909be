package app.transactionhistory.listeners;

import app.txnhistory.model.TxnHistoryBase;

import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryListFragment;

import androidx.lifecycle.Observer;
/**
 * Observer callback that receives an untyped value. Anything that is not a TxnHistoryBase is ignored.
 */
public class ResultObserver implements Observer {

    public final TransactionHistoryListFragment fragment;

    public ResultObserver(TransactionHistoryListFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onChanged(Object o) {
        if (o instanceof TxnHistoryBase) {
            // a result is recognised here but not handled any further
        }
    }
}
