/*
 * Holds one deal parsed from JSON, read through getters: its id, name, description, terms, price,
 * validity window and image URLs.
 */
package app.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealDetails {
    @Expose

    @SerializedName("dealId")
    private  String dealId;

    @Expose
    @SerializedName("dealName")
    private  String dealName;

    @Expose

    @SerializedName("description")
    private  String description;

    @Expose
    @SerializedName("termsAndCondition")
    private  String termsAndCondition;

    /**
     * The price arrives as a String, so a caller that needs a number must parse it.
     */
    @Expose
    @SerializedName("price")
    private  String price;

    /**
     * Both validity bounds are longs that stay 0 when their key is missing. No getter exposes
     * either bound, so they appear only in toString.
     */
    @Expose
    @SerializedName("fromValidity")
    private  long fromValidity;

    @Expose
    @SerializedName("toValidity")
    private  long toValidity;

    /**
     * This is null when the dealImageUrls key is missing or null, so getDealImageUrls can return
     * null instead of an empty list.
     */
    @Expose
    @SerializedName("dealImageUrls")
    private List<String> dealImageUrls = null;


    public String getDealId() {
        return dealId;
    }

    public List<String> getDealImageUrls() {
        return dealImageUrls;
    }

    public String getDealName() {
        return dealName;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ParticularDealFromParticularMerchantResponse{");
        sb.append("dealId='").append(dealId).append('\'');
        sb.append(", dealName='").append(dealName).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", termsAndCondition='").append(termsAndCondition).append('\'');
        sb.append(", price=").append(price);
        sb.append(", fromValidity=").append(fromValidity);
        sb.append(", toValidity=").append(toValidity);
        sb.append(", dealImageUrls=").append(dealImageUrls);
        sb.append('}');
        return sb.toString();
    }
}
