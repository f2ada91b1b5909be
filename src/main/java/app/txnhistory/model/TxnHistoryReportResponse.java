package app.txnhistory.model;

import f.j.c.g_2;
import f.j.c.w.c_2;

import app.util.AppUtils;

import java.util.List;

/**
 * Read-only reply. It has getters for services, code, description and transaction data, and no
 * setters.
 */
public class TxnHistoryReportResponse {

    @c_2("Services")
    private List<String> services;
    @c_2("ResponseCode")
    private String responseCode;
    @c_2("ResponseDescription")
    private String responseDescription;
    @c_2("TxnData")
    private g_2 txnData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public List<String> getServices() {
        return services;
    }

    public g_2 getTxnData() {
        return txnData;
    }

    /**
     * Produces text such as TxnHistoryReportResponse{services = '…',responseCode = '…',…}. Each
     * helper appends a value, the closing quote and the next label.
     */
    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newStringBuilder("TxnHistoryReportResponse{services = '");
        AppUtils.appendListCharString(builder, services, '\'', ",responseCode = '");
        AppUtils.appendStringCharString(builder, responseCode, '\'', ",responseDescription = '");
        AppUtils.appendStringCharString(builder, responseDescription, '\'', ",txnData = '");
        return builder.append(txnData).append('\'')
                .append("}")
                .toString();
    }
}
