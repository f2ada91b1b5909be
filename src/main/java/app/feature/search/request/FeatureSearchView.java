/*
 * Search view contract; its nested listener interface is empty.
 */
package app.feature.search.request;

import app.base.view.BaseView;

/**
 * Search feature view.
 */
public interface FeatureSearchView extends BaseView {
    interface FeatureSearchViewListener {

    }
}
