/*
 * Gson model of the response envelope for a merchant's deals, pairing a response code and
 * description with a single MerchantDealsResponse object under ResponseData rather than a list.
 */
package app.merchant.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantDealsEnvelope {
	@Expose
	@SerializedName("ResponseCode")
	private String responseCode;
	@Expose
	@SerializedName("ResponseDescription")
	private String responseDescription;
	@Expose
	@SerializedName("ResponseData")
	private MerchantDealsResponse responseData;

	public String getResponseCode() {
		return responseCode;
	}
	public MerchantDealsResponse getResponseData() {
		return responseData;
	}
	public String getResponseDescription() {
		return responseDescription;
	}

	public MerchantDealsEnvelope() {
	}
}
