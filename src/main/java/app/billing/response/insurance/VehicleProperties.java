/*
 * Holds vehicle insurance details decoded by Gson under the same keys PremierProperties uses, but
 * keeps every value as a string, sum insured and premium included. A numeric JSON value is
 * therefore read as its text, so 5000 becomes "5000", and a value that is not a number is not
 * rejected. The flag and succFailMsg keys are decoded but have no getters.
 */
package app.billing.response.insurance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleProperties {
    @SerializedName("className")
    @Expose
    private String className;
    @SerializedName("succFailMsg")
    @Expose
    private String succFailMsg;
    @SerializedName("proformaNo")
    @Expose
    private String proformaNo;
    @SerializedName("totalPremium")
    @Expose
    private String totalPremium;
    @SerializedName("insured")
    @Expose
    private String insured;
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;

    public String getClassName() {
        return className;
    }

    public String getInsured() {
        return insured;
    }

    public String getProformaNo() {
        return proformaNo;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }
}
