/*
 * An amount and service pair that Gson fills into private fields by their SerializedName keys. It
 * exposes read-only getters, and toString prints both fields, showing null for any that are
 * missing.
 */
package payment.request.service;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServicesItem implements Serializable {

	@SerializedName("Amount")
	private String amount;

	@SerializedName("Service")
	private String service;

	public String getAmount(){
		return amount;
	}

	public String getService(){
		return service;
	}

	@Override
 	public String toString(){

		return
			"ServicesItem{" + 
			"amount = '" + amount + '\'' + ","
			+ "service = '" + service + '\'' +
			"}";
		}
}
