/*
 * Holds one favorite-feature entry that Gson fills from the JSON keys Status, ParamJson,
 * ActivityCode, Feature and ImageUrl, and lets it pass between Android components as a Parcelable.
 * The form fragment reads it from its arguments under the key dynamicFormData and parses ParamJson
 * into form fields.
 */
package com.velvivan.brividex.Features.FavoritesTransaction.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResponseDataItem implements Parcelable {


    @SerializedName("Status")
    private boolean status;

    @SerializedName("ParamJson")
    private String paramJson;

    @SerializedName("ActivityCode")
    private String activityCode;

    @SerializedName("Feature")
    private String feature;

    @SerializedName("ImageUrl")
    private String imageUrl;



    /**
     * Reads the fields in exactly the order writeToParcel writes them. Status arrives as one byte,
     * and any non-zero value means true.
     */
    public ResponseDataItem(Parcel in) {
        status = in.readByte() != 0;
        paramJson = in.readString();
        activityCode = in.readString();
        feature = in.readString();
        imageUrl = in.readString();

    }


    public String getActivityCode() {
        return activityCode;
    }

    public String getFeature() {
        return feature;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getParamJson() {
        return paramJson;
    }


    public static final Creator<ResponseDataItem> CREATOR = new Creator<ResponseDataItem>() {
        @Override
        public ResponseDataItem createFromParcel(Parcel in) {
            return new ResponseDataItem(in);
        }

        @Override
        public ResponseDataItem[] newArray(int size) {
            return new ResponseDataItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as a single byte, 1 or 0, to match the readByte check in the
        // constructor. Reordering these writes without changing the constructor would shift every
        // string.
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(paramJson);
        dest.writeString(activityCode);
        dest.writeString(feature);
        dest.writeString(imageUrl);

    }
}
