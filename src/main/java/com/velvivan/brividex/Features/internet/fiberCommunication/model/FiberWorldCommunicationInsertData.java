/*
 * Carries the customer fields of an insert-customer request, serialized by Gson under the keys
 * given in @SerializedName (CustomerId, CustomerMsisdn, Msisdn, Amount, CustomerName) and passed
 * between Android components as a Parcelable. The Parcel constructor must read the five strings in
 * the same order writeToParcel writes them, because a Parcel stores values by position, not by
 * key.
 */
package com.velvivan.brividex.Features.internet.fiberCommunication.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FiberWorldCommunicationInsertData implements Parcelable {


    @SerializedName("CustomerId")
    @Expose
    private String customerId;
    @SerializedName("CustomerMsisdn")
    @Expose
    private String customerMsisdn;
    @SerializedName("Msisdn")
    @Expose
    private String msisdn;
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;


    /**
     * Reads customerId, customerMsisdn, msisdn, amount, customerName in that order. Moving any
     * read without moving its write would put values into the wrong fields with no error.
     */
    public FiberWorldCommunicationInsertData(Parcel in) {
        customerId = in.readString();
        customerMsisdn = in.readString();
        msisdn = in.readString();
        amount = in.readString();
        customerName = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and typed arrays from a Parcel, so Parcelable
     * needs it.
     */
    public static final Creator<FiberWorldCommunicationInsertData> CREATOR = new Creator<FiberWorldCommunicationInsertData>() {
        @Override
        public FiberWorldCommunicationInsertData createFromParcel(Parcel in) {
            return new FiberWorldCommunicationInsertData(in);
        }

        @Override
        public FiberWorldCommunicationInsertData[] newArray(int size) {
            return new FiberWorldCommunicationInsertData[size];
        }
    };

    /**
     * Lets callers fill the object through setters. Any field left unset stays null, and Gson's
     * default settings leave null fields out of the JSON.
     */
    public FiberWorldCommunicationInsertData(){}

    public void setAmount(String amount){
        this.amount = amount;
    }

    public void setCustomerMsisdn(String customerMsisdn){
        this.customerMsisdn = customerMsisdn;
    }

    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }

    public void setMsisdn(String msisdn){
        this.msisdn = msisdn;
    }

    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerId);
        dest.writeString(customerMsisdn);
        dest.writeString(msisdn);
        dest.writeString(amount);
        dest.writeString(customerName);
    }
}
