/*
 * Holds the presenter that FeatureSearchCallback and its tasks cast back to reach handleResponse.
 */
package app.feature.search.request;

import app.core.SessionData;

/**
 * Search request callback.
 */
public class SearchRequestCallback extends SessionData {

    public final FeatureSearchContract presenter;

    public SearchRequestCallback(FeatureSearchContract presenter) {
        this.presenter = presenter;
    }

}
