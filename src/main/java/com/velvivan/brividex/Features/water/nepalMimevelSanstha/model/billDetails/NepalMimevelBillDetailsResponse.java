/*
 * Holds the reply to a bill-details request: response code and description, the nested
 * NepalMimevelBillDetails under the Data key, the total pay amount, and the first and last due
 * months. NepalMimevelBillFragment reads it from its arguments as a Parcelable, shows the pay
 * amount and hands the nested due payments to the list adapter. The Parcel constructor and
 * writeToParcel share one order of seven values, ending with remarks.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NepalMimevelBillDetailsResponse implements Parcelable {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("Data")
    @Expose
    private NepalMimevelBillDetails billDetails;
    @SerializedName("PayAmount")
    @Expose
    private String payAmount;
    @SerializedName("DueFromMonth")
    @Expose
    private String dueFromMonth;
    @SerializedName("DueToMonth")
    @Expose
    private String dueToMonth;
    /**
     * Public and without Gson annotations, unlike the other fields, yet both the constructor and
     * writeToParcel still parcel it, as the last value.
     */
    public String remarks;

    public static final Creator<NepalMimevelBillDetailsResponse> CREATOR = new Creator<NepalMimevelBillDetailsResponse>() {
        @Override
        public NepalMimevelBillDetailsResponse createFromParcel(Parcel in) {
            return new NepalMimevelBillDetailsResponse(in);
        }

        @Override
        public NepalMimevelBillDetailsResponse[] newArray(int size) {
            return new NepalMimevelBillDetailsResponse[size];
        }
    };

    public NepalMimevelBillDetailsResponse(Parcel in) {
        responseCode = in.readString();
        responseDescription = in.readString();
        // readValue gives null when null was written; otherwise it rebuilds the nested details
        // through that class's CREATOR.
        billDetails = (NepalMimevelBillDetails) in.readValue(NepalMimevelBillDetails.class.getClassLoader());
        payAmount = in.readString();
        dueFromMonth = in.readString();
        dueToMonth = in.readString();
        this.remarks = in.readString();
    }

    public String getDueFromMonth() {
        return dueFromMonth;
    }

    public String getDueToMonth() {
        return dueToMonth;
    }

    public NepalMimevelBillDetails getBillDetails() {
        return billDetails;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(responseCode);
        dest.writeString(responseDescription);
        // Must stay third, between the two description strings and payAmount, to line up with the
        // readValue in the constructor.
        dest.writeValue(billDetails);
        dest.writeString(payAmount);
        dest.writeString(dueFromMonth);
        dest.writeString(dueToMonth);
        dest.writeString(this.remarks);
    }
}
