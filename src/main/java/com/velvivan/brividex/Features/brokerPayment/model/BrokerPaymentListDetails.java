/*
 * Holds one broker list entry, filled by Gson from the JSON keys named in @SerializedName and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same nine strings in the same order. Changing the order in one without the other
 * would shift each value into the wrong field.
 */
package com.velvivan.brividex.Features.brokerPayment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerPaymentListDetails implements Parcelable {
    @Expose
    @SerializedName("GroupId")
    private String groupId;
    @Expose
    @SerializedName("GroupName")
    private String groupName;
    @Expose
    @SerializedName("AppId")
    private String appId;
    @Expose
    @SerializedName("AppName")
    private String appName;
    @Expose
    @SerializedName("CardPrefix")
    private String cardPrefix;
    /**
     * Read from the "CardPrefix1" key and parceled directly after cardPrefix.
     */
    @Expose
    @SerializedName("CardPrefix1")
    private String secondaryCardPrefix;
    @Expose
    @SerializedName("Logo")
    private String logo;
    @Expose
    @SerializedName("MerchantCode")
    private String merchantCode;
    @Expose
    @SerializedName("ProductName")
    private String productName;

    /**
     * Reads in exactly the order writeToParcel writes, so a field written as null comes back null.
     */
    public BrokerPaymentListDetails(Parcel parcel) {
        groupId = parcel.readString();
        groupName = parcel.readString();
        appId = parcel.readString();
        appName = parcel.readString();
        cardPrefix = parcel.readString();
        secondaryCardPrefix = parcel.readString();
        logo = parcel.readString();
        merchantCode = parcel.readString();
        productName = parcel.readString();
    }

    /**
     * Parcelable requires this CREATOR to rebuild instances, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator<BrokerPaymentListDetails> CREATOR = new Creator<BrokerPaymentListDetails>() {
        @Override
        public BrokerPaymentListDetails createFromParcel(Parcel in) {
            return new BrokerPaymentListDetails(in);
        }

        @Override
        public BrokerPaymentListDetails[] newArray(int size) {
            // The entries of the new array start out null.
            return new BrokerPaymentListDetails[size];
        }
    };

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLogo() {
        return logo;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.appId);
        dest.writeString(this.appName);
        dest.writeString(this.cardPrefix);
        dest.writeString(this.secondaryCardPrefix);
        dest.writeString(this.logo);
        dest.writeString(this.merchantCode);
        dest.writeString(this.productName);
    }
}
