package app.feature.search.model;

import f.j.c.w.a;
import f.j.c.w.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Search entry for one feature. Every field is null until it is set, keywords included.
 */
public class FeatureSearchResult implements Serializable{

    @c_2("FeatureCode")
    @a
    private String featureCode;

    @c_2("FeatureName")
    @a
    private String featureName;

    @c_2("Category")
    @a
    private String category;

    @c_2("FeatureIcon")
    @a
    private String featureIcon;

    @c_2("Keyword")
    @a
    private List<String> keywords = null;

    /**
     * Leaves every field null, so callers fill it through the setters.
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
     * May return null when no keyword list was set. Callers must check before iterating.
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

    /**
     * Stores the caller's list reference as is, with no copy.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        // The keyword list prints through List.toString, or as "null" when unset.
        return "FeatureSearch{" +
                "featureCode='" + featureCode + '\'' +
                ", featureName='" + featureName + '\'' +
                ", category='" + category + '\'' +
                ", featureIcon='" + featureIcon + '\'' +
                ", kewyord=" + keywords +
                '}';
    }
}
