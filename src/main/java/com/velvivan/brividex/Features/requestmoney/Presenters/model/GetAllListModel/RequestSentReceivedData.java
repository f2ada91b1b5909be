/*
 * Holds one sent or received money-request entry as Gson reads it from JSON, and lets it travel
 * between Android components as a Parcelable. Each field is filled from the JSON key named in its
 * annotation, not from the Java field name. The Parcel constructor reads back the ten strings that
 * writeToParcel writes, and CREATOR calls that constructor when Android unparcels the object.
 * Status and requestType are the only fields with setters, so callers can relabel an entry after
 * it is built.
 */
package com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RequestSentReceivedData implements Parcelable {

    /**
     * Gson matches the exact key string in each annotation, so a Java field can be renamed freely
     * but changing a key string stops that field from being filled.
     */
    @SerializedName("Status")
    private String status;

    @SerializedName("Msisdn")
    private String msisdn;

    @SerializedName("Amount")
    private String amount;

    @SerializedName("RequestType")
    private String requestType;

    @SerializedName("CustomerImage")
    private String customerImage;

    @SerializedName("RequestedDate")
    private String requestedDate;

    @SerializedName("CustomerName")
    private String customerName;

    /**
     * RequestMoneyActivity.showRequestList compares this value, ignoring case, with the moduleID
     * from a notification to choose which entry to show.
     */
    @SerializedName("RMId")
    private String rmId;

    @SerializedName("RequestPurpose")
    private String requestPurpose;

    @SerializedName("TransactionId")
    private String transactionId;

    /**
     * Reads fields in exactly the order writeToParcel writes them; readString gives back null
     * where null was written, so unset fields stay null after a round trip.
     */
    public RequestSentReceivedData(Parcel in) {
        status = in.readString();
        msisdn = in.readString();
        amount = in.readString();
        customerImage = in.readString();
        requestType = in.readString();
        requestedDate = in.readString();
        customerName = in.readString();
        rmId = in.readString();
        requestPurpose = in.readString();
        transactionId = in.readString();
    }

    /**
     * Android finds this by its required name and modifiers (public static final CREATOR) when it
     * rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<RequestSentReceivedData> CREATOR = new Parcelable.Creator<RequestSentReceivedData>() {
        @Override
        public RequestSentReceivedData createFromParcel(Parcel in) {
            return new RequestSentReceivedData(in);
        }

        @Override
        public RequestSentReceivedData[] newArray(int size) {
            return new RequestSentReceivedData[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public String getStatus() {
        return status;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRmId() {
        return rmId;
    }

    public String getRequestPurpose() {
        return requestPurpose;
    }

 public String getTransactionId() {
        return transactionId;
    }



    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors go into the Parcel.
        return 0;
    }

    /**
     * The write order here is a contract with the Parcel constructor: status, msisdn, amount,
     * customerImage, requestType, requestedDate, customerName, rmId, requestPurpose, transactionId. Adding a field means adding
     * it at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(msisdn);
        dest.writeString(amount);
        dest.writeString(customerImage);
        dest.writeString(requestType);
        dest.writeString(requestedDate);
        dest.writeString(customerName);
        dest.writeString(rmId);
        dest.writeString(requestPurpose);
        dest.writeString(transactionId);
    }

    @Override
    public String toString() {
        // The rmId value is printed under the label refId, so look for that label when reading
        // logs.
        String sb = "RequestSentReceivedData{" + "status='" + status + '\'' +
                ", msisdn='" + msisdn + '\'' +
                ", amount='" + amount + '\'' +
                ", requestType='" + requestType + '\'' +
                ", customerImage='" + customerImage + '\'' +
                ", requestedDate='" + requestedDate + '\'' +
                ", customerName='" + customerName + '\'' +
                ", refId='" + rmId + '\'' +
                ", requestPurpose='" + requestPurpose + '\'' +
                ", transactionId='" + transactionId + '\'' +
                '}';
        return sb;
    }
}
