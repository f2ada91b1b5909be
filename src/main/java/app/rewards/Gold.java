/*
 * Holds one gold-tier entry that Gson reads from JSON. Gson matches each field to the key named in
 * its SerializedName and fills it without setters. The getters only hand back those values.
 */
package app.rewards;

import com.google.gson.annotations.SerializedName;

public class Gold{

	@SerializedName("Description")
	private String description;

	/**
	 * Text, not a number. Parse it before comparing with the long credit counts in RewardTypeData.
	 */
	@SerializedName("RequiredCredits")
	private String requiredCredits;

	@SerializedName("CustomerType")
	private String customerType;

	@SerializedName("ReadMoreLink")
	private String readMoreLink;

	public String getDescription(){
		return description;
	}

	public String getReadMoreLink(){
		return readMoreLink;
	}

	public String getRequiredCredits(){
		return requiredCredits;
	}

	@Override
 	public String toString(){
		// A key missing from the JSON leaves its field null, and concatenation prints that as
		// 'null' between the quotes.
		return 
			"Gold{" + 
			"description = '" + description + '\'' + 
			",requiredCredits = '" + requiredCredits + '\'' + 
			",customerType = '" + customerType + '\'' + 
			",readMoreLink = '" + readMoreLink + '\'' + 
			"}";
		}
}
