package app.ralrirel.presenter;

import app.base.view.BaseView;

/**
 * Marker contract. The nested Callback declares no methods.
 */
public interface RalrirelContract extends BaseView {

    interface Callback {
    }
}
