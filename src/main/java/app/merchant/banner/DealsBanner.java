/*
 * Gson model of one banner entry from the banner list, carrying deal, store and image data plus a
 * nested MerchantAddress. Fields are set only by deserialization, since the class has no setters
 * and only the implicit constructor, and are read through getters; qrCode and distanceInKm have no
 * getter and appear only in toString. toString prints every field and hands the address to
 * MerchantAddress.toString.
 */
package app.merchant.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealsBanner {

    @Expose
    @SerializedName("featuredType")
    private String featuredType;
    /**
     * When the activeDealAvailable key is missing or null, the primitive stays false, so callers
     * cannot tell an absent value from an explicit false.
     */
    @Expose
    @SerializedName("activeDealAvailable")
    private boolean activeDealAvailable;
    @Expose
    @SerializedName("qrCode")
    private String qrCode;
    @Expose
    @SerializedName("dealId")
    private String dealId;
    @Expose
    @SerializedName("dealName")
    private String dealName;
    @Expose
    @SerializedName("bannerImageUrl")
    private String bannerImageUrl;
    @Expose
    @SerializedName("merchantId")
    private String merchantId;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    /**
     * Kept as a String, so the distance is held as text with no numeric parsing here.
     */
    @Expose
    @SerializedName("distanceInKm")
    private String distanceInKm;
    @Expose
    @SerializedName("merchantAddress")
    private MerchantAddress merchantAddress;

    public boolean isActiveDealAvailable() {
        return activeDealAvailable;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public String getDealId() {
        return dealId;
    }

    public String getDealName() {
        return dealName;
    }

    public String getFeaturedType() {
        return featuredType;
    }

    public MerchantAddress getMerchantAddress() {
        return merchantAddress;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Builds a single-line debug form; every field except the address is wrapped in single quotes,
     * including the boolean, and null values print as null.
     */
    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder("DealsBanner{featuredType='");
        stringBuilder.append(featuredType);
        stringBuilder.append('\'');
        stringBuilder.append(", activeDealAvailable='");
        stringBuilder.append(activeDealAvailable);
        stringBuilder.append('\'');
        stringBuilder.append(", qrCode='");
        stringBuilder.append(qrCode);
        stringBuilder.append('\'');
        stringBuilder.append(", dealId='");
        stringBuilder.append(dealId);
        stringBuilder.append('\'');
        stringBuilder.append(", dealName='");
        stringBuilder.append(dealName);
        stringBuilder.append('\'');
        stringBuilder.append(", bannerImageUrl='");
        stringBuilder.append(bannerImageUrl);
        stringBuilder.append('\'');
        stringBuilder.append(", merchantId='");
        stringBuilder.append(merchantId);
        stringBuilder.append('\'');
        stringBuilder.append(", storeName='");
        stringBuilder.append(storeName);
        stringBuilder.append('\'');
        stringBuilder.append(", distanceInKm='");
        stringBuilder.append(distanceInKm);
        stringBuilder.append('\'');
        stringBuilder.append(", merchantAddress=");
        stringBuilder.append(merchantAddress);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
