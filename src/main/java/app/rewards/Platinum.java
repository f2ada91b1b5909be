/*
 * Holds the tier details Gson reads from the Platinum key, using the same four keys and layout as
 * Gold, Silver and Unverified. Each tier is a separate class, so a change to the tier JSON has to
 * be repeated in all four.
 */
package app.rewards;

import com.google.gson.annotations.SerializedName;

public class Platinum{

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

	public String getRequiredCredits(){
		return requiredCredits;
	}

	@Override
 	public String toString(){
		return 
			"Platinum{" + 
			"description = '" + description + '\'' + 
			",requiredCredits = '" + requiredCredits + '\'' + 
			",customerType = '" + customerType + '\'' + 
			",readMoreLink = '" + readMoreLink + '\'' + 
			"}";
		}
}
