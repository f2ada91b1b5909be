/*
 * Collects the details of one bill from a payment response into a flat record of public String
 * fields, named for JSON keys through @SerializedName, and carries it between Android components
 * as a Parcelable. Instances come from the empty constructor, from a Parcel, or from a
 * PaymentResponse plus a customer id, raw JSON text and a service code. The PaymentResponse
 * constructor fetches the bill record once and copies amounts, dates and codes out of it, out of
 * its payment details and out of the response's utility info. writeToParcel and the Parcel
 * constructor move the twenty fields in one fixed order.
 */
package com.velvivan.brividex.Presenters.Model.MimevelModel;

import android.os.Parcel;
import android.os.Parcelable;

import billing.payment.model.BillRecord;
import billing.payment.model.PaymentResponse;
import com.google.gson.annotations.SerializedName;

public class MimevelRecordingModel implements Parcelable {
    @SerializedName("CustomerId")
    public String customerId;

    @SerializedName("Msisdn")
    public String msisdn;

    @SerializedName("CreatedBy")
    public String createdBy;

    @SerializedName("Json")
    public String json;

    @SerializedName("Amount")
    public String amount;

    /**
     * The JSON keys mix styles, with underscores in Customer_Name and Customer_MobileNo and a
     * lower-case start in fineAmount, so renaming a field must keep its annotation value exactly.
     */
    @SerializedName("Customer_Name")
    public String customerName;

    @SerializedName("Customer_MobileNo")
    public String customerMobileNo;

    @SerializedName("BillNumber")
    public String billNumber;

    @SerializedName("RefStan")
    public String refStan;

    @SerializedName("CompanyCode")
    public String companyCode;

    @SerializedName("ServiceCode")
    public String serviceCode;

    @SerializedName("DiscountAmount")
    public String discountAmount;

    @SerializedName("LagatNumber")
    public String lagatNumber;

    @SerializedName("ReserveInfo")
    public String reserveInfo;

    @SerializedName("BillFrom")
    public String billFrom;

    @SerializedName("BillDate")
    public String billDate;

    @SerializedName("BillTo")
    public String billTo;

    @SerializedName("DueDate")
    public String dueDate;

    @SerializedName("BillAmount")
    public String billAmount;

    @SerializedName("fineAmount")
    public String fineAmount;

    /**
     * Leaves every field null, for Gson or for callers that assign the public fields directly.
     */
    public MimevelRecordingModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty strings in declaration order; the Parcel constructor reads them back in exactly
        // this order.
        dest.writeString(this.customerId);
        dest.writeString(this.msisdn);
        dest.writeString(this.createdBy);
        dest.writeString(this.json);
        dest.writeString(this.amount);
        dest.writeString(this.customerName);
        dest.writeString(this.customerMobileNo);
        dest.writeString(this.billNumber);
        dest.writeString(this.refStan);
        dest.writeString(this.companyCode);
        dest.writeString(this.serviceCode);
        dest.writeString(this.discountAmount);
        dest.writeString(this.lagatNumber);
        dest.writeString(this.reserveInfo);
        dest.writeString(this.billFrom);
        dest.writeString(this.billDate);
        dest.writeString(this.billTo);
        dest.writeString(this.dueDate);
        dest.writeString(this.billAmount);
        dest.writeString(this.fineAmount);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MimevelRecordingModel> CREATOR = new Creator<MimevelRecordingModel>() {
        @Override
        public MimevelRecordingModel createFromParcel(Parcel source) {
            return new MimevelRecordingModel(source);
        }

        @Override
        public MimevelRecordingModel[] newArray(int size) {
            return new MimevelRecordingModel[size];
        }
    };

    /**
     * None of the getter chains below are checked. A response missing its data, bill info, bill,
     * utility info, bill params or payment details throws a NullPointerException here.
     */
    public MimevelRecordingModel(PaymentResponse response, String cutomerId, String json, String serviceCode) {
        // Fetched once and reused for every bill-derived field below.
        BillRecord billRecord = response.getResponseData().getBillInfo().getBill();

        this.customerId = cutomerId;
        // Msisdn, createdBy and customerMobileNo get empty strings rather than staying null, so
        // serialising them yields empty text instead of null.
        this.msisdn = "";
        this.createdBy = "";
        this.json = json;

        // String concatenation turns the amount into text via String.valueOf, so a null reference
        // would become the text "null"; billAmount near the end receives the same text from the
        // same getter.
        this.amount = "" + billRecord.getAmount();
        this.customerName = billRecord.getBillParam().getPayments().getPaymentEx().getFio();
        this.customerMobileNo = "";
        this.billNumber = billRecord.getBillNumber();
        this.refStan = billRecord.getRefStan();
        // The company code comes from the response's utility info, not from the bill record.
        this.companyCode = response.getResponseData().getUtilityInfo().getUtilityCode();
        this.serviceCode = serviceCode;

        // Discount, lagat number, billing dates and fine all come from the same payment-details
        // object reached through the bill params.
        this.discountAmount = billRecord.getBillParam().getPayments().getPaymentEx().getDiscountAmount();
        this.lagatNumber = billRecord.getBillParam().getPayments().getPaymentEx().getLegatNumber();
        this.reserveInfo = billRecord.getReserveInfo();
        this.billFrom = billRecord.getBillParam().getPayments().getPaymentEx().getBillDateFrom();
        this.billDate = billRecord.getBillParam().getPayments().getPaymentEx().getBillDate();
        this.billTo = billRecord.getBillParam().getPayments().getPaymentEx().getBillDateTo();
        this.dueDate = billRecord.getDueDate();
        this.billAmount = "" + billRecord.getAmount();
        this.fineAmount = billRecord.getBillParam().getPayments().getPaymentEx().getFineAmount();

    }


    /**
     * Reads the twenty strings in the order writeToParcel wrote them, from customerId through
     * fineAmount.
     */
    public MimevelRecordingModel(Parcel in) {
        this.customerId = in.readString();
        this.msisdn = in.readString();
        this.createdBy = in.readString();
        this.json = in.readString();
        this.amount = in.readString();
        this.customerName = in.readString();
        this.customerMobileNo = in.readString();
        this.billNumber = in.readString();
        this.refStan = in.readString();
        this.companyCode = in.readString();
        this.serviceCode = in.readString();
        this.discountAmount = in.readString();
        this.lagatNumber = in.readString();
        this.reserveInfo = in.readString();
        this.billFrom = in.readString();
        this.billDate = in.readString();
        this.billTo = in.readString();
        this.dueDate = in.readString();
        this.billAmount = in.readString();
        this.fineAmount = in.readString();
    }
}
