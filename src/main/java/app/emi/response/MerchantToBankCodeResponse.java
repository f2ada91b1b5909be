/*
 * Holds a Gson-decoded reply that pairs a merchant code with a bank code, along with a response
 * code and description. toString prints all four fields.
 */
package app.emi.response;

import com.google.gson.annotations.SerializedName;

public class MerchantToBankCodeResponse
{
	@SerializedName("ResponseCode")
	private int responseCode;
	@SerializedName("MerchantCode")
	private String merchantCode;
	@SerializedName("BankCode")
	private String bankCode;
	@SerializedName("ResponseDescription")
	private String responseDescription;

	public String getBankCode()
	{
		return bankCode;
	}

	public int getResponseCode()
	{
		return responseCode;
	}

	public String getResponseDescription()
	{
		return responseDescription;
	}

	@Override
	public String toString()
	{
		// The int response code is written without quotes, unlike the text fields. For example, it
		// prints responseCode=0 when the key was absent.
		StringBuilder builder = new StringBuilder("MerchantToBankCodeResponse{responseCode=");
		builder.append(responseCode);
		builder.append(", merchantCode='");
		builder.append(merchantCode).append('\'').append(", bankCode='");
		builder.append(bankCode).append('\'').append(", responseDescription='");
		builder.append(responseDescription).append('\'').append('}');
		return builder.toString();
	}
}
