/*
 * Declares the screen operations of the credit card flow, each taking a response object and a
 * message string, plus a nested one-method Callback.
 */
package app.creditcard.presenter.callbacks;

import app.base.view.BaseView;
import app.creditcard.response.model.CreditCardResponse;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;

public interface CreditCardView extends BaseView {
    void showCardList(CashBackInfo cashBackInfo, String message);

    void showCardDetails(CreditCardResponse response, String message);

    void showMessage(TransactionResponse response, String message);

    void showError(CommissionResponse response, String message);

    /**
     * Separate contract whose only method takes no arguments and returns nothing.
     */
    interface Callback {
        void fetchCardDetails();
    }
}
