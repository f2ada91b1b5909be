package app.insurance.api;

import app.base.view.BaseView;

/**
 * Adds nothing to BaseView beyond the empty nested Listener.
 */
public interface InsuranceService extends BaseView {

    interface Listener {
    }

}
