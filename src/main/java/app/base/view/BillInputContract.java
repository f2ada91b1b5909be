package app.base.view;

import app.model.charges.CashBackInfo;
import app.model.response2.Office;
import app.model.response2.TransactionResponse;

import java.util.List;

/**
 * Bill payment screen contract with a toggle, offices, cash back and a transaction result.
 */
public interface BillInputContract extends BaseView {
    interface BillPaymentPresenter {

    }

    /**
     * The message comes with a boolean result for the toggle.
     */
    void showBillToggle(String message, boolean result);

    void showBillError(String message);

    void showOffices(List<Office> responseBody);

    void showBillCashBack(CashBackInfo info, String message);

    void showBillResult(TransactionResponse response, String type);
}
