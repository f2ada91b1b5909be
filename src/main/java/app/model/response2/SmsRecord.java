/*
 * Holds one message record: date, text, status, extra data and a row id, plus the public mutable
 * flag viewShowing. Gson can build it from JSON, or code can build it through the constructor.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmsRecord {

    @SerializedName("Extra")
    @Expose
    private String extra;
    @SerializedName("MsgDate")
    @Expose
    private String msgDate;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("RowId")
    @Expose
    private String rowId;
    public boolean viewShowing = false;


    /**
     * Sets only the date, message and status. extra and rowId stay null, and viewShowing stays
     * false.
     */
    public SmsRecord(String msgDate, String message, String status) {
        this.msgDate = msgDate;
        this.message = message;
        this.status = status;
    }


    public String getExtra() {
        return extra;
    }


    public String getMessage() {
        return message;
    }

    public String getMsgDate() {
        return msgDate;
    }


    public String getRowId() {
        return rowId;
    }


    public String getStatus() {
        return status;
    }
}
