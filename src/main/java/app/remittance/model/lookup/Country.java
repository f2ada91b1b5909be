/*
 * One country parsed by Gson from five JSON keys; only the name and flag URL have getters. Missing
 * keys leave the boolean false, the order 0 and the strings null.
 */
package app.remittance.model.lookup;

import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("IsDomesticCountry")
    private boolean domesticCountry;

    @SerializedName("CountryCode")
    private String countryCode;

    @SerializedName("Country")
    private String country;

    @SerializedName("FlagUrl")
    private String flagUrl;

    @SerializedName("CountryDisplayOrder")
    private int displayOrder;

    public String getCountry() {
        return country;
    }

    public String getFlagUrl() {
        return flagUrl;
    }
}
