package app.model.response2;

import app.feature.banner.model.FeatureBanner;
import f.j.c.w.a;
import f.j.c.w.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Both lists are replaced with empty lists in the constructor, after the null initializers run.
 */
public class HomeTabsResponse {

    @a
    @c_2("tab")
    private List<MenuTab> tabs = null;

    @a
    @c_2("feature_tab")
    private List<FeatureBanner> featureTabs = null;

    public HomeTabsResponse() {
        tabs = new ArrayList<>();
        featureTabs =  new ArrayList<>();
    }

    public List<FeatureBanner> getFeatureTabs() {
        return featureTabs;
    }

    /**
     * Stores the given list as is, including null, so getFeatureTabs can return null afterwards.
     */
    public void setFeatureTabs(List<FeatureBanner> featureTabs) {
        this.featureTabs = featureTabs;
    }

    public List<MenuTab> getTabs() {
        return tabs;
    }
}
