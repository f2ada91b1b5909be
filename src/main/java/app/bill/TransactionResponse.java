/*
 * Outer envelope of a transaction reply: response code, description and reference id as strings,
 * with the bill data nested as a BillInquiry that in turn holds BillDetail payments.
 */
package app.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionResponse{

	@SerializedName("TransactionId")
	@Expose
	private String transactionId;

	@SerializedName("ResponseCode")
	@Expose
	@lombok.Getter
	private String responseCode;

	@SerializedName("ResponseDescription")
	@Expose
	@lombok.Getter
	private String responseDescription;

	@SerializedName("ReferenceId")
	@Expose
	@lombok.Getter
	private String referenceId;

	@SerializedName("ResponseData")
	@Expose
	@lombok.Getter
	private BillInquiry responseData;
}
