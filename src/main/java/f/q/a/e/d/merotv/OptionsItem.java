/*
 * Top level of the plan tree in the bill reply; each option holds a list of SubOptionsItem
 * children and is read through getters for id, name, type and those children.
 */
package f.q.a.e.d.merotv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionsItem {

	/**
	 * Typed Object, so Gson keeps whatever JSON form arrives: a number becomes a Double, text a
	 * String and an object a map. No getter reads it.
	 */
	@SerializedName("price")
	private Object price;

	@SerializedName("name")
	private String name;

	@SerializedName("subOptions")
	private List<SubOptionsItem> subOptions;

	@SerializedName("subType")
	private String subType;

	@SerializedName("id")
	private String id;

	@SerializedName("type")
	private String type;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<SubOptionsItem> getSubOptions() {
		return subOptions;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return "OptionsItem{" +
				"price = '" + price + '\'' +
				",name = '" + name + '\'' +
				",subOptions = '" + subOptions + '\'' +
				",subType = '" + subType + '\'' +
				",id = '" + id + '\'' +
				",type = '" + type + '\'' +
				"}";
	}
}
