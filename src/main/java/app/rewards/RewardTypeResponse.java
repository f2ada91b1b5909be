/*
 * Wraps a reward-type reply that Gson reads: a response code, a description and one RewardTypeData
 * under ResponseData. In RewardPointResponse the same key holds a list instead.
 */
package app.rewards;

import com.google.gson.annotations.SerializedName;

public class RewardTypeResponse {

	@SerializedName("ResponseCode")
	private int responseCode;

	@SerializedName("ResponseData")
	private RewardTypeData responseData;

	@SerializedName("ResponseDescription")
	private String responseDescription;

	public int getResponseCode(){
		return responseCode;
	}

	/**
	 * Null when the JSON has no ResponseData.
	 */
	public RewardTypeData getResponseData(){
		return responseData;
	}

	public String getResponseDescription(){
		return responseDescription;
	}

	@Override
 	public String toString(){
		return 
			"RewardTypeResponse{" + 
			"responseCode = '" + responseCode + '\'' + 
			",responseData = '" + responseData + '\'' +
			",responseDescription = '" + responseDescription + '\'' +
			"}";
		}
}
