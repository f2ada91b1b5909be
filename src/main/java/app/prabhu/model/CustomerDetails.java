/*
 * Gson model of the customer block inside a detail response, with snake_case keys. All six values
 * are strings, balance and stb_count included; only balance, customer id and name have getters,
 * and toString prints every field.
 */
package app.prabhu.model;

import com.google.gson.annotations.SerializedName;

public class CustomerDetails{

	@SerializedName("balance")
	private String balance;

	@SerializedName("caf_number")
	private String cafNumber;

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("customer_id")
	private String customerId;

	@SerializedName("mobile_number")
	private String mobileNumber;

	@SerializedName("stb_count")
	private String stbCount;

	public String getBalance(){
		return balance;
	}

	public String getCustomerId(){
		return customerId;
	}

	public String getCustomerName(){
		return customerName;
	}

	@Override
 	public String toString(){
		return 
			"CustomerDetails{" + 
			"balance = '" + balance + '\'' + 
			",caf_number = '" + cafNumber + '\'' + 
			",customer_name = '" + customerName + '\'' + 
			",customer_id = '" + customerId + '\'' + 
			",mobile_number = '" + mobileNumber + '\'' + 
			",stb_count = '" + stbCount + '\'' + 
			"}";
		}
}
