/*
 * Gson model of the properties object inside NlgDetailsResponse, with vehicle, insured, premium,
 * class and proforma fields, all kept as strings.
 */
package app.nlg.response;

import com.google.gson.annotations.SerializedName;

public class Properties {
    /**
     * flag and succFailMsg have no getters, so toString is the only code in this class that reads
     * them.
     */
    @SerializedName("flag")
    private String flag;
    @SerializedName("VehicleNo")
    private String vehicleNo;
    /**
     * sumInsured and totalPremium are kept as received, so any arithmetic on them needs parsing by
     * the caller.
     */
    @SerializedName("sumInsured")
    private String sumInsured;
    @SerializedName("insured")
    private String insured;
    @SerializedName("totalPremium")
    private String totalPremium;
    @SerializedName("className")
    private String className;
    @SerializedName("succFailMsg")
    private String succFailMsg;
    @SerializedName("proformaNo")
    private String proformaNo;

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

    @Override
    public String toString() {
        // toString prints every field, and string concatenation renders a null field as the text
        // null.
        return "Properties{" +
                "flag = '" + flag + '\'' +
                ",vehicleNo = '" + vehicleNo + '\'' +
                ",sumInsured = '" + sumInsured + '\'' +
                ",insured = '" + insured + '\'' +
                ",totalPremium = '" + totalPremium + '\'' +
                ",className = '" + className + '\'' +
                ",succFailMsg = '" + succFailMsg + '\'' +
                ",proformaNo = '" + proformaNo + '\'' +
                "}";
    }
}
