/*
 * Implements the card adapter's click-listener interface only to carry the
 * FragmentDebitCreditCardList; AvailableCardClickListener casts the adapter's listener back to
 * this type to reach that fragment.
 */
package app.addmoney.cardlist.ui;

import com.velvivan.brividex.Features.addMoney.debitCreditCard.AvailableDebitCreditCardAdapter;
import com.velvivan.brividex.Features.addMoney.debitCreditCard.FragmentDebitCreditCardList;

public class AvailableCardAdapterCallback implements AvailableDebitCreditCardAdapter.OnCardClickListener {
    public final FragmentDebitCreditCardList list;

    public AvailableCardAdapterCallback(FragmentDebitCreditCardList list) {
        this.list = list;
    }
}
