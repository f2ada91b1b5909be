/*
 * Carries the name and address that Gson reads from a nested userinfo object; both stay null when
 * the keys are missing.
 */
package app.bill.classic;

import com.google.gson.annotations.SerializedName;

public class Userinfo{

	@SerializedName("address")
	private String address;

	@SerializedName("name")
	private String name;

	public String getAddress(){
		return address;
	}

	public String getName(){
		return name;
	}

	@Override
 	public String toString(){
		return 
			"Userinfo{" + 
			"address = '" + address + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
