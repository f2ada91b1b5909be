/*
 * Holds one credit card issuer entry that Gson fills from the named JSON keys, and is Parcelable
 * so it can travel in Bundles between screens. The Parcel constructor reads the thirteen strings
 * in exactly the order writeToParcel writes them, and the getters only return the stored values.
 */
package com.velvivan.brividex.Features.credicard.model.creditcardResponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A bank whose credit card bills can be paid, as the credit card list response gives it. */
public class CreditCardDetails implements Parcelable {

    @Expose
    @SerializedName("AppId")
    private String appId;

    @Expose
    @SerializedName("AppName")
    private String appName;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Code")
    private String code;

    @Expose
    @SerializedName("CardPrefix")
    private String cardPrefix;

    @Expose
    @SerializedName("LogoUrl")
    private String logoUrl;

    @Expose
    @SerializedName("GroupId")
    private String groupId;

    @Expose
    @SerializedName("GroupName")
    private String groupName;

    @Expose
    @SerializedName("ProductCode")
    private String productCode;

    @Expose
    @SerializedName("DestinationCode")
    private String destinationCode;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCardPrefix() {
        return cardPrefix;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    /**
     * Id, Note and Logo are declared after the getters but are still written and read last in the
     * parcel order.
     */
    @Expose
    @SerializedName("Id")
    private String id;

    public String getId() {
        return id;
    }

    @Expose
    @SerializedName("Note")
    private String note;

    public String getNote() {
        return note;
    }

    @Expose
    @SerializedName("Logo")
    private String logo;

    public String getLogo() {
        return logo;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object from a Parcel,
     * including arrays of it.
     */
    public static final Parcelable.Creator<CreditCardDetails> CREATOR = new Parcelable.Creator<CreditCardDetails>() {
        @Override
        public CreditCardDetails createFromParcel(Parcel in) {
            return new CreditCardDetails(in);
        }

        @Override
        public CreditCardDetails[] newArray(int size) {
            return new CreditCardDetails[size];
        }
    };

    /**
     * Gson can use this constructor; every field stays null until it is filled.
     */
    public CreditCardDetails() {
    }

    /**
     * The reads must follow writeToParcel field for field; a field added to only one of the two
     * methods would shift every later value.
     */
    protected CreditCardDetails(Parcel in) {
        appId = in.readString();
        appName = in.readString();
        name = in.readString();
        code = in.readString();
        cardPrefix = in.readString();
        logoUrl = in.readString();
        groupId = in.readString();
        groupName = in.readString();
        productCode = in.readString();
        destinationCode = in.readString();
        id = in.readString();
        note = in.readString();
        logo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry null as null, so missing JSON values survive the round
        // trip.
        dest.writeString(appId);
        dest.writeString(appName);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(cardPrefix);
        dest.writeString(logoUrl);
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(productCode);
        dest.writeString(destinationCode);
        dest.writeString(id);
        dest.writeString(note);
        dest.writeString(logo);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }
}
