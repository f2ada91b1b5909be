/*
 * Gson model of the store header sent with a merchant's deals: id, store name, logo URL, a
 * personal rating and a geographic address string. Values come only from deserialization and are
 * read through getters; merchantId has no getter and is visible only in toString.
 */
package app.merchant.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantMeta {
	@Expose
	@SerializedName("merchantId")
	private String merchantId;
	@Expose
	@SerializedName("storeName")
	private String storeName;
	@Expose
	@SerializedName("storeLogoUrl")
	private String storeLogoUrl;
	/**
	 * Boxed Integer, so a missing rating reaches getPersonalRating as null; unboxing it into an
	 * int without a check throws NullPointerException.
	 */
	@Expose
	@SerializedName("personalRating")
	private Integer personalRating;
	@Expose
	@SerializedName("geoAddress")
	private String geoAddress;

	public String getGeoAddress() {
		return geoAddress;
	}
	public Integer getPersonalRating() {
		return personalRating;
	}
	public String getStoreLogoUrl() {
		return storeLogoUrl;
	}
	public String getStoreName() {
		return storeName;
	}

	public MerchantMeta() {
	}

	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder("MerchantMeta{merchantId='");
		stringBuilder.append(merchantId);
		stringBuilder.append('\'');
		stringBuilder.append(", storeName='");
		stringBuilder.append(storeName);
		stringBuilder.append('\'');
		stringBuilder.append(", storeLogoUrl='");
		stringBuilder.append(storeLogoUrl);
		stringBuilder.append('\'');
		stringBuilder.append(", personalRating=");
		stringBuilder.append(personalRating);
		stringBuilder.append(", geoAddress='");
		stringBuilder.append(geoAddress);
		stringBuilder.append('\'');
		stringBuilder.append('}');
		return stringBuilder.toString();
	}
}
