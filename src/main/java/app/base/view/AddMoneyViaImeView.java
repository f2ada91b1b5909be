package app.base.view;

import app.model.charges.CashBackInfo;
import app.model.response2.TransactionResponse;

/**
 * Add-money screen contract with leveled messages, cash back, a raw body and a transaction result.
 */
public interface AddMoneyViaImeView extends BaseView {
    interface AddMoneyPresenter {

    }

    void showAddMoneyError(String message);

    void showAddMoneyInfo(String message);

    void showAddMoneyWarning(String message);

    void showAddMoneyCashBack(CashBackInfo info, String message);

    /**
     * The body is the n.f0 type, passed together with a type string.
     */
    void showAddMoneyResponse(n.f0 body, String type);

    void showAddMoneyTransaction(TransactionResponse response, String following);
}
