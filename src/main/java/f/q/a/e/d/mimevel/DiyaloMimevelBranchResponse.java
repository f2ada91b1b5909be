/*
 * Gson model for one counter record holding a counter name, merchant code, API user name and
 * product. Every field is read-only through getters, and only deserialization assigns them.
 */
package f.q.a.e.d.mimevel;

import com.google.gson.annotations.SerializedName;

public class DiyaloMimevelBranchResponse {

	@SerializedName("CounterName")
	private String counterName;

	@SerializedName("MerchantCode")
	private String merchantCode;

	@SerializedName("ApiUserName")
	private String apiUserName;

	@SerializedName("Product")
	private String product;

	public String getApiUserName() {
		return apiUserName;
	}

	public String getCounterName() {
		return counterName;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getProduct() {
		return product;
	}

	/**
	 * Joins the four fields in declaration order for logging.
	 */
	@Override
 	public String toString(){
		return 
			"DiyaloMimevelBranchResponse{" + 
			"counterName = '" + counterName + '\'' + 
			",merchantCode = '" + merchantCode + '\'' + 
			",apiUserName = '" + apiUserName + '\'' + 
			",product = '" + product + 
			"}";
		}
}
