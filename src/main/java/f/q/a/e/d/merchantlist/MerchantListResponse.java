/*
 * Gson model that reads the "MerchantList" array as untyped objects and has no accessors.
 */
package f.q.a.e.d.merchantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantListResponse{


	@Expose
	@SerializedName("MerchantList")
	private List<Object> merchantList = null;

}
