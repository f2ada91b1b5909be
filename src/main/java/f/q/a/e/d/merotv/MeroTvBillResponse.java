/*
 * Gson reply for a bill lookup, holding a response code and description, checkout identifiers, a
 * Subscriber and a tree of plans. The plans nest three levels deep: OptionsItem holds
 * SubOptionsItem, which holds SubOptionsDetailItem.
 */
package f.q.a.e.d.merotv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeroTvBillResponse {

	/**
	 * Primitive int, so a missing code reads as 0.
	 */
	@Expose
	@SerializedName("ResponseCode")
	private int responseCode;

	@Expose
	@SerializedName("ResponseDescription")
	private String responseDescription;

	/**
	 * This field and the three below it lack Expose, so a Gson built to require Expose would skip
	 * them and leave them null.
	 */
	@SerializedName("checkoutToken")
	private String checkoutToken;

	@SerializedName("subscriber")
	private Subscriber subscriber;

	@SerializedName("options")
	private List<OptionsItem> options;

	@SerializedName("checkoutId")
	private String checkoutId;

	public String getCheckoutId() {
		return checkoutId;
	}

	public String getCheckoutToken() {
		return checkoutToken;
	}

	public List<OptionsItem> getOptions() {
		return options;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public String getResponseDescription() {
		return responseDescription;
	}

	public Subscriber getSubscriber() {
		return subscriber;
	}

	/**
	 * Omits the response code and description, printing only the checkout and plan data.
	 */
	@Override
 	public String toString(){
		return 
			"MeroTvBillResponse{" + 
			"checkoutToken = '" + checkoutToken + '\'' + 
			",subscriber = '" + subscriber + '\'' + 
			",options = '" + options + '\'' + 
			",checkoutId = '" + checkoutId + '\'' + 
			"}";
		}
}
