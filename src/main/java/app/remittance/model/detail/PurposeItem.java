/*
 * An Id and Name pair that Gson fills from a JSON object; toString prints both, showing null for a
 * missing key.
 */
package app.remittance.model.detail;

import com.google.gson.annotations.SerializedName;

public class PurposeItem {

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
		return "PurposeItem{" + "id = '" + id + '\'' + ",name = '" + name + '\'' + "}";
	}
}
