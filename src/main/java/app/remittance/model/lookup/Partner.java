/*
 * One partner parsed by Gson: code, name, icon URL, website and a ShowInApp flag. Getters cover
 * all of these but the website. When the reply omits ShowInApp, the field keeps its default and
 * isShowInApp returns false.
 */
package app.remittance.model.lookup;

import com.google.gson.annotations.SerializedName;

public class Partner {

    @SerializedName("PartnerIconUrl")
    private String partnerIconUrl;

    @SerializedName("PartnerName")
    private String partnerName;

    @SerializedName("PartnerWebsite")
    private String partnerWebsite;

    @SerializedName("PartnerCode")
    private String partnerCode;

    @SerializedName("ShowInApp")
    private boolean showInApp;

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getPartnerIconUrl() {
        return partnerIconUrl;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public boolean isShowInApp() {
        return showInApp;
    }
}
