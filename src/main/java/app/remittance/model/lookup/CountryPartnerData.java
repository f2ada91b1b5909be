/*
 * Payload held in PartnerListResponse.responseData: Gson fills an all-country list, a
 * domestic-country list and a partner list from their JSON keys. The getters return the parsed
 * lists themselves, which are null when a key is absent.
 */
package app.remittance.model.lookup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryPartnerData {

    @SerializedName("AllCountryList")
    private List<Country> allCountryList;

    @SerializedName("PartnerList")
    private List<Partner> partnerList;

    @SerializedName("DomesticCountryList")
    private List<Country> domesticCountryList;

    public List<Country> getAllCountryList() {
        return allCountryList;
    }

    public List<Country> getDomesticCountryList() {
        return domesticCountryList;
    }

    public List<Partner> getPartnerList() {
        return partnerList;
    }
}
