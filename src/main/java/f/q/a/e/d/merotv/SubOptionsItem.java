/*
 * Middle level of the plan tree: each entry sits under an OptionsItem and holds its own list of
 * SubOptionsDetailItem leaves. Its price is a String, unlike the Object price one level above.
 */
package f.q.a.e.d.merotv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubOptionsItem {

	@SerializedName("price")
	private String price;

	@SerializedName("name")
	private String name;

	/**
	 * Null when the JSON omits the key; Gson does not supply an empty list.
	 */
	@SerializedName("subOptions")
	private List<SubOptionsDetailItem> subOptions;

	@SerializedName("subType")
	private String subType;

	@SerializedName("id")
	private String id;

	@SerializedName("type")
	private String type;

	@SerializedName("supportedDevices")
	private String supportedDevices;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public List<SubOptionsDetailItem> getSubOptions() {
		return subOptions;
	}

	/**
	 * Prints the child list by calling each leaf's toString in turn.
	 */
	@Override
 	public String toString(){
		return 
			"SubOptionsItem{" +
			"price = '" + price + '\'' + 
			",name = '" + name + '\'' + 
			",subOptions = '" + subOptions + '\'' + 
			",subType = '" + subType + '\'' + 
			",id = '" + id + '\'' + 
			",type = '" + type + '\'' + 
			",supportedDevices = '" + supportedDevices + '\'' + 
			"}";
		}
}
