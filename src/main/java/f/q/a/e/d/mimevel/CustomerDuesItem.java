/*
 * One customer's dues record inside the data list of H2OResponse, parsed by Gson. Every amount
 * arrives as a String, so callers must parse before doing arithmetic, and a missing key yields
 * null rather than zero. Each field has a getter except statusCode and statusMessage, which appear
 * only in toString.
 */
package f.q.a.e.d.mimevel;

import com.google.gson.annotations.SerializedName;

public class CustomerDuesItem {

	/**
	 * Kept as the text exactly as sent; a value with grouping commas such as 1,200.50 would make
	 * Double.parseDouble throw, so any format check belongs to the caller.
	 */
	@SerializedName("TotalDues")
	private String totalDues;

	@SerializedName("CurrentMonthDues")
	private String currentMonthDues;

	@SerializedName("Address")
	private String address;

	@SerializedName("CustomerCode")
	private String customerCode;

	@SerializedName("CurrentMonthFine")
	private String currentMonthFine;

	@SerializedName("StatusCode")
	private String statusCode;

	@SerializedName("StatusMessage")
	private String statusMessage;

	@SerializedName("MobileNumber")
	private String mobileNumber;

	/**
	 * The JSON key is spelled CurrentMonthDisocunt while the Java name differs, so changing the
	 * annotation to match the field name would stop the value from binding.
	 */
	@SerializedName("CurrentMonthDisocunt")
	private String currentMonthDiscount;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("TotalAdvanceAmount")
	private String totalAdvanceAmount;

	@SerializedName("PreviousDues")
	private String previousDues;

	@SerializedName("TotalCreditSalesAmount")
	private String totalCreditSalesAmount;

	public String getAddress() {
		return address;
	}

	public String getCurrentMonthDiscount() {
		return currentMonthDiscount;
	}

	public String getCurrentMonthDues() {
		return currentMonthDues;
	}

	public String getCurrentMonthFine() {
		return currentMonthFine;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getPreviousDues() {
		return previousDues;
	}

	public String getTotalAdvanceAmount() {
		return totalAdvanceAmount;
	}

	public String getTotalCreditSalesAmount() {
		return totalCreditSalesAmount;
	}

	public String getTotalDues() {
		return totalDues;
	}

	/**
	 * Labels itself DataItem and prints the discount under the JSON key's spelling rather than the
	 * field name.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"totalDues = '" + totalDues + '\'' + 
			",currentMonthDues = '" + currentMonthDues + '\'' + 
			",address = '" + address + '\'' + 
			",customerCode = '" + customerCode + '\'' + 
			",currentMonthFine = '" + currentMonthFine + '\'' + 
			",statusCode = '" + statusCode + '\'' + 
			",statusMessage = '" + statusMessage + '\'' + 
			",mobileNumber = '" + mobileNumber + '\'' + 
			",currentMonthDisocunt = '" + currentMonthDiscount + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",totalAdvanceAmount = '" + totalAdvanceAmount + '\'' + 
			",previousDues = '" + previousDues + '\'' + 
			",totalCreditSalesAmount = '" + totalCreditSalesAmount + '\'' + 
			"}";
		}
}
