/*
 * One provider entry in a payment-provider response, filled by Gson from the annotated JSON keys
 * and carried through Parcels. The parcel holds four strings, a presence byte, the AppInfo list
 * and two more strings, in that order; the constructor and writeToParcel must keep it identical,
 * since one read out of place shifts every later field. For example, reading appName before the
 * list flag would take the flag byte as part of a string.
 */
package com.velvivan.brividex.Features.governmentPayment.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.government.provider.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class ResponseDataItem implements Parcelable
{

    @SerializedName("GroupName")
    private String groupName;

    @SerializedName("AppId")
    private String appId;

    @SerializedName("ProductName")
    private String productName;

    @SerializedName("MerchantCode")
    private String merchantCode;

    /**
     * Nested entries under the JSON key List, kept as AppInfo objects.
     */
    @SerializedName("List")
    private List<AppInfo> list;

    @SerializedName("AppName")
    private String appName;

    @SerializedName("Logo")
    private String logo;

    public ResponseDataItem( Parcel in)
    {
        this.groupName = in.readString();
        this.appId = in.readString();
        this.productName = in.readString();
        this.merchantCode = in.readString();
        // 0x01 marks a written list, 0x00 a null one, so null survives the round trip.
        if (in.readByte() == 0x01) {
            list = new ArrayList<AppInfo>();
            // Uses AppInfo's class loader to rebuild each element from the parcel.
            in.readList(list, AppInfo.class.getClassLoader());
        } else {
            list = null;
        }
        this.appName = in.readString();
        this.logo = in.readString();
    }

    public String getAppId()
    {
        return appId;
    }

    public String getAppName()
    {
        return appName;
    }

    public String getGroupName()
    {
        return groupName;
    }

    public List<AppInfo> getList()
    {
        return list;
    }

    public String getLogo()
    {
        return logo;
    }

    public String getMerchantCode()
    {
        return merchantCode;
    }

    public String getProductName()
    {
        return productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(appId);
        dest.writeString(productName);
        dest.writeString(merchantCode);
        // writeList writes each element with writeValue, which throws at run time for any element
        // type a Parcel cannot hold.
        if (list == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(list);
        }
        dest.writeString(appName);
        dest.writeString(logo);
    }

    /**
     * Required by Parcelable; the parent response's readList uses it to rebuild each item.
     */
    public static final Creator<ResponseDataItem> CREATOR = new Creator<ResponseDataItem>() {
        @Override
        public ResponseDataItem createFromParcel( Parcel in) {
            return new ResponseDataItem(in);
        }

        @Override
        public ResponseDataItem[] newArray( int size) {
            return new ResponseDataItem[size];
        }
    };
}
