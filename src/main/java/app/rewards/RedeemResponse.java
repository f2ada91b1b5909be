/*
 * Models the reply to a reward redemption: subscriber number, reward item name and code, amount,
 * balance and points values, a transaction id, plus a numeric response code and a description.
 */
package app.rewards;

import com.google.gson.annotations.SerializedName;

public class RedeemResponse{

	@SerializedName("Msisdn")
	private String msisdn;

	/**
	 * An int, so a non-numeric code in the JSON makes Gson throw, while a missing key reads as 0.
	 */
	@SerializedName("ResponseCode")
	private int responseCode;

	@SerializedName("RewardItemName")
	private String rewardItemName;

	@SerializedName("RewardItemCode")
	private String rewardItemCode;

	@SerializedName("Amount")
	private String amount;

	@SerializedName("RtValues")
	private String rtValues;

	@SerializedName("ResponseDescription")
	private String responseDescription;

	@SerializedName("SourceBalance")
	private String sourceBalance;

	@SerializedName("RewardPoints")
	private String rewardPoints;

	@SerializedName("TransactionId")
	private String transactionId;

	public int getResponseCode(){
		return responseCode;
	}

	public String getResponseDescription(){
		return responseDescription;
	}

	/**
	 * Prints all ten fields, including the subscriber number and transaction id, each wrapped in
	 * single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"RedeemResponse{" + 
			"msisdn = '" + msisdn + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",rewardItemName = '" + rewardItemName + '\'' + 
			",rewardItemCode = '" + rewardItemCode + '\'' + 
			",amount = '" + amount + '\'' + 
			",rtValues = '" + rtValues + '\'' + 
			",responseDescription = '" + responseDescription + '\'' + 
			",sourceBalance = '" + sourceBalance + '\'' + 
			",rewardPoints = '" + rewardPoints + '\'' + 
			",transactionId = '" + transactionId + '\'' + 
			"}";
		}
}
