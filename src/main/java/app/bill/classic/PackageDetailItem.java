/*
 * Holds one duration and amount pair from a package list; amount is a double, so a JSON value of
 * 150 reads back and prints as 150.0.
 */
package app.bill.classic;

import com.google.gson.annotations.SerializedName;

public class PackageDetailItem{

	@SerializedName("duration")
	private String duration;

	@SerializedName("amount")
	private double amount;

	public double getAmount(){
		return amount;
	}

	public String getDuration(){
		return duration;
	}

	@Override
 	public String toString(){
		return 
			"PackagedetailItem{" + 
			"duration = '" + duration + '\'' + 
			",amount = '" + amount + '\'' + 
			"}";
		}
}
