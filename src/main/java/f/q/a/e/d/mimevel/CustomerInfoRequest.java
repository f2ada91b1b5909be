/*
 * Request body that the app fills through setters and Gson writes out under the PascalCase keys
 * below. Only amount and customerCode can be read back. Fields never set stay null, and Gson
 * leaves null fields out of the output unless serializeNulls is enabled.
 */
package f.q.a.e.d.mimevel;

import com.google.gson.annotations.SerializedName;

public class CustomerInfoRequest {


	@SerializedName("CustomerCode")
	private String customerCode;

	@SerializedName("CounterCode")
	private String counterCode;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("CustomerAddress")
	private String customerAddress;

	@SerializedName("CustomerNo")
	private String customerNo;

	@SerializedName("Msisdn")
	private String msisdn;

	@SerializedName("Amount")
	private String amount;

	/**
	 * A String named Json is written as a JSON string value, so any nested JSON placed here goes
	 * out escaped inside quotes, not as an object.
	 */
	@SerializedName("Json")
	private String json;


	public String getAmount() {
		return amount;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCounterCode(String counterCode) {
		this.counterCode = counterCode;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
}
