/*
 * Gson-mapped model of the transaction-history report reply. The JSON keys Services, ResponseCode,
 * ResponseDescription and TxnData fill private fields that are exposed through getters only. The
 * transaction rows stay a raw JsonArray for callers to parse. toString builds a labelled dump
 * through AppUtils helpers.
 */
package app.txnhistory.model;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import app.util.AppUtils;

import java.util.List;

public class TxnHistoryReportResponse {

    @SerializedName("Services")
    private List<String> services;
    @SerializedName("ResponseCode")
    private String responseCode;
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @SerializedName("TxnData")
    private JsonArray txnData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public List<String> getServices() {
        return services;
    }

    public JsonArray getTxnData() {
        return txnData;
    }

    @Override
    public String toString() {
        // Each helper call is given one field, a closing quote and the label that opens the next
        // field, so the labels appear in order before txnData.
        StringBuilder builder = AppUtils.newStringBuilder("TxnHistoryReportResponse{services = '");
        AppUtils.appendListCharString(builder, services, '\'', ",responseCode = '");
        AppUtils.appendStringCharString(builder, responseCode, '\'', ",responseDescription = '");
        AppUtils.appendStringCharString(builder, responseDescription, '\'', ",txnData = '");
        // txnData goes through StringBuilder.append, so a null array prints as "null".
        return builder.append(txnData).append('\'')
                .append("}")
                .toString();
    }
}
