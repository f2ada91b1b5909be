/*
 * Holds the tier details sent under the Unverified key, with the same four JSON keys as the other
 * tiers. Only description and link have getters; the other two values show up in toString output.
 */
package app.rewards;

import com.google.gson.annotations.SerializedName;

public class Unverified {

	@SerializedName("Description")
	private String description;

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

	@Override
 	public String toString(){
		return 
			"Unverified{" + 
			"description = '" + description + '\'' + 
			",requiredCredits = '" + requiredCredits + '\'' + 
			",customerType = '" + customerType + '\'' + 
			",readMoreLink = '" + readMoreLink + '\'' + 
			"}";
		}
}
