/*
 * Gson target for a product list reply: a string response code, the product entries and a
 * description. DynamicFeaturePresenter compares the code with "100", ignoring case, before it
 * hands the list to the view.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse {
	@SerializedName("ResponseCode")
	private String responseCode;

	@SerializedName("ResponseData")
	private List<ProductInfo> responseData;

	@SerializedName("ResponseDescription")
	private String responseDescription;

	public String getResponseCode() {
		return responseCode;
	}

	public List<ProductInfo> getResponseData() {
		return responseData;
	}

	public String getResponseDescription() {
		return responseDescription;
	}
}
