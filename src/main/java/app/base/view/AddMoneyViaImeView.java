/*
 * Contract for adding money to a wallet. AddMoneyPresenter takes the transfer's numbers, amount,
 * name and password. The view shows success, error, info or warning text, cash back, a typed raw
 * body, or a transaction reply.
 */
package app.base.view;

import app.model.charges.CashBackInfo;
import app.model.response2.TransactionResponse;

public interface AddMoneyViaImeView extends BaseView {
    interface AddMoneyPresenter {
        void sendWalletTransfer(String sourceMsisdn, String amount, String destinationName, String destinationMsisdn, String password);
    }

    void showSuccess(String message);

    void showAddMoneyError(String message);

    void showAddMoneyInfo(String message);

    void showAddMoneyWarning(String message);

    void showAddMoneyCashBack(CashBackInfo info, String message);

    /**
     * The body is the okhttp3.ResponseBody type, passed together with a type string.
     */
    void showAddMoneyResponse(okhttp3.ResponseBody body, String type);

    void showAddMoneyTransaction(TransactionResponse response, String following);
}
