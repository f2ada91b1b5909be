/*
 * Reacts to a chosen card by opening the next screen. A Bundle carries the chosen card, the
 * activity's whole availableCards list and isAutoOpen set to false, and startActivityWithId
 * receives the destination id the activity was itself started with, plus the debit_cards string as
 * its title.
 */
package app.addmoney.cardlist.ui;

import android.os.Bundle;

import com.velvivan.brividex.Features.addMoney.debitCreditCard.AvailableDebitCreditCardActivity;
import com.velvivan.brividex.Features.addMoney.debitCreditCard.FragmentDebitCreditCardList;
import com.velvivan.brividex.Presenters.Model.cardList.AvailableCardList;
import com.velvivan.brividex.R;

import java.util.ArrayList;

public class AvailableCardSelectionListener implements FragmentDebitCreditCardList.OnCardSelectedListener {
    public final AvailableDebitCreditCardActivity activity;

    public AvailableCardSelectionListener(AvailableDebitCreditCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardSelected(AvailableCardList list) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAutoOpen", false);
        bundle.putParcelable("availableCard", list);
        bundle.putParcelableArrayList("cardList", (ArrayList)this.activity.availableCards);
        AvailableDebitCreditCardActivity currentActivity = this.activity;
        // When the launching intent has no destinationId extra, getIntExtra yields -1 and that
        // value is passed on unchanged.
        currentActivity.startActivityWithId(currentActivity.getIntent().getIntExtra("destinationId", -1), this.activity.getString(R.string.debit_cards), bundle);
    }
}
