/*
 * Wraps an outer reply decoded by Gson: a numeric response code and description around a nested
 * ApiResponse. All three values are readable and printed in toString.
 */
package app.payment.response2;

import com.google.gson.annotations.SerializedName;

public class HeartSunResponse
{

	@SerializedName("ResponseCode")
	private int responseCode;
	@SerializedName("ResponseDescription")
	private String responseDescription;
	@SerializedName("ApiResponse")
	private ApiResponse apiResponse;

	public ApiResponse getApiResponse() {
		return apiResponse;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public String getResponseDescription() {
		return responseDescription;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder("HeartSunResponse{responseCode = '");
		builder.append(responseCode).append('\'').append(",responseDescription = '");
		builder.append(responseDescription).append('\'').append(",apiResponse = '");
		// The nested ApiResponse prints through its own toString, which puts both levels on one
		// line.
		builder.append(apiResponse).append('\'').append("}");
		return builder.toString();
	}
}
