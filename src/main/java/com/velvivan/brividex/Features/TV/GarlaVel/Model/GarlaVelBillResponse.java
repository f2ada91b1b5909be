/*
 * Holds one server reply (a code, a nested data object and a description) that Gson fills through
 * the SerializedName keys and Android passes between components as a Parcelable. The Parcel
 * constructor reads the three fields in exactly the order writeToParcel writes them, so changing
 * one order without the other makes the fields read back wrong.
 */
package com.velvivan.brividex.Features.TV.GarlaVel.Model;

import android.os.Parcel;
import android.os.Parcelable;

import app.user.model.GarlaVelBillData;
import com.google.gson.annotations.SerializedName;

public class GarlaVelBillResponse implements Parcelable{

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseData")
    private GarlaVelBillData responseData;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    public GarlaVelBillResponse(Parcel in) {
        responseCode = in.readString();
        // readValue needs the class loader of GarlaVelBillData to rebuild the nested object. A null
        // written by writeValue reads back as null.
        responseData = (GarlaVelBillData) in.readValue(GarlaVelBillData.class.getClassLoader());
        responseDescription = in.readString();
    }

    /**
     * The framework uses this to rebuild a single response from a Parcel or to allocate an array
     * of them.
     */
    public static final Creator<GarlaVelBillResponse> CREATOR = new Creator<GarlaVelBillResponse>() {
        @Override
        public GarlaVelBillResponse createFromParcel(Parcel in) {
            return new GarlaVelBillResponse(in);
        }

        @Override
        public GarlaVelBillResponse[] newArray(int size) {
            return new GarlaVelBillResponse[size];
        }
    };

    public String getResponseCode() {
        return responseCode;
    }

    public GarlaVelBillData getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }


    /**
     * The nested data appears through its own toString, and null fields print as the text null.
     */
    @Override
    public String toString(){
        return
                "GarlaVelBillResponse{" +
                        "responseCode = '" + responseCode + '\'' +
                        ",responseData = '" + responseData + '\'' +
                        ",responseDescription = '" + responseDescription + '\'' +
                        "}";
    }

    /**
     * The order here (code, data, description) must match the constructor's reads. writeValue also
     * records the runtime type, which readValue needs.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(responseCode);
        dest.writeValue(responseData);
        dest.writeString(responseDescription);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }
}
