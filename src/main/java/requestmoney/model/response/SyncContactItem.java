/*
 * Gson maps one JSON entry with Status and Msisdn keys onto this pair of strings, which it exposes
 * only through getters.
 */
package requestmoney.model.response;

import com.google.gson.annotations.SerializedName;

public class
SyncContactItem {

    /**
     * The JSON keys are capitalised; the annotations map them to the lower-case fields.
     */
    @SerializedName("Status")
    private String status;

    @SerializedName("Msisdn")
    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "ResponseDataItem{" +
                "status = '" + status + '\'' +
                ",msisdn = '" + msisdn + '\'' +
                "}";
    }
}
