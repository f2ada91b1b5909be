package app.base.view;

import app.model.charges.CashBackInfo;
import f.q.a.e.d.cardlist.AvailableCardListResponse;

/**
 * Card request contract: the callback loads available cards and requests one with pin, card,
 * product and amount. The view shows the list or cash back.
 */
public interface CardListContract extends BaseView {

    interface ServiceChargeViewCallback {

        void loadCardList();


        void requestCard(String pin, String card, String product, String amount);

    }

    void showCardList(AvailableCardListResponse response, String message);

    void showCardCashBack(CashBackInfo response, String message);
}
