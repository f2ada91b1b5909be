/*
 * Gson model of a single deal listed under a merchant, with name, description, terms, price, a
 * validity window and image URLs. Deserialization fills it through the explicit no-argument
 * constructor, and it is read through three getters; the other fields appear only in toString,
 * which labels its output DealsItem.
 */
package app.merchant.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Deal {
	@Expose
	@SerializedName("dealId")
	private String dealId;
	@Expose
	@SerializedName("dealName")
	private String dealName;
	@Expose
	@SerializedName("description")
	private String description;
	@Expose
	@SerializedName("termsAndCondition")
	private String termsAndCondition;
	/**
	 * Boxed Double, so a missing price stays null rather than 0.0, and toString prints null.
	 */
	@Expose
	@SerializedName("price")
	private Double price;
	/**
	 * Primitive longs default to 0 when the key is absent; this class does not fix the unit of
	 * these validity values.
	 */
	@Expose
	@SerializedName("fromValidity")
	private long fromValidity;
	@Expose
	@SerializedName("toValidity")
	private long toValidity;
	@Expose
	@SerializedName("dealImageUrls")
	private List<String> dealImageUrls = null;

	public String getDealId() {
		return dealId;
	}
	public List<String> getDealImageUrls() {
		return dealImageUrls;
	}
	public String getDealName() {
		return dealName;
	}

	public Deal() {
	}

	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder("DealsItem{dealId='");
		stringBuilder.append(dealId);
		stringBuilder.append('\'');
		stringBuilder.append(", dealName='");
		stringBuilder.append(dealName);
		stringBuilder.append('\'');
		stringBuilder.append(", description='");
		stringBuilder.append(description);
		stringBuilder.append('\'');
		stringBuilder.append(", termsAndCondition='");
		stringBuilder.append(termsAndCondition);
		stringBuilder.append('\'');
		stringBuilder.append(", price=");
		stringBuilder.append(price);
		stringBuilder.append(", fromValidity=");
		stringBuilder.append(fromValidity);
		stringBuilder.append(", toValidity=");
		stringBuilder.append(toValidity);
		stringBuilder.append(", dealImageUrls=");
		stringBuilder.append(dealImageUrls);
		stringBuilder.append('}');
		return stringBuilder.toString();
	}
}
