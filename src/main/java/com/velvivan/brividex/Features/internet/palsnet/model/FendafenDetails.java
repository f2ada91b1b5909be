/*
 * Holds the account details returned by a username lookup. Gson fills it from the JSON keys named
 * in each @SerializedName, and it travels between fragments as a Parcelable inside a Bundle. The
 * Parcel constructor and writeToParcel must handle the nine strings in the same order, because a
 * Parcel carries only values and no field names. Getters exist only for balance, expiration, id,
 * profile and username. The status, response-code and message fields are parsed and parceled but
 * have no accessor.
 */
package com.velvivan.brividex.Features.internet.palsnet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FendafenDetails  implements Parcelable {

    @Expose
    @SerializedName("Msg_Status")
    private String msgStatus;

    @Expose
    @SerializedName("Id")
    private String id;

    @Expose
    @SerializedName("Username")
    private String username;

    @Expose
    @SerializedName("Expiration")
    private String expiration;

    @Expose
    @SerializedName("Profile")
    private String profile;

    @Expose
    @SerializedName("Balance")
    private String balance;

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    @Expose
    @SerializedName("Msg")
    private String msg;

    public FendafenDetails() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, e.g. the third string read is always
     * username. A new field must be added at the same position in both methods, or every later
     * field shifts by one.
     */
    public FendafenDetails(Parcel in) {
        msgStatus = in.readString();
        id = in.readString();
        username = in.readString();
        expiration = in.readString();
        profile = in.readString();
        balance = in.readString();
        responseCode = in.readString();
        responseDescription = in.readString();
        msg = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparceling, for example when
     * FendafenDetailsFragment calls getParcelable on its arguments.
     */
    public static final Creator<FendafenDetails> CREATOR = new Creator<FendafenDetails>() {
        @Override
        public FendafenDetails createFromParcel(Parcel in) {
            return new FendafenDetails(in);
        }

        @Override
        public FendafenDetails[] newArray(int size) {
            return new FendafenDetails[size];
        }
    };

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

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order mirrors the Parcel constructor one-for-one, from msgStatus through msg.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(msgStatus);
        parcel.writeString(id);
        parcel.writeString(username);
        parcel.writeString(expiration);
        parcel.writeString(profile);
        parcel.writeString(balance);
        parcel.writeString(responseCode);
        parcel.writeString(responseDescription);
        parcel.writeString(msg);
    }
}
