/*
 * Marker view contract on top of BaseView, with an empty nested callback interface.
 */
package app.contract;

import app.base.view.BaseView;

public interface AccountContract extends BaseView {

    public interface AccountCallback {
    }
}
