/*
 * Holds the Silver tier details with the same four JSON keys as Gold. Among the tier classes only
 * this one declares an explicit empty public constructor, which Gson calls before setting fields
 * by reflection.
 */
package app.rewards;

import com.google.gson.annotations.SerializedName;

public class Silver {

	@SerializedName("Description")
	private String description;

	@SerializedName("RequiredCredits")
	private String requiredCredits;

	@SerializedName("CustomerType")
	private String customerType;

	@SerializedName("ReadMoreLink")
	private String readMoreLink;

	public Silver(){
	}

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
			"Silver{" + 
			"description = '" + description + '\'' + 
			",requiredCredits = '" + requiredCredits + '\'' + 
			",customerType = '" + customerType + '\'' + 
			",readMoreLink = '" + readMoreLink + '\'' + 
			"}";
		}
}
