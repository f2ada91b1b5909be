/*
 * Wraps a QR response: a code and a description as strings, and ResponseData parsed by Gson into a
 * QrPayload, which stays null when that key is absent.
 */
package app.payment.qr;

import com.google.gson.annotations.SerializedName;

public class QrResponse {

    @SerializedName("ResponseCode")
    private String responseCode;
    @SerializedName("ResponseData")
    private QrPayload responseData;
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public QrPayload getResponseData() {
        return responseData;
    }

}
