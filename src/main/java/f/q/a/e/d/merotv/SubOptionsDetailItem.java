/*
 * Holds one sub-option entry that Gson fills from JSON keys named after its six string fields;
 * getters expose id, name and price, and toString prints all six.
 */
package f.q.a.e.d.merotv;

import com.google.gson.annotations.SerializedName;

public class SubOptionsDetailItem {

	@SerializedName("price")
	private String price;

	@SerializedName("name")
	private String name;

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

	@Override
 	public String toString(){
		// A field that is null or absent in the JSON prints as null inside its quotes, because
		// string concatenation renders null that way.
		return
			"SubOptionsDetailItem{" +
			"price = '" + price + '\'' +
			",name = '" + name + '\'' +
			",subType = '" + subType + '\'' +
			",id = '" + id + '\'' +
			",type = '" + type + '\'' +
			",supportedDevices = '" + supportedDevices + '\'' + 
			"}";
		}
}
