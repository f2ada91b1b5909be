/*
 * Holds the inner API result decoded by Gson from snake_case keys. Only the amount and the nested
 * Properties can be read, while toString prints every field.
 */
package app.payment.response2;

import com.google.gson.annotations.SerializedName;

public class ApiResponse
{
	@SerializedName("response_code")
	private int responseCode;
	@SerializedName("amount")
	private String amount;
	@SerializedName("response_message")
	private String responseMessage;
	/**
	 * Because request_id is a long, a non-numeric value or a number outside the long range makes
	 * Gson fail the whole parse.
	 */
	@SerializedName("request_id")
	private long requestId;
	@SerializedName("properties")
	private Properties properties;
	@SerializedName("token")
	private String token;

	public String getAmount() {
		return amount;
	}

	public Properties getProperties() {
		return properties;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder("ApiResponse{response_code = '");
		builder.append(responseCode).append('\'').append(",amount = '");
		builder.append(amount).append('\'').append(",response_message = '");
		builder.append(responseMessage).append('\'').append(",request_id = '");
		builder.append(requestId).append('\'').append(",properties = '");
		// The nested Properties is appended through its own toString, so its fields appear inline,
		// or the word null when absent.
		builder.append(properties).append('\'').append(",token = '");
		builder.append(token).append('\'').append("}");
		return builder.toString();
	}
}
