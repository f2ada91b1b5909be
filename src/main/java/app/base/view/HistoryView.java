package app.base.view;

import app.model.charges.CashBackInfo;
import app.model.response2.ResponseEnvelope;
import app.payment.qr.QrResponse;

/**
 * History screen contract: info and error text, a response envelope with a type, a QR reply, cash
 * back, an empty result with a reference string, and status text.
 */
public interface HistoryView extends BaseView {

    void showHistoryInfo(String message);

    void showHistoryError(String message);

    void showEnvelope(ResponseEnvelope responseBody, String type);

    void showQrResponse(QrResponse responseBody);

    void showHistoryCashBack(CashBackInfo cashBack, String description);

    void showHistoryEmpty(String reference);

    void showHistoryStatus(String message, String info);
}
