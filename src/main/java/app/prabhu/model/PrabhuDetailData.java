/*
 * Gson mapping of the data part of the detail reply: customer details, status code and message,
 * current and available packages, and a session id. Only customer details, available packages and
 * the session id have getters; the other fields appear only in toString, which labels values with
 * their JSON keys.
 */
package app.prabhu.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PrabhuDetailData{

	@SerializedName("customer_details")
	private CustomerDetails customerDetails;

	@SerializedName("status_code")
	private int statusCode;

	/**
	 * Typed as Object, so Gson fills it with generic maps, lists, strings and numbers rather than
	 * a model class.
	 */
	@SerializedName("current_packages")
	private List<Object> currentPackages;

	@SerializedName("status_msg")
	private String statusMsg;

	@SerializedName("available_packages")
	private List<AvailablePackagesItem> availablePackages;

	@SerializedName("sessionid")
	private String sessionId;

	public List<AvailablePackagesItem> getAvailablePackages(){
		return availablePackages;
	}

	public CustomerDetails getCustomerDetails(){
		return customerDetails;
	}

	public String getSessionId(){
		return sessionId;
	}

	@Override
 	public String toString(){
		return 
			"ResponseData{" + 
			"customer_details = '" + customerDetails + '\'' + 
			",status_code = '" + statusCode + '\'' + 
			",current_packages = '" + currentPackages + '\'' + 
			",status_msg = '" + statusMsg + '\'' + 
			",available_packages = '" + availablePackages + '\'' + 
			",sessionid = '" + sessionId + '\'' + 
			"}";
		}
}
