/*
 * Holds one product entry that Gson fills from the JSON key named in each SerializedName;
 * ProductListResponse carries a list of these entries to the view's updateItems.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public class ProductInfo {
	@SerializedName("Product")
	private String product;

	@SerializedName("ProductName")
	private String productName;

	@SerializedName("MerchantCode")
	private String merchantCode;

	@SerializedName("Value")
	private String value;

	@SerializedName("ProductIcon")
	private String productIcon;

	public String getProductName() {
		return merchantCode;
	}

	public String getProduct() {
		return product;
	}

	public String getProductIcon() {
		return productIcon;
	}

	public String getMerchantCode() {
		return productName;
	}
}
