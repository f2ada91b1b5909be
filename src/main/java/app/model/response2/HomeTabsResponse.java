/*
 * Holds two lists read by Gson: menu tabs under the key tab and feature banners under feature_tab.
 */
package app.model.response2;

import app.feature.banner.model.FeatureBanner;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeTabsResponse {

    @Expose
    @SerializedName("tab")
    private List<MenuTab> tabs = null;

    @Expose
    @SerializedName("feature_tab")
    private List<FeatureBanner> featureTabs = null;

    /**
     * Gson calls this no-arg constructor, so a reply missing either key yields an empty list
     * instead of null. The null field initializers are overwritten here.
     */
    public HomeTabsResponse() {
        tabs = new ArrayList<>();
        featureTabs =  new ArrayList<>();
    }

    public List<FeatureBanner> getFeatureTabs() {
        return featureTabs;
    }

    public void setFeatureTabs(List<FeatureBanner> featureTabs) {
        this.featureTabs = featureTabs;
    }

    public List<MenuTab> getTabs() {
        return tabs;
    }
}
