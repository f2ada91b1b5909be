/*
 * Holds one reward product as Gson builds it from JSON, each field filled from the key in its
 * SerializedName annotation and read only through getters.
 */
package app.rewards;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the ResponseData list. Every field is text, including Credit, which needs parsing
 * before arithmetic.
 */
public class RewardProductItem{

	/**
	 * Gson leaves any field whose key is absent at null, so every getter below may return null.
	 */
	@SerializedName("Type")
	private String type;

	@SerializedName("ItemCode")
	private String itemCode;

	@SerializedName("Credit")
	private String credit;

	@SerializedName("Image")
	private String image;

	@SerializedName("ItemDescription")
	private String itemDescription;

	@SerializedName("Name")
	private String name;

	@SerializedName("TermsCondition")
	private String termsCondition;

	public String getCredit(){
		return credit;
	}

	public String getImage(){
		return image;
	}

	public String getItemCode(){
		return itemCode;
	}

	public String getItemDescription(){
		return itemDescription;
	}

	public String getName(){
		return name;
	}

	public String getTermsCondition(){
		return termsCondition;
	}

	public String getType(){
		return type;
	}

	/**
	 * Prints as ResponseDataItem and leaves out termsCondition.
	 */
	@Override
 	public String toString(){
		// Concatenation turns a null field into the text null, so a missing name prints as name =
		// 'null'.
		return 
			"ResponseDataItem{" + 
			"type = '" + type + '\'' + 
			",itemCode = '" + itemCode + '\'' + 
			",credit = '" + credit + '\'' + 
			",image = '" + image + '\'' + 
			",itemDescription = '" + itemDescription + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
