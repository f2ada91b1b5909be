/*
 * Describes one payment line of a bill response as JSON strings mapped by Gson. Amounts, dates and
 * limits stay as text, and Lombok generates getters only for billAmount, amount, status and
 * destination.
 */
package app.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetail{
	@SerializedName("Description")
	@Expose
	private String description;

	@SerializedName("BillDate")
	@Expose
	private String billDate;

	@SerializedName("BillAmount")
	@Expose
	@lombok.Getter
	private String billAmount;

	@SerializedName("Amount")
	@Expose
	@lombok.Getter
	private String amount;

	@SerializedName("Status")
	@Expose
	@lombok.Getter
	private String status;

	/**
	 * The amount and its min, max, step and mask are kept as raw strings. Nothing here parses or
	 * compares them, so range or format checks happen elsewhere, and an absent key leaves the
	 * field null.
	 */
	@SerializedName("AmountFact")
	@Expose
	private String amountFact;

	@SerializedName("AmountMask")
	@Expose
	private String amountMask;

	@SerializedName("AmountMin")
	@Expose
	private String amountMin;

	@SerializedName("AmountMax")
	@Expose
	private String amountMax;

	@SerializedName("AmountStep")
	@Expose
	private String amountStep;

	@SerializedName("CodServ")
	@Expose
	private String codServ;

	@SerializedName("Comission")
	@Expose
	private String comission;

	@SerializedName("CommisValue")
	@Expose
	private String commisValue;

	@SerializedName("Destination")
	@Expose
	@lombok.Getter
	private String destination;

	@SerializedName("Fio")
	@Expose
	private String fio;

	@SerializedName("I")
	@Expose
	private String codeI;

	@SerializedName("Id")
	@Expose
	private String billId;

	@SerializedName("J")
	@Expose
	private String codeJ;

	@SerializedName("RequestId")
	@Expose
	private String requestId;

	@SerializedName("ShowCounter")
	@Expose
	private String showCounter;


}
