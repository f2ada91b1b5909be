package com.velvivan.brividex.Features.credicard.model.creditcardResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A bank whose credit card bills can be paid, as the credit card list response gives it. */
public class CreditCardDetails {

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
}
