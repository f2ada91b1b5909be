/*
 * Models a JSON reply that Gson fills by matching each key named in @SerializedName to its field,
 * including a list of PackageDetailItem entries and a nested Userinfo object. Keys absent from the
 * JSON leave fields at Java defaults: null for objects and strings, 0 for responseCode and false
 * for status.
 */
package app.bill.classic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassicTechResponse{

	@SerializedName("result")
	private String result;

	@SerializedName("ResponseCode")
	private int responseCode;

	/**
	 * The JSON key "package" is a Java reserved word, so the field needs another name and the
	 * annotation keeps the link to the key.
	 */
	@SerializedName("package")
	private String packageName;

	@SerializedName("ResponseDescription")
	private String responseDescription;

	@SerializedName("packagedetail")
	private List<PackageDetailItem> packageDetail;

	@SerializedName("message")
	private String message;

	@SerializedName("userinfo")
	private Userinfo userinfo;

	@SerializedName("status")
	private boolean status;

	@SerializedName("username")
	private String username;

	@SerializedName("token")
	private String token;

	public String getPackageName(){
		return packageName;
	}

	public List<PackageDetailItem> getPackageDetail(){
		return packageDetail;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public String getResponseDescription(){
		return responseDescription;
	}

	public String getToken(){
		return token;
	}

	public Userinfo getUserinfo(){
		return userinfo;
	}

	/**
	 * Prints every field, each wrapped in single quotes; the list prints through each
	 * PackageDetailItem's own toString.
	 */
	@Override
 	public String toString(){
		return 
			"ClassicTechResponse{" +
			"result = '" + result + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",package = '" + packageName + '\'' + 
			",responseDescription = '" + responseDescription + '\'' + 
			",packagedetail = '" + packageDetail + '\'' + 
			",message = '" + message + '\'' + 
			",userinfo = '" + userinfo + '\''+ 
			",status = '" + status + '\''+ 
			",username = '" + username + '\'' + 
			",token = '" + token + '\'' + 
			"}";
		}
}
