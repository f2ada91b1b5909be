/*
 * Carries a user id, a merchant id and an integer rating under JSON keys that Gson must match
 * character for character, the invisible characters included.
 */
package app.model.rating;

import com.google.gson.annotations.SerializedName;

public class RateMerchantRequest {

    // the keys are wrapped in zero-width spaces
    @SerializedName("\u200bimePayUserId\u200b")
    private  String briviDexUserId;

    @SerializedName("\u200bmerchantId\u200b")
    private  String merchantId;

    /**
     * With no setter or constructor, Gson reflection fills these fields, as when
     * RateMerchantResponse parses its ResponseData. Rating stays 0 if its key is missing.
     */
    @SerializedName("\u200brating\u200b")
    private  int rating;


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RateMerchantResponse{");
        sb.append("\u200bimePayUserId\u200b = '").append(briviDexUserId).append('\'');
        sb.append(",\u200bmerchantId\u200b = '").append(merchantId).append('\'');
        sb.append(",\u200brating\u200b = '").append(rating).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
