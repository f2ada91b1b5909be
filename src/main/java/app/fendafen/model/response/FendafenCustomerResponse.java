/*
 * Payload nested in ApiResponse, made of a status, a message and a list of CustomerInfo entries.
 * Only the list has a getter.
 */
package app.fendafen.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FendafenCustomerResponse {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<CustomerInfo> data = null;

    public List<CustomerInfo> getData() {
        return data;
    }
}
