/*
 * Carries an insurance product's id, name, code and date of birth as strings. Gson maps each field
 * to the key in its annotation, so productId travels as "id" and the other keys match their field
 * names.
 */
package app.billing.request;

import com.google.gson.annotations.SerializedName;

public class InsuranceProduct {

    @SerializedName("id")
    private String productId;
    @SerializedName("insuranceName")
    private String insuranceName;
    /**
     * dateOfBirth is a plain string with no format check here, so it holds whatever form the
     * sender puts in.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("insuranceCode")
    private String insuranceCode;

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public String getProductId() {
        return productId;
    }

    public String getInsuranceCode() {
        return insuranceCode;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setInsuranceCode(String insuranceCode) {
        this.insuranceCode = insuranceCode;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }
}
