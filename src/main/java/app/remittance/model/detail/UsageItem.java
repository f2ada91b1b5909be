/*
 * Entry type for the Usage list in ResponseData2: Gson sets Id and Name from JSON, and toString
 * shows null for any key the reply lacked.
 */
package app.remittance.model.detail;

import com.google.gson.annotations.SerializedName;

public class UsageItem{

	@SerializedName("Name")
	private String name;

	@SerializedName("Id")
	private String id;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override public String toString() {
		return "UsageItem{" + "id = '" + id + '\'' + ",name = '" + name + '\'' + "}";
	}
}
