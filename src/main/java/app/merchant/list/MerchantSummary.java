/*
 * Gson model of one merchant row in the paged merchant list: id, store name, logo URL, deal and
 * redeem totals, distance and rating, all read through getters.
 */
package app.merchant.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantSummary {
	@Expose
	@SerializedName("merchantId")
	private String merchantId;
	@Expose
	@SerializedName("storeName")
	private String storeName;
	@Expose
	@SerializedName("storeLogoUrl")
	private String storeLogoUrl;
	@Expose
	@SerializedName("totalDeals")
	private int totalDeals;
	@Expose
	@SerializedName("totalRedeems")
	private int totalRedeems;
	/**
	 * Boxed Double, unlike the primitive counters, so a missing distance gives null from
	 * getDistanceInKm while missing totals and rating give 0.
	 */
	@Expose
	@SerializedName("distanceInKm")
	private Double distanceInKm;
	@Expose
	@SerializedName("rating")
	private float rating;

	public Double getDistanceInKm() {
		return distanceInKm;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public float getRating() {
		return rating;
	}
	public String getStoreLogoUrl() {
		return storeLogoUrl;
	}
	public String getStoreName() {
		return storeName;
	}
	public int getTotalDeals() {
		return totalDeals;
	}
	public int getTotalRedeems() {
		return totalRedeems;
	}

	public MerchantSummary() {
	}
}
