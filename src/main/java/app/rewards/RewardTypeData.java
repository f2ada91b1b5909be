/*
 * Holds the ResponseData object of a reward-type reply, which Gson fills from the SerializedName
 * keys. It keeps the current and redeemed credit counts as long, plus a member type and an msisdn.
 * It also nests Gold, Silver, Platinum and Unverified tier objects.
 */
package app.rewards;

import com.google.gson.annotations.SerializedName;

/**
 * toString labels this as ResponseData, not RewardTypeData, which matters when searching logs.
 */
public class RewardTypeData {

	/**
	 * A missing credit key reads as 0 rather than null, because these fields are primitive longs.
	 */
	@SerializedName("CurrentCredits")
	private long currentCredits;

	@SerializedName("Gold")
	private Gold gold;

	@SerializedName("Silver")
	private Silver silver;

	@SerializedName("MemberType")
	private String memberType;

	@SerializedName("Unverified")
	private Unverified unverified;

	@SerializedName("RedeemCredits")
	private long redeemCredits;

	@SerializedName("Platinum")
	private Platinum platinum;

	@SerializedName("Msisdn")
	private String msisdn;

	public long getCurrentCredits() {
		return currentCredits;
	}

	public Gold getGold() {
		return gold;
	}

	public String getMemberType() {
		return memberType;
	}

	public Platinum getPlatinum() {
		return platinum;
	}

	public long getRedeemCredits() {
		return redeemCredits;
	}

	public Silver getSilver() {
		return silver;
	}

	public Unverified getUnverified() {
		return unverified;
	}

	/**
	 * Concatenation prints each nested tier through that tier's own toString, or as 'null' when
	 * the JSON has no such tier.
	 */
	@Override
	public String toString() {
		return
				"ResponseData{" +
						"gold = '" + gold + '\'' +
						",silver = '" + silver + '\'' +
						",msisdn = '" + msisdn + '\'' +
						",currentCredits = '" + currentCredits + '\'' +
						",platinum = '" + platinum + '\'' +
						",memberType = '" + memberType + '\'' +
						",unverified = '" + unverified + '\''+
						",redeemCredits = '" + redeemCredits + '\'' +
						"}";
	}
}
