/*
 * Routes search outcomes to the fragment's parseFeatureKeys, caching successful results first.
 */
package app.feature.search.request;

import com.velvivan.brividex.Features.home.featureSearch.view.FragmentFeatureSearch;
import com.velvivan.brividex.BRIVIDEXApplication;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BasePresenter;

/**
 * Search feature presenter.
 */
public class FeatureSearchPresenter extends BasePresenter implements FeatureSearchContract, FeatureSearchView.FeatureSearchViewListener {

    public final FeatureSearchView view;
    public final SearchRequestCallback networkCallback;

    public FeatureSearchPresenter(FeatureSearchView view) {
        this.view = view;
        // The request holder keeps a back-reference to this presenter, which the network callback
        // later casts to reach handleResponse.
        this.networkCallback = new SearchRequestCallback(this);
    }
    public void handleResponse(final JSONObject jsonObject, String message) {
        if (jsonObject == null) {
            ((FragmentFeatureSearch) view).parseFeatureKeys(null, message);
        } else {
            try {
                // Stores the ResponseData array as JSON text under feature_key_map with an
                // asynchronous apply; a missing array only skips the cache, and parsing still runs
                // below.
                BRIVIDEXApplication.sharedPreferences.edit().putString("feature_key_map", jsonObject.getJSONArray("ResponseData").toString()).apply();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ((FragmentFeatureSearch) view).parseFeatureKeys(jsonObject, "");
        }
    }
}
