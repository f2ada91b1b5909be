/*
 * Holds one plan's name and amount; amount stays a String exactly as given in the JSON, so it must
 * be parsed before any arithmetic.
 */
package app.bill.plan;

import com.google.gson.annotations.SerializedName;

public class PlanListItem{

	@SerializedName("Amount")
	private String amount;

	@SerializedName("Name")
	private String name;

	public String getAmount(){
		return amount;
	}

	public String getName(){
		return name;
	}

	@Override
 	public String toString(){
		return 
			"PlanListItem{" + 
			"amount = '" + amount + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
