/*
 * Holds account details nested under a properties key: contact fields, monthly charge, expiration
 * date text and previous balance. Text values stay as Gson reads them, with no parsing or checks.
 */
package app.bill.plan;

import com.google.gson.annotations.SerializedName;

public class Properties{

	@SerializedName("monthlycharge")
	private String monthlyCharge;

	@SerializedName("address")
	private String address;

	/**
	 * Unlike monthlyCharge this is an int, so Gson throws on a fractional JSON number such as 12.5
	 * and reads a missing key as 0.
	 */
	@SerializedName("previousbalance")
	private int previousBalance;

	@SerializedName("mobilephone")
	private String mobilePhone;

	@SerializedName("name")
	private String name;

	@SerializedName("expiration")
	private String expiration;

	@SerializedName("email")
	private String email;

	public String getAddress(){
		return address;
	}

	public String getExpiration(){
		return expiration;
	}

	public String getMonthlyCharge(){
		return monthlyCharge;
	}

	public String getName(){
		return name;
	}

	@Override
 	public String toString(){
		return 
			"Properties{" + 
			"monthlycharge = '" + monthlyCharge + '\'' + 
			",address = '" + address + '\'' + 
			",previousbalance = '" + previousBalance + '\'' + 
			",mobilephone = '" + mobilePhone + '\'' + 
			",name = '" + name + '\'' + 
			",expiration = '" + expiration + '\'' + 
			",email = '" + email + '\'' + 
			"}";
		}
}
