/*
 * Gson model of one page of a merchant's deals, bundling the merchant's MerchantMeta, the Deal
 * list and the topId, bottomId and remaining values sent with it; only the deals and the merchant
 * meta have getters.
 */
package app.merchant.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MerchantDealsResponse {
	@Expose
	@SerializedName("merchantMeta")
	private MerchantMeta merchantMeta;
	@Expose
	@SerializedName("topId")
	private String topId;
	@Expose
	@SerializedName("bottomId")
	private String bottomId;
	/**
	 * Boxed Integer, so an absent remaining key leaves null rather than 0.
	 */
	@Expose
	@SerializedName("remaining")
	private Integer remaining;
	@Expose
	@SerializedName("deals")
	private List<Deal> deals = null;

	public List<Deal> getDeals() {
		return deals;
	}
	public MerchantMeta getMerchantMeta() {
		return merchantMeta;
	}

	public MerchantDealsResponse() {
	}

	/**
	 * Prints the deals first, each through Deal.toString, and labels the output
	 * DealsFromParticularMerchantResponse.
	 */
	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder("DealsFromParticularMerchantResponse{deals=");
		stringBuilder.append(deals);
		stringBuilder.append(", merchantMeta=");
		stringBuilder.append(merchantMeta);
		stringBuilder.append(", topId='");
		stringBuilder.append(topId);
		stringBuilder.append('\'');
		stringBuilder.append(", bottomId='");
		stringBuilder.append(bottomId);
		stringBuilder.append('\'');
		stringBuilder.append(", remaining=");
		return stringBuilder.append(remaining).append('}').toString();
	}
}
