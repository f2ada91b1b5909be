/*
 * Carries the details of one traffic fine, filled by Gson from JSON through the @SerializedName
 * keys and passed between screens as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so the two must change together. Only six fields
 * have getters; the rest travel through the parcel but cannot be read from outside.
 */
package com.velvivan.brividex.Features.FenveNexPayment.Model.TrafficDetailsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {

    /**
     * JSON "Amount" is read as a whole int, so a fine of 500 is stored as 500 and written with
     * writeInt.
     */
    @SerializedName("Amount")
    private int amount;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("ReferenceId")
    private String referenceId;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("VehicleCategory")
    private String vehicleCategory;
    @SerializedName("VoucherNumber")
    private String voucherNumber;
    @SerializedName("Token")
    private String token;
    @SerializedName("BankCode")
    private String bankCode;
    @SerializedName("TracingId")
    private String tracingId;
    @SerializedName("ChitNumber")
    private String chitNumber;
    /**
     * Typed as Object because the JSON value's type is left open; Gson fills it with whatever type
     * it produces for that value.
     */
    @SerializedName("ChargeAmount")
    private Object chargeAmount;
    /**
     * Reads in the same sequence writeToParcel writes: referenceId, remarks, amount, fullName,
     * chitNumber, voucherNumber, token, bankCode, tracingId, chargeAmount, vehicleCategory.
     * Swapping two reads would put values into the wrong fields or misread the int.
     */
    public Data(Parcel in) {
        referenceId = in.readString();
        remarks = in.readString();
        amount = in.readInt();
        fullName = in.readString();
        chitNumber = in.readString();
        voucherNumber = in.readString();
        token = in.readString();
        bankCode = in.readString();
        tracingId = in.readString();
        // writeValue stores a type tag with the value, so readValue can rebuild whatever object
        // chargeAmount held. It needs a class loader for types it does not know already.
        chargeAmount = in.readValue(Object.class.getClassLoader());
        vehicleCategory = in.readString();
    }

    public int getAmount() {
        return amount;
    }

    public String getFullName() {
        return fullName;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referenceId);
        dest.writeString(remarks);
        dest.writeInt(amount);
        dest.writeString(fullName);
        dest.writeString(chitNumber);
        dest.writeString(voucherNumber);
        dest.writeString(this.token);
        dest.writeString(bankCode);
        dest.writeString(tracingId);
        dest.writeValue(chargeAmount);
        dest.writeString(vehicleCategory);
    }

}
