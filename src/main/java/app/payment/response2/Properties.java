/*
 * Holds the named text values nested in an ApiResponse, such as name, address, due, charge and
 * discount. Each getter returns its value exactly as the JSON gave it, with no parsing of amounts.
 */
package app.payment.response2;

import com.google.gson.annotations.SerializedName;

public class Properties
{
	@SerializedName("Discount")
	private String discount;
	@SerializedName("Address")
	private String address;
	@SerializedName("Due")
	private String due;
	@SerializedName("Charge")
	private String charge;
	/**
	 * The JSON key is "MemID" with a capital ID. The field and getter use memId, while toString
	 * labels it memID.
	 */
	@SerializedName("MemID")
	private String memId;
	@SerializedName("Name")
	private String name;

	public String getAddress() {
		return address;
	}

	public String getCharge() {
		return charge;
	}

	public String getDiscount() {
		return discount;
	}

	public String getDue() {
		return due;
	}

	public String getMemId() {
		return memId;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder("Properties{discount = '");
		builder.append(discount).append('\'').append(",address = '");
		builder.append(address).append('\'').append(",due = '");
		builder.append(due).append('\'').append(",charge = '");
		builder.append(charge).append('\'').append(",memID = '");
		builder.append(memId).append('\'').append(",name = '");
		// Every field is printed inside quotes, so a missing value shows as 'null' and an empty
		// one as '', which keeps the two apart.
		builder.append(name).append('\'').append("}");
		return builder.toString();
	}
}
