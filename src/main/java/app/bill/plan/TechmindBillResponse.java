/*
 * Top-level reply holding a response code and description, a request id, a list of PlanListItem
 * entries and a nested Properties object. Gson builds the nested types from the PlanList and
 * properties keys; an absent list stays null rather than empty, so it needs a null check before
 * iterating.
 */
package app.bill.plan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TechmindBillResponse{

	@SerializedName("PlanList")
	private List<PlanListItem> planList;

	@SerializedName("ResponseCode")
	private int responseCode;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("ResponseDescription")
	private String responseDescription;

	@SerializedName("properties")
	private Properties properties;

	public List<PlanListItem> getPlanList(){
		return planList;
	}

	public Properties getProperties(){
		return properties;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public String getResponseDescription(){
		return responseDescription;
	}

	@Override
 	public String toString(){
		return 
			"TechmindBillResponse{" +
			"planList = '" + planList + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",responseDescription = '" + responseDescription + '\'' + 
			",properties = '" + properties + '\'' + 
			"}";
		}
}
