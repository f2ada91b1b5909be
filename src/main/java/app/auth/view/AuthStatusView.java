/*
 * View type with no methods of its own; StatusMarker is empty too.
 */
package app.auth.view;

import app.base.view.BaseView;

public interface AuthStatusView extends BaseView {

    interface StatusMarker {
    }

}
