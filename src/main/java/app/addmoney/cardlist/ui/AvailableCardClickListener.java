/*
 * Handles a tap on one card row. It reaches the list fragment through the adapter's
 * AvailableCardAdapterCallback, hands this row's card to that fragment's cardSelectedListener,
 * then presses Back on the hosting activity to close the list.
 */
package app.addmoney.cardlist.ui;

import android.view.View;

import com.velvivan.brividex.Features.addMoney.debitCreditCard.AvailableDebitCreditCardAdapter;
import com.velvivan.brividex.Presenters.Model.cardList.AvailableCardList;

public class AvailableCardClickListener implements View.OnClickListener {
    public final AvailableDebitCreditCardAdapter adapter;
    public final AvailableCardList list;

    public AvailableCardClickListener(AvailableDebitCreditCardAdapter adapter, AvailableCardList list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        AvailableCardAdapterCallback callback = (AvailableCardAdapterCallback) adapter.cardClickListener;
        AvailableCardList card = this.list;
        // The selection is delivered before the back press, so the listener receives the choice
        // before the list is closed.
        callback.list.cardSelectedListener.onCardSelected(card);
        callback.list.getActivity().onBackPressed();
    }
}
