/*
 * Gson mapping of the detail reply envelope: a response code, a PrabhuDetailData body and a
 * description.
 */
package app.prabhu.model;

import com.google.gson.annotations.SerializedName;

public class PrabhuDetailResponse{

	/**
	 * Kept as a String; PrabhuPresenter.showPrabhuDetail treats "0" as success, unlike the integer
	 * code 100 checked on the other replies.
	 */
	@SerializedName("ResponseCode")
	private String responseCode;

	@SerializedName("ResponseData")
	private PrabhuDetailData responseData;

	@SerializedName("ResponseDescription")
	private String responseDescription;

	public String getResponseCode(){
		return responseCode;
	}

	public PrabhuDetailData getResponseData(){
		return responseData;
	}

	public String getResponseDescription(){
		return responseDescription;
	}

	@Override
 	public String toString(){
		return 
			"PrabhuDetailResponse{" + 
			"responseCode = '" + responseCode + '\'' + 
			",responseData = '" + responseData + '\'' + 
			",responseDescription = '" + responseDescription + '\'' + 
			"}";
		}
}
