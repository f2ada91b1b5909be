package app.base.view;

import app.model.response2.MiniStatementResponse;
import app.model.upload.UploadImageResponse;
import app.payment.wallet.WalletDetailResponse;

import java.util.List;

/**
 * Report screen contract: wallet details, a mini-statement list, single records, upload results,
 * and a report given as two strings.
 */
public interface ReportView extends BaseView {
    void showWalletDetail(WalletDetailResponse body, String message);

    void showList(List<MiniStatementResponse> list);

    /**
     * A record arrives as separate strings plus a long time value, not as one object.
     */
    void showReportRecord(String title, String subtitle, String amount, String type, long readableTime, String charge, String transferId);

    void showUploadResult(UploadImageResponse responseBody, String message);

    void showReport(String following, String s);
}
