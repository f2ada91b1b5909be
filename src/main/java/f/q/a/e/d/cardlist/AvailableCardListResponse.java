/*
 * Gson reply carrying a response code, a description and a list of AvailableCardList entries from
 * another package, each exposed through a getter.
 */
package f.q.a.e.d.cardlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Presenters.Model.cardList.AvailableCardList;

import java.util.List;

public class AvailableCardListResponse {

	@Expose
	@SerializedName("ResponseCode")
	private String responseCode;

	@Expose
	@SerializedName("ResponseDescription")
	private String responseDescription;

	/**
	 * The null initializer stays in place when "ResponseData" is absent, so getResponseData then
	 * returns null.
	 */
	@Expose
	@SerializedName("ResponseData")
	private List<AvailableCardList> responseData = null;

	public String getResponseCode(){
		return responseCode;
	}

	public List<AvailableCardList> getResponseData(){
		return responseData;
	}

	public String getResponseDescription(){
		return responseDescription;
	}
}
