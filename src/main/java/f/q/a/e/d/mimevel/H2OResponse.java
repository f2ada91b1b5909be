/*
 * Gson reply wrapping a list of CustomerDuesItem records with a numeric response code, a message
 * and a description. The message has no getter and appears only in toString.
 */
package f.q.a.e.d.mimevel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class H2OResponse {

    /**
     * Primitive int, so an absent code reads as 0, and a caller comparing against a success value
     * cannot tell an absent code from a zero.
     */
    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    @SerializedName("Data")
    private List<CustomerDuesItem> data;


    public List<CustomerDuesItem> getData() {
        return data;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    @Override
    public String toString() {
        return
                "H2OResponse{" +
                        "responseCode = '" + responseCode + '\'' +
                        ",message = '" + message + '\'' +
                        ",responseDescription = '" + responseDescription + '\'' +
                        ",data = '" + data + '\'' +
                        "}";
    }
}
