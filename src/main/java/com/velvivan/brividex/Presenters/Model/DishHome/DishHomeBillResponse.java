/*
 * Carries the six text fields of a bill lookup reply, mapped from JSON keys by Gson, and passes
 * them between Android components as a Parcelable. The only constructor reads from a Parcel, and
 * writeToParcel writes the same six strings in the same order, so the two must change together.
 * Every field has a getter and none has a setter, so nothing shown here changes a value after
 * construction.
 */
package com.velvivan.brividex.Presenters.Model.DishHome;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DishHomeBillResponse implements Parcelable {
    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("Address")
    private String address;

    @SerializedName("PackageName")
    private String packageName;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    @SerializedName("CustomerId")
    private String customerId;

    @SerializedName("CustomerName")
    private String customerName;

    /**
     * Order is responseCode, address, packageName, responseDescription, customerId, customerName,
     * matching writeToParcel; swapping any pair would silently swap those values on the receiving
     * side.
     */
    public DishHomeBillResponse(Parcel in) {
        responseCode = in.readString();
        address = in.readString();
        packageName = in.readString();
        responseDescription = in.readString();
        customerId = in.readString();
        customerName = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Prints all six fields; a null field appears as the text null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DishHomeBillResponse{");
        sb.append("responseCode = '").append(responseCode).append('\'');
        sb.append(",address = '").append(address).append('\'');
        sb.append(",packageName = '").append(packageName).append('\'');
        sb.append(",responseDescription = '").append(responseDescription).append('\'');
        sb.append(",customerId = '").append(customerId).append('\'');
        sb.append(",customerName = '").append(customerName).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order needs the same change in the Parcel constructor.
        dest.writeString(this.responseCode);
        dest.writeString(this.address);
        dest.writeString(this.packageName);
        dest.writeString(this.responseDescription);
        dest.writeString(this.customerId);
        dest.writeString(this.customerName);
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DishHomeBillResponse> CREATOR = new Creator<DishHomeBillResponse>() {
        @Override
        public DishHomeBillResponse createFromParcel(Parcel source) {
            return new DishHomeBillResponse(source);
        }

        @Override
        public DishHomeBillResponse[] newArray(int size) {
            return new DishHomeBillResponse[size];
        }
    };
}
