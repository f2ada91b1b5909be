/*
 * Three-string reply with a code, a reference id and a description. The code is kept as a String,
 * so comparing it means string equality, and a numeric JSON code is still accepted because Gson
 * reads numbers into String fields as text.
 */
package app.jaltenia;

import com.google.gson.annotations.SerializedName;

public class HonsResponse {

	@SerializedName("ResponseCode")
	private String responseCode;

	@SerializedName("ReferenceId")
	private String referenceId;

	@SerializedName("ResponseDescription")
	private String responseDescription;

	public String getReferenceId(){
		return referenceId;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public String getResponseDescription(){
		return responseDescription;
	}

	@Override
 	public String toString(){
		return 
			"HonsResponse{" + 
			"responseCode = '" + responseCode + '\'' + 
			",referenceId = '" + referenceId + '\'' + 
			",responseDescription = '" + responseDescription + '\'' + 
			"}";
		}
}
