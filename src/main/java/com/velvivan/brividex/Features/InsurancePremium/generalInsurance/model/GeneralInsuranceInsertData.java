/*
 * Carries the request built when the user proceeds from the insurance details screen. The click
 * handler fills it through the setters, puts it in a Bundle under "insuranceInsertData", and
 * passes it on to the completion screen. Gson maps each field to a capitalized JSON key such as
 * "RequestId" or "Msisdn". Eleven strings travel through the parcel, and the Parcel constructor
 * reads them in the same order writeToParcel writes them. Only amount has a getter.
 */
package com.velvivan.brividex.Features.InsurancePremium.generalInsurance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralInsuranceInsertData implements Parcelable {
    /**
     * The proceed handler sets neither customerNo nor msisdn; onResult fills both. A null string
     * survives the parcel round trip as null.
     */
    @SerializedName("CustomerNo")
    @Expose
    private String customerNo;
    /**
     * Copied from the details fragment's "requestId" argument, so it is null if the caller did not
     * supply that argument.
     */
    @SerializedName("RequestId")
    @Expose
    private String requestId;

    @SerializedName("InsuredName")
    @Expose
    private String insuredName;

    @SerializedName("ClassName")
    @Expose
    private String className;

    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNumber;

    @SerializedName("SumInsured")
    @Expose
    private String sumInsured;

    @SerializedName("TotalPremium")
    @Expose
    private String totalPremium;

    /**
     * The proceed handler sets this to an empty string rather than leaving it null, so it
     * serializes as "" instead of being left out of the JSON.
     */
    @SerializedName("ReferenceId")
    @Expose
    private String referenceId;

    @SerializedName("Msisdn")
    @Expose
    private String msisdn;
    /**
     * The proceed handler sets amount to the same string as totalPremium. For example, a
     * totalPremium of "1500" gives an Amount of "1500".
     */
    @SerializedName("Amount")
    @Expose
    private String amount;

    /**
     * Holds the whole GeneralInsuranceDetails object serialized by Gson, so the flag and
     * succFailMsg values, which have no field of their own here, travel inside this string.
     */
    @SerializedName("Json")
    @Expose
    private String json;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Eleven writes; the Parcel constructor below must read them in this same order, with
     * customerNo first and json last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerNo);
        dest.writeString(this.requestId);
        dest.writeString(this.insuredName);
        dest.writeString(this.className);
        dest.writeString(this.vehicleNumber);
        dest.writeString(this.sumInsured);
        dest.writeString(this.totalPremium);
        dest.writeString(this.referenceId);
        dest.writeString(this.msisdn);
        dest.writeString(this.amount);
        dest.writeString(this.json);
    }

    public GeneralInsuranceInsertData() {
    }

    /**
     * Keep this sequence identical to writeToParcel. Because every value is a string, an added or
     * reordered field shifts each later value into the wrong field without any error.
     */
    public GeneralInsuranceInsertData(Parcel in) {
        this.customerNo = in.readString();
        this.requestId = in.readString();
        this.insuredName = in.readString();
        this.className = in.readString();
        this.vehicleNumber = in.readString();
        this.sumInsured = in.readString();
        this.totalPremium = in.readString();
        this.referenceId = in.readString();
        this.msisdn = in.readString();
        this.amount = in.readString();
        this.json = in.readString();
    }

    /**
     * Used when the completion screen calls getParcelable on the "insuranceInsertData" entry to
     * rebuild the request.
     */
    public static final Parcelable.Creator<GeneralInsuranceInsertData> CREATOR = new Parcelable.Creator<GeneralInsuranceInsertData>() {
        @Override
        public GeneralInsuranceInsertData createFromParcel(Parcel source) {
            return new GeneralInsuranceInsertData(source);
        }

        @Override
        public GeneralInsuranceInsertData[] newArray(int size) {
            return new GeneralInsuranceInsertData[size];
        }
    };
}
