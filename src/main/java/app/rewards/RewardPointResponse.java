/*
 * Carries a points reply that Gson reads: a numeric response code, a description, credit totals
 * kept as text, a membership type and a list of RewardProductItem entries. Only deserialization
 * sets these fields, and callers read them through the getters.
 */
package app.rewards;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardPointResponse{

	@SerializedName("TotalRedeemCredits")
	private String totalRedeemCredits;

	/**
	 * If the JSON has no ResponseCode, Gson leaves this at 0, so a code of 0 looks the same as a
	 * missing code.
	 */
	@SerializedName("ResponseCode")
	private int responseCode;

	/**
	 * TotalCredits and TotalRedeemCredits are strings here, while RewardTypeData holds credits as
	 * long, so convert before comparing.
	 */
	@SerializedName("TotalCredits")
	private String totalCredits;

	@SerializedName("ResponseData")
	private List<RewardProductItem> responseData;

	@SerializedName("MembershipType")
	private String membershipType;

	@SerializedName("ResponseDescription")
	private String responseDescription;

	public String getMembershipType(){
		return membershipType;
	}

	public int getResponseCode(){
		return responseCode;
	}

	/**
	 * Returns the field itself, so each call gives the same list Gson built, or null when the JSON
	 * has no ResponseData.
	 */
	public List<RewardProductItem> getResponseData(){
		return responseData;
	}

	public String getResponseDescription(){
		return responseDescription;
	}

	public String getTotalCredits(){
		return totalCredits;
	}

	@Override
 	public String toString(){
		return 
			"RewardPointResponse{" + 
			"totalRedeemCredits = '" + totalRedeemCredits + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",totalCredits = '" + totalCredits + '\'' + 
			",responseData = '" + responseData + '\'' + 
			",membershipType = '" + membershipType + '\'' + 
			",responseDescription = '" + responseDescription + '\'' + 
			"}";
		}
}
