/*
 * Same Id and Name shape as PurposeItem but a separate type, used for the Relationship list in
 * ResponseData2; Gson fills both fields from JSON.
 */
package app.remittance.model.detail;

import com.google.gson.annotations.SerializedName;

public class RelationshipItem{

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
		return "RelationshipItem{" + "id = '" + id + '\'' + ",name = '" + name + '\'' + "}";
	}
}
