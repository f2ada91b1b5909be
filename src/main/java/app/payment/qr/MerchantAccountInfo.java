/*
 * Holds merchant account strings nested in QrPayload; with no accessors, only Gson's reflection
 * fills or writes them.
 */
package app.payment.qr;

import com.google.gson.annotations.SerializedName;

public class MerchantAccountInfo {

    @SerializedName("globallyUniqueIdentifier")
    private String globallyUniqueIdentifier;
    @SerializedName("acquiringBin")
    private String acquiringBin;
    @SerializedName("merchantPan")
    private String merchantPan;
    @SerializedName("callParse")
    private String callParse;
}
