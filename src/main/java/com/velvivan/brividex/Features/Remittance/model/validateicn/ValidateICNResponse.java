/*
 * Holds the reply to an ICN validation as fourteen string fields that Gson fills from the JSON
 * keys named in each @SerializedName, and lets the object move between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and the Parcel constructor reads
 * them back in that same order, so the two lists must stay aligned. CREATOR is what the platform
 * calls to rebuild an instance from a Parcel.
 */
package com.velvivan.brividex.Features.Remittance.model.validateicn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateICNResponse implements Parcelable {

    @SerializedName("SenderName")
    @Expose
    private String senderName;

    public String getSenderName() {
        return senderName;
    }

    @SerializedName("SenderAgent")
    @Expose
    private String senderAgent;

    @SerializedName("SenderCountry")
    @Expose
    private String senderCountry;

    @SerializedName("ResponseData")
    @Expose
    private String responseData;

    @SerializedName("TransactionDate")
    @Expose
    private String transactionDate;

    public String getTransactionDate() {
        return transactionDate;
    }

    @SerializedName("Amount")
    @Expose
    private String amount;

    public String getAmount() {
        return amount;
    }

    @SerializedName("Status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("FlightIssueId")
    @Expose
    private String flightIssueId;

    @SerializedName("TransactionId")
    @Expose
    private String transactionId;

    /**
     * Kept as a string like every other field here, so callers compare response codes as text, not
     * as numbers.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }
    public String getResponseData() {
        return responseData;
    }

    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getSenderCountry() {
        return senderCountry;
    }

    @SerializedName("BonusAmount")
    @Expose
    private String bonusAmount;

    public String getBonusAmount() {
        return bonusAmount;
    }

    @SerializedName("Partner")
    @Expose
    private String partner;

    public String getPartner() {
        return partner;
    }

    /**
     * Reads the fourteen strings in exactly the order writeToParcel writes them. A Parcel has no
     * field tags, so swapping two reads, or adding a field on one side only, shifts every later
     * value into the wrong field. Null fields survive the round trip because readString returns
     * null for a string written as null.
     */
    public ValidateICNResponse(Parcel parcel) {
        this.senderAgent = parcel.readString();
        this.senderName = parcel.readString();
        this.amount = parcel.readString();
        this.transactionDate = parcel.readString();
        this.senderCountry = parcel.readString();
        this.partner = parcel.readString();
        this.bonusAmount = parcel.readString();
        this.responseData = parcel.readString();
        this.status = parcel.readString();
        this.message = parcel.readString();
        this.flightIssueId = parcel.readString();
        this.transactionId = parcel.readString();
        this.responseCode = parcel.readString();
        this.responseDescription = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format: senderAgent first, responseDescription last. It differs
        // from the declaration order, so a new field must go at the same position here and in the
        // Parcel constructor.
        parcel.writeString(senderAgent);
        parcel.writeString(senderName);
        parcel.writeString(amount);
        parcel.writeString(transactionDate);
        parcel.writeString(senderCountry);
        parcel.writeString(partner);
        parcel.writeString(bonusAmount);
        parcel.writeString(responseData);
        parcel.writeString(status);
        parcel.writeString(message);
        parcel.writeString(flightIssueId);
        parcel.writeString(transactionId);
        parcel.writeString(responseCode);
        parcel.writeString(responseDescription);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor or other special object.
        return 0;
    }

    /**
     * The platform uses this to rebuild instances, for example from an Intent extra or a Bundle.
     * createFromParcel delegates to the Parcel constructor, and newArray returns a typed array of
     * the requested size filled with nulls.
     */
    public static final Parcelable.Creator<ValidateICNResponse> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new ValidateICNResponse(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new ValidateICNResponse[size];
        }
    };
}
