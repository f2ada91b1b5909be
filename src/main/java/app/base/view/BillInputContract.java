package app.base.view;

import app.model.charges.CashBackInfo;
import app.model.response2.Office;
import app.model.response2.TransactionResponse;

import java.util.List;

/**
 * Contract for a bill payment screen. BillPaymentPresenter fetches a bill by service number,
 * customer and office code, loads office codes, and submits payment. The view shows a result
 * toggle, errors, the office list, cash back, and transaction replies.
 */
public interface BillInputContract extends BaseView {
    interface BillPaymentPresenter {
        void submitPayment(String pin, String amount);

        void loadOfficeCodes();

        void fetchBill(String scNo, String customerId, String officeCode);

        void sendEncryptedPayload(String payload);

        void submitPaymentMessage(String customerId, String referenceID, String amount);
    }

    void showBillToggle(String message, boolean result);

    void showBillError(String message);

    void showOffices(List<Office> responseBody);

    void showBillCashBack(CashBackInfo info, String message);

    void showBillResult(TransactionResponse response, String type);
}
