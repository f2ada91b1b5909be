package app.base.view;

import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;

/**
 * Shows commission and cash-back replies, a transaction result, a status toggle, and commission
 * errors; its Callback declares no methods.
 */
public interface CommissionView extends BaseView {
    interface Callback {
    }

    void showStatusToggle(String message, boolean enabled);

    void showCommission(CommissionResponse response, String message);

    void showCommissionError(String message);

    void showCashBack(CashBackInfo response, String message);

    void showTransactionResult(TransactionResponse response, String message);
}
