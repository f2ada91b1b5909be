/*
 * Gson model for one entry in the available package list, mapping snake_case JSON keys to fields.
 * Getters cover the amount, product id, product name and stock id; mac_vc_number and serial_number
 * are reachable only through toString, which prints all six fields.
 */
package app.prabhu.model;

import com.google.gson.annotations.SerializedName;

public class AvailablePackagesItem{

	/**
	 * Read as a JSON number; a missing key leaves 0.0.
	 */
	@SerializedName("bill_amount")
	private double billAmount;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("mac_vc_number")
	private String macVcNumber;

	@SerializedName("serial_number")
	private String serialNumber;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("stock_id")
	private String stockId;

	public double getBillAmount(){
		return billAmount;
	}

	public String getProductId(){
		return productId;
	}

	public String getProductName(){
		return productName;
	}

	public String getStockId(){
		return stockId;
	}

	@Override
 	public String toString(){
		return 
			"AvailablePackagesItem{" + 
			"bill_amount = '" + billAmount + '\'' + 
			",product_id = '" + productId + '\'' + 
			",mac_vc_number = '" + macVcNumber + '\'' + 
			",serial_number = '" + serialNumber + '\'' + 
			",product_name = '" + productName + '\'' + 
			",stock_id = '" + stockId + '\'' + 
			"}";
		}
}
