/*
 * Gson model for one add-money option. Each @SerializedName maps a capitalised JSON key, such as
 * "FeatureCode", onto a field, and @Expose marks that field for Gson builders that only handle
 * exposed fields. featureCode selects the action in AddMoneyOptionClickListener; the getters and
 * setters only read and write their fields.
 */
package app.addmoney.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMoneyOption {
    @SerializedName("ModuleDescription")
    @Expose
    private String moduleDescription;
    @SerializedName("Module")
    @Expose
    private String module;
    @SerializedName("ChargeDiscountText")
    @Expose
    private String chargeDiscountText;
    /**
     * Compared exactly against values such as "mBanking" and "debitCard", so a code with different
     * casing matches no action.
     */
    @SerializedName("FeatureCode")
    @Expose
    private String featureCode;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;

    public String getModule() {
        return module;
    }

    public String getFeatureCode() {
        return featureCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getChargeDiscountText() {
        return chargeDiscountText;
    }

    public String getModuleDescription() {
        return moduleDescription;
    }

    public void setChargeDiscountText(String chargeDiscountText) {
        this.chargeDiscountText = chargeDiscountText;
    }

    public void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setModuleDescription(String moduleDescription) {
        this.moduleDescription = moduleDescription;
    }
}
