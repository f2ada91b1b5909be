/*
 * Holds a payment-provider lookup response: Gson fills the fields from the JSON keys in the
 * annotations, and Parcelable lets the object travel in a Bundle, as GovernmentPaymentActivity
 * does. Parcel order is responseCode, a presence byte, the item list, then responseDescription;
 * the constructor must read in exactly the order writeToParcel writes.
 */
package com.velvivan.brividex.Features.governmentPayment.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentProviderResponse implements Parcelable
{

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseData")
    private List<ResponseDataItem> responseData;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    public PaymentProviderResponse( Parcel in)
    {
        this.responseCode = in.readString();
        // Byte 0x01 means a list follows; 0x00 restores null, so a null list and an empty list
        // stay distinct.
        if (in.readByte() == 0x01) {
            responseData = new ArrayList<ResponseDataItem>();
            // The class loader lets the parcel rebuild each ResponseDataItem entry.
            in.readList(responseData, ResponseDataItem.class.getClassLoader());
        } else {
            responseData = null;
        }
        this.responseDescription = in.readString();
    }

    public String getResponseCode()
    {
        return responseCode;
    }

    public List<ResponseDataItem> getResponseData()
    {
        return responseData;
    }

    public String getResponseDescription()
    {
        return responseDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(responseCode);
        if (responseData == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(responseData);
        }
        dest.writeString(responseDescription);
    }

    /**
     * Parcelable readers look up this static CREATOR to rebuild instances.
     */
    public static final Creator<PaymentProviderResponse> CREATOR = new Creator<PaymentProviderResponse>() {
        @Override
        public PaymentProviderResponse createFromParcel( Parcel in) {
            return new PaymentProviderResponse(in);
        }

        @Override
        public PaymentProviderResponse[] newArray( int size) {
            return new PaymentProviderResponse[size];
        }
    };
}
