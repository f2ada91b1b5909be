/*
 * Receives a reply decoded by Gson that carries a numeric response code, merchant name, reference,
 * amount and bank account details. toString turns all eight fields into one readable line.
 */
package app.emi.response;

import com.google.gson.annotations.SerializedName;

public class EmiResponse
{

	/**
	 * Held as an int, so a missing ResponseCode key leaves it at 0 rather than null.
	 */
	@SerializedName("ResponseCode")
	private int responseCode;
	@SerializedName("MerchantName")
	private String merchantName;
	@SerializedName("ReferenceId")
	private String referenceId;
	@SerializedName("Amount")
	private String amount;
	@SerializedName("ResponseDescription")
	private String responseDescription;
	@SerializedName("BankCode")
	private String bankCode;
	@SerializedName("AccountNumber")
	private String accountNumber;
	@SerializedName("BankMobileNo")
	private String bankMobileNo;

	public String getAccountNumber()
	{
		return accountNumber;
	}

	public String getBankCode()
	{
		return bankCode;
	}

	public String getMerchantName()
	{
		return merchantName;
	}

	public String getReferenceId()
	{
		return referenceId;
	}

	public int getResponseCode()
	{
		return responseCode;
	}

	@Override
	public String toString()
	{
		// The label begins "EMIResponse" in capitals, not the class name. Each field is written as
		// name = 'value', and a null field prints the word null between the quotes.
		StringBuilder builder = new StringBuilder("EMIResponse{responseCode = '");
		builder.append(responseCode).append('\'').append(",merchantName = '");
		builder.append(merchantName).append('\'').append(",referenceId = '");
		builder.append(referenceId).append('\'').append(",amount = '");
		builder.append(amount).append('\'').append(",responseDescription = '");
		builder.append(responseDescription).append('\'').append(",bankCode = '");
		builder.append(bankCode).append('\'').append(",accountNumber = '");
		builder.append(accountNumber).append('\'').append(",bankMobileNo = '");
		builder.append(bankMobileNo).append('\'').append("}");
		return builder.toString();
	}
}
