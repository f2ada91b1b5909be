/*
 * Mutable holder that gathers the values a banner needs into public fields, filled once by the
 * constructor; no value is checked, so null strings are stored as given.
 */
package app.merchant.banner;

public class BannerParams {
    public String merchantId, dealId, qrCode, dealName, title, imageUrl;
    public boolean activeDealAvailable;

    // info is accepted but not stored
    public BannerParams(String title, String imageUrl, String qrCode, String info, String dealId, String dealName, String merchantId, boolean activeDealAvailable) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.qrCode = qrCode;
        this.dealId = dealId;
        this.dealName = dealName;
        this.merchantId = merchantId;
        this.activeDealAvailable = activeDealAvailable;
    }
}
