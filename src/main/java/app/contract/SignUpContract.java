/*
 * Marker view contract on top of BaseView, with an empty nested sign-up callback interface.
 */
package app.contract;

import app.base.view.BaseView;

public interface SignUpContract extends BaseView {

    public interface SignUpCallback {
    }
}
