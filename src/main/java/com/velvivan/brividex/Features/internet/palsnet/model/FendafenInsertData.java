/*
 * Holds the Fendafen payment request that is built up through setters. FendafenUserInputFragment
 * reads it from a Bundle under "insuranceInsertData" and later turns it into the request body with
 * Gson, using the @SerializedName keys. Its Parcelable code writes and reads the seven strings in
 * one fixed order. customerMobileNo has no setter, so it only gets a value by coming out of a
 * Parcel.
 */
package com.velvivan.brividex.Features.internet.palsnet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FendafenInsertData  implements Parcelable {


    @Expose
    @SerializedName("UserName")
    private String userName;

    @Expose
    @SerializedName("UserId")
    private String userId;

    @Expose
    @SerializedName("Msisdn")
    private String msisdn;

    @Expose
    @SerializedName("Amount")
    private String amount;

    @Expose
    @SerializedName("CustomerName")
    private String customerName;

    @Expose
    @SerializedName("CustomerMobileNo")
    private String customerMobileNo;

    @Expose
    @SerializedName("Json")
    private String json;

    public FendafenInsertData() {
    }

    /**
     * Field order here must match writeToParcel exactly, because the Parcel is read back by
     * position.
     */
    public FendafenInsertData(Parcel in) {
        userName = in.readString();
        userId = in.readString();
        msisdn = in.readString();
        amount = in.readString();
        customerName = in.readString();
        customerMobileNo = in.readString();
        json = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild the object when getParcelable unpacks the Bundle.
     */
    public static final Creator<FendafenInsertData> CREATOR = new Creator<FendafenInsertData>() {
        @Override
        public FendafenInsertData createFromParcel(Parcel in) {
            return new FendafenInsertData(in);
        }

        @Override
        public FendafenInsertData[] newArray(int size) {
            return new FendafenInsertData[size];
        }
    };

    /**
     * The amount is kept as a string. The caller parses it with Double.parseDouble to build the
     * review total, so it needs to hold a plain number such as "500".
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Each setter only stores its value. Gson's default serialisation leaves out fields still null
     * when the request body is built.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns 0 because there are no file descriptors in the parceled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes userName first and json last, the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(userName);
        parcel.writeString(userId);
        parcel.writeString(msisdn);
        parcel.writeString(amount);
        parcel.writeString(customerName);
        parcel.writeString(customerMobileNo);
        parcel.writeString(json);
    }
}
