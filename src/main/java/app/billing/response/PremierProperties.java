/*
 * Holds the nested properties of a bill response, decoded by Gson from the keys named in each
 * @SerializedName. Sum insured and total premium are doubles, so JSON text that is not a number
 * makes decoding fail, and absent keys leave them at 0.0.
 */
package app.billing.response;

import com.google.gson.annotations.SerializedName;

public class PremierProperties{

	@SerializedName("flag")
	private String flag;

	@SerializedName("VehicleNo")
	private String vehicleNo;

	@SerializedName("sumInsured")
	private double sumInsured;

	@SerializedName("insured")
	private String insured;

	@SerializedName("totalPremium")
	private double totalPremium;

	@SerializedName("className")
	private String className;

	@SerializedName("succFailMsg")
	private String succFailMsg;

	@SerializedName("proformaNo")
	private String proformaNo;

	public String getClassName() {
		return className;
	}

	public String getInsured() {
		return insured;
	}

	public String getProformaNo() {
		return proformaNo;
	}

	public double getSumInsured() {
		return sumInsured;
	}

	public double getTotalPremium() {
		return totalPremium;
	}

	public String getVehicleNo() {
		return vehicleNo;
	}

	/**
	 * Includes flag and succFailMsg, which have no getters, and prints the doubles in Java's form,
	 * such as 5000.0.
	 */
	@Override
 	public String toString(){
		return 
			"Properties{" + 
			"flag = '" + flag + '\'' + 
			",vehicleNo = '" + vehicleNo + '\'' + 
			",sumInsured = '" + sumInsured + '\'' + 
			",insured = '" + insured + '\'' + 
			",totalPremium = '" + totalPremium + '\'' + 
			",className = '" + className + '\'' + 
			",succFailMsg = '" + succFailMsg + '\'' + 
			",proformaNo = '" + proformaNo + '\'' + 
			"}";
		}
}
