/*
 * Gson-mapped record for one searchable feature: its code, name, category, icon and keyword list,
 * each bound to a capitalised JSON key, with plain getters and setters and a readable toString for
 * logs.
 */
package app.feature.search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeatureSearchResult implements Serializable{

    @SerializedName("FeatureCode")
    @Expose
    private String featureCode;

    @SerializedName("FeatureName")
    @Expose
    private String featureName;

    @SerializedName("Category")
    @Expose
    private String category;

    @SerializedName("FeatureIcon")
    @Expose
    private String featureIcon;

    /**
     * The JSON key is singular Keyword though it holds a list; this stays null when the key is
     * absent, so callers must check getKeywords() before iterating.
     */
    @SerializedName("Keyword")
    @Expose
    private List<String> keywords = null;

    /**
     * Gson and callers use this no-argument constructor; every field starts null until set.
     */
    public FeatureSearchResult() {

    }

    public String getCategory() {
        return category;
    }


    public String getFeatureCode() {
        return featureCode;
    }

    public String getFeatureIcon() {
        return featureIcon;
    }

    public String getFeatureName() {
        return featureName;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<String> getKeywords() {
        return keywords;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    public void setFeatureIcon(String featureIcon) {
        this.featureIcon = featureIcon;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        return "FeatureSearch{" +
                "featureCode='" + featureCode + '\'' +
                ", featureName='" + featureName + '\'' +
                ", category='" + category + '\'' +
                ", featureIcon='" + featureIcon + '\'' +
                ", kewyord=" + keywords +
                '}';
    }
}
