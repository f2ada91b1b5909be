/*
 * Holds one statement line: a numeric line number and the transaction text. Only the text has a
 * getter, and toString prints both.
 */
package app.model.response2;

import com.google.gson.annotations.SerializedName;

public class MiniStatementResponse {

    @SerializedName("LineNo")
    private int lineNo;
    @SerializedName("TxnData")
    private String txnData;

    public String getTxnData() {
        return txnData;
    }


    @Override
    public String toString() {
        return "MiniStatementResponse{" +
                "txnData = '" + txnData + '\'' +
                ",lineNo = '" + lineNo + '\'' +
                "}";
    }
}
