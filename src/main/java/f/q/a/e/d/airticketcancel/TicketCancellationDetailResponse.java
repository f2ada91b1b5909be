/*
 * Top-level Gson reply for a ticket cancellation detail lookup, wrapping a list of
 * AirTicketCancelDetailItem rows with a response code, remarks and transaction fields. Only the
 * list and the response code have getters; the other fields appear only through toString.
 */
package f.q.a.e.d.airticketcancel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketCancellationDetailResponse {

    /**
     * Null when the key is absent from the JSON, not an empty list, so callers should check before
     * iterating.
     */
    @SerializedName("AirTicketCancelDetail")
    private List<AirTicketCancelDetailItem> airTicketCancelDetail;

    @SerializedName("Msisdn")
    private String msisdn;

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("Remarks")
    private String remarks;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    @SerializedName("TransactionId")
    private String transactionId;

    public List<AirTicketCancelDetailItem> getAirTicketCancelDetail() {
        return airTicketCancelDetail;
    }

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Concatenating the list calls each item's toString, so the output nests every row's own
     * fields.
     */
    @Override
    public String toString() {
        return
                "TicketCancellationDetailResponse{" +
                        "airTicketCancelDetail = '" + airTicketCancelDetail + '\'' +
                        ",msisdn = '" + msisdn + '\'' +
                        ",responseCode = '" + responseCode + '\'' +
                        ",remarks = '" + remarks + '\'' +
                        ",responseDescription = '" + responseDescription + '\'' +
                        ",transactionId = '" + transactionId + '\'' +
                        "}";
    }
}
