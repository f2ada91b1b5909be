package app.kyc.model;

import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.BRIVIDEXApplication;

/**
 * BRIVIDEXApplication.sharedPreferences must be set before any subclass is built. Both fields below
 * read it on every construction.
 */
public class BaseKycInfo {
    @SerializedName("Section")
    public int section;

    /**
     * Falls back to "977" when no country code is stored.
     */
    @SerializedName("CountryCode")
    private String countryCode = BRIVIDEXApplication.sharedPreferences
            .getString("user_country_code", "977");

    @SerializedName("Msisdn")
    private String msisdn = BRIVIDEXApplication.sharedPreferences
            .getString("user_mobile_number", "");

    public String getCountryCode() {
        return countryCode;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
