/*
 * Gson model of the response envelope for the merchant list, pairing a response code and
 * description with a ListAllMerchantResponse page under ResponseData; it has no setters and is
 * filled only by deserialization.
 */
package app.merchant.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantListEnvelope {
	@Expose
	@SerializedName("ResponseCode")
	private String responseCode;
	@Expose
	@SerializedName("ResponseDescription")
	private String responseDescription;
	@Expose
	@SerializedName("ResponseData")
	private ListAllMerchantResponse responseData;


	public String getResponseCode() {
		return responseCode;
	}
	public ListAllMerchantResponse getResponseData() {
		return responseData;
	}
	public String getResponseDescription() {
		return responseDescription;
	}

	public MerchantListEnvelope() {
	}
}
