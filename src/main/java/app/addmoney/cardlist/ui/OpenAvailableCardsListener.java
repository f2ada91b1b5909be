/*
 * Opens the available-cards list over the card input screen. It passes the fragment's
 * availableCards to the list fragment as arguments under "availableCardLists", adds the list
 * through addFragment with the title "Available Cards", and routes the list's selection back to
 * this fragment.
 */
package app.addmoney.cardlist.ui;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.addMoney.debitCreditCard.DebitCreditCardUserInputFragment;
import com.velvivan.brividex.Features.addMoney.debitCreditCard.FragmentDebitCreditCardList;

import java.util.ArrayList;

public final class OpenAvailableCardsListener implements View.OnClickListener {
    public final DebitCreditCardUserInputFragment fragment;

    @Override
    public final void onClick(View view) {
        // With no card list loaded, the tap does nothing and no list screen is opened.
        if (fragment.availableCards == null)
            return;

        FragmentDebitCreditCardList cardList = new FragmentDebitCreditCardList();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("availableCardLists", (ArrayList)fragment.availableCards);
        cardList.setArguments(bundle);
        fragment.addFragment(cardList, "Available Cards");
        // Any card picked in the list is handed to the input fragment's selectCard.
        cardList.cardSelectedListener = card -> fragment.selectCard(card);
    }

    public OpenAvailableCardsListener(DebitCreditCardUserInputFragment fragment) {
        this.fragment = fragment;
    }
}
