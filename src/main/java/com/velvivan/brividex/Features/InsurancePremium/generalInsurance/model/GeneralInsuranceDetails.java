/*
 * Holds one general insurance policy lookup result, filled by Gson from JSON keys such as
 * "proformaNo" and "VehicleNo", and passed between screens as a Parcelable. All eight values are
 * strings. The Parcel constructor must read them in exactly the order writeToParcel writes them.
 * The details fragment reads this object from its arguments to build its display rows, and the
 * proceed click handler copies its fields and serializes the whole object with Gson.
 */
package com.velvivan.brividex.Features.InsurancePremium.generalInsurance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralInsuranceDetails implements Parcelable {

    /**
     * flag and successFailMessage have no getters, but they are still parceled, and a plain new
     * Gson() serializes every non-transient field, so both appear in the Json string built on
     * proceed.
     */
    @SerializedName("flag")
    @Expose
    private String flag;

    @SerializedName("succFailMsg")
    @Expose
    private String successFailMessage;

    @SerializedName("proformaNo")
    @Expose
    private String proformaNumber;

    /**
     * The Java field names differ from the wire keys, so a field can be renamed freely, but
     * changing an annotation string stops that value from being parsed.
     */
    @SerializedName("insured")
    @Expose
    private String insuredName;

    @SerializedName("className")
    @Expose
    private String className;

    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNumber;

    /**
     * Amounts stay strings; the fragment passes them through String.valueOf before formatting, so
     * a missing value reaches the formatter as the text "null".
     */
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;

    @SerializedName("totalPremium")
    @Expose
    private String totalPremium;

    public String getProformaNumber() {
        return proformaNumber;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public String getClassName() {
        return className;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All values are strings, so the read and write sequences cannot be checked against each
     * other; keep this order identical to the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.flag);
        dest.writeString(this.successFailMessage);
        dest.writeString(this.proformaNumber);
        dest.writeString(this.insuredName);
        dest.writeString(this.className);
        dest.writeString(this.vehicleNumber);
        dest.writeString(this.sumInsured);
        dest.writeString(this.totalPremium);
    }

    public GeneralInsuranceDetails() {
    }

    /**
     * Swapping two reads here would silently exchange values, for example vehicle number and class
     * name, because every entry is a string.
     */
    public GeneralInsuranceDetails(Parcel in) {
        this.flag = in.readString();
        this.successFailMessage = in.readString();
        this.proformaNumber = in.readString();
        this.insuredName = in.readString();
        this.className = in.readString();
        this.vehicleNumber = in.readString();
        this.sumInsured = in.readString();
        this.totalPremium = in.readString();
    }

    /**
     * Bundle.getParcelable needs this CREATOR to rebuild the object, which the details fragment
     * does from its arguments.
     */
    public static final Parcelable.Creator<GeneralInsuranceDetails> CREATOR = new Parcelable.Creator<GeneralInsuranceDetails>() {
        @Override
        public GeneralInsuranceDetails createFromParcel(Parcel source) {
            return new GeneralInsuranceDetails(source);
        }

        @Override
        public GeneralInsuranceDetails[] newArray(int size) {
            return new GeneralInsuranceDetails[size];
        }
    };
}
