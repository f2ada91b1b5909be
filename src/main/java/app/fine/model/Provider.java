/*
 * Provider of a payment service, mapped from JSON by Gson. FinePaymentPresenter copies its app and
 * group ids and names into ChitDetails and puts its merchant code, product name and logo on the
 * form.
 */
package app.fine.model;

import com.google.gson.annotations.SerializedName;

public class Provider {

    @SerializedName("AppId")
    private String appId;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("GroupId")
    private String groupId;
    @SerializedName("GroupName")
    private String groupName;
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives; neither prefix has a getter.
     */
    @SerializedName("CardPrefix")
    private Object cardPrefix;
    @SerializedName("CardPrefix1")
    private Object cardPrefix1;
    @SerializedName("Logo")
    private String logo;
    @SerializedName("MerchantCode")
    private String merchantCode;
    @SerializedName("ProductName")
    private String productName;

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
}
