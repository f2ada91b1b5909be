/*
 * One entry of the data list, read by Gson. The JSON keys mix styles ("username", "Client_Name",
 * "Mobile_Number", "Address"), and Gson matches them case-sensitively. All four values are
 * read-only through getters.
 */
package app.fendafen.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerInfo {

    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("Client_Name")
    private String clientName;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Mobile_Number")
    private String mobileNumber;

    public String getAddress() {
        return address;
    }

    public String getClientName() {
        return clientName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUsername() {
        return username;
    }
}
