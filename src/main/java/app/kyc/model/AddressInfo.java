/*
 * Address part of the KYC payload, serialized by Gson under the CurrentDistrict,
 * CurrentMunicipality and WardNumber keys; country code and mobile number are inherited.
 */
package app.kyc.model;

import com.google.gson.annotations.SerializedName;

public class AddressInfo extends BaseKycInfo {
    @SerializedName("CurrentDistrict")
    private String district;

    @SerializedName("CurrentMunicipality")
    private String municipality;

    @SerializedName("WardNumber")
    private String wardNumber;

    public AddressInfo() {
        // Section 2 marks this payload as address data; BasicInfo uses 1 and DocumentInfo 3.
        section = 2;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getWardNumber() {
        return wardNumber;
    }

    public void setWardNumber(String wardNumber) {
        this.wardNumber = wardNumber;
    }
}
