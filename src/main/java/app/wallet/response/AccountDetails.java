/*
 * Receives the account record that arrives nested under ResponseData in ApiResponse, with Gson
 * filling each field from the key in its SerializedName. Every value, Balance included, is a
 * string, so arithmetic on it needs parsing first. Msg_Status, Msg, ResponseCode and
 * ResponseDescription are stored but have no getters here.
 */
package app.wallet.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class for the account values returned in the response data.
 */
public class AccountDetails {
    @Expose
    @SerializedName("Id")
    private String id;

    @Expose
    @SerializedName("Username")
    private String username;

    @Expose
    @SerializedName("Profile")
    private String profile;

    @Expose
    @SerializedName("Balance")
    private String balance;

    @Expose
    @SerializedName("Expiration")
    private String expiration;

    @Expose
    @SerializedName("Msg_Status")
    private String status;

    @Expose
    @SerializedName("Msg")
    private String msg;

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getBalance() {
        return balance;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getId() {
        return id;
    }

    public String getProfile() {
        return profile;
    }

    public String getUsername() {
        return username;
    }
}
