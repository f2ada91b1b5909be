/*
 * Gson model for a detail reply. Its three fields are filled from the keys ResponseCode,
 * ResponseData and ResponseDescription, and each stays null when its key is absent. They are
 * exposed only through getters.
 */
package app.remittance.model.detail;

import com.google.gson.annotations.SerializedName;

public class MgDetailResponse{

	@SerializedName("ResponseCode")
	private String responseCode;

	@SerializedName("ResponseData")
	private MgDetailData responseData;

	@SerializedName("ResponseDescription")
	private String responseDescription;

	public String getResponseCode(){
		return responseCode;
	}

	public MgDetailData getResponseData(){
		return responseData;
	}

	public String getResponseDescription(){
		return responseDescription;
	}

	/**
	 * responseData is printed through MgDetailData's own toString, and a null field prints as
	 * null.
	 */
	@Override
 	public String toString(){
		return 
			"MGDetailResponse{" + 
			"responseCode = '" + responseCode + '\'' + 
			",responseData = '" + responseData + '\'' + 
			",responseDescription = '" + responseDescription + '\'' + 
			"}";
		}
}
