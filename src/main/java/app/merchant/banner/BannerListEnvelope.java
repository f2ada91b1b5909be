/*
 * Gson model of a response envelope whose ResponseData is a JSON array of banners, each read into
 * a DealsBanner; the response code and description come alongside it and are exposed read-only
 * through getters.
 */
package app.merchant.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BannerListEnvelope {
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @Expose
    @SerializedName("ResponseData")
    private List<DealsBanner> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public List<DealsBanner> getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
