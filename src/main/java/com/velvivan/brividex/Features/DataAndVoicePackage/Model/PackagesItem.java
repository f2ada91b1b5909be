/*
 * Holds the details of one package. Gson fills it from JSON through the serialized names, and it
 * travels between components as a Parcelable. writeToParcel and the Parcel constructor must mirror
 * each other. CREATOR lets Android rebuild items, such as the list that the container fragment
 * reads from its arguments.
 */
package com.velvivan.brividex.Features.DataAndVoicePackage.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PackagesItem implements Parcelable {

    /**
     * The JSON keys are capitalised, so these names, not the field names, must match the incoming
     * JSON.
     */
    @SerializedName(value = "PackageInfo")
    private String packageInfo;

    @SerializedName(value = "PackageName")
    private String packageName;

    @SerializedName(value = "Price")
    private String price;

    @SerializedName(value = "LogoUrl")
    private String logoUrl;

    /**
     * The container fragment compares this value with "Data" and "Voice", ignoring case, to pick a
     * tab.
     */
    @SerializedName(value = "PackageType")
    private String packageType;

    @SerializedName(value = "Product")
    private String product;

    @SerializedName(value = "PackageCode")
    private String packageCode;

    @SerializedName(value = "PackageDescription")
    private String packageDescription;

    @SerializedName(value = "TimeDuration")
    private String timeDuration;

    @SerializedName(value = "Provider")
    private String provider;

    public String getLogoUrl(){
        return logoUrl;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct() {
        return product;
    }

    public String getTimeDuration() {
        return timeDuration;
    }

    @Override
    public String toString() {
        return "PackagesItem{" +
                "packageName = '" + packageName + '\'' +
                ",price = '" + price + '\'' +
                ",logoUrl = '" + logoUrl + '\'' +
                ",packageType = '" + packageType + '\'' +
                ",product = '" + product + '\'' +
                ",packageCode = '" + packageCode + '\'' +
                ",packageDescription = '" + packageDescription + '\'' +
                ",provider = '" + provider + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which holds for plain strings.
        return 0;
    }

    /**
     * Ten strings are written in a fixed order. The Parcel constructor must read them back in
     * exactly the same order, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packageName);
        dest.writeString(this.price);
        dest.writeString(this.logoUrl);
        dest.writeString(this.packageType);
        dest.writeString(this.product);
        dest.writeString(this.packageCode);
        dest.writeString(this.packageDescription);
        dest.writeString(this.timeDuration);
        dest.writeString(this.provider);
        dest.writeString(this.packageInfo);
    }

    /**
     * Gson can create instances through this no-argument constructor and then set the fields by
     * reflection.
     */
    public PackagesItem() {
    }

    /**
     * To add a field, add it at the same position here and in writeToParcel. Otherwise every later
     * string shifts by one.
     */
    public PackagesItem(Parcel in) {
        this.packageName = in.readString();
        this.price = in.readString();
        this.logoUrl = in.readString();
        this.packageType = in.readString();
        this.product = in.readString();
        this.packageCode = in.readString();
        this.packageDescription = in.readString();
        this.timeDuration = in.readString();
        this.provider = in.readString();
        this.packageInfo = in.readString();
    }

    /**
     * Android calls createFromParcel for each element when a parcelable list is read back, and
     * calls newArray to size typed arrays.
     */
    public static final Creator<PackagesItem> CREATOR = new Creator<PackagesItem>() {
        @Override
        public PackagesItem createFromParcel(Parcel source) {
            return new PackagesItem(source);
        }

        @Override
        public PackagesItem[] newArray(int size) {
            return new PackagesItem[size];
        }
    };
}
