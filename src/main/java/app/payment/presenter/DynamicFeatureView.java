package app.payment.presenter;

import app.base.view.BaseView;

/**
 * Marker interface; the presenter casts it to DynamicFeatureListFragment for every update.
 */
public interface DynamicFeatureView extends BaseView {
}
