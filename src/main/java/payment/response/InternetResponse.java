/*
 * Gson-mapped product entry that reads the JSON keys Amount, PackageName and Description.
 * packageName has no getter and is only visible through toString.
 */
package payment.response;

import com.google.gson.annotations.SerializedName;

public class InternetResponse{

	@SerializedName("Amount")
	private String amount;

	@SerializedName("PackageName")
	private String packageName;

	@SerializedName("Description")
	private String description;

	public String getAmount(){
		return amount;
	}

	public String getDescription(){
		return description;
	}

	@Override
	public String toString(){
		return 
			"InternetResponse{" + 
			"description = '" + description + '\'' + 
			",packageName = '" + packageName + '\'' + 
			",amount = '" + amount + '\'' + 
			"}";
		}
}
