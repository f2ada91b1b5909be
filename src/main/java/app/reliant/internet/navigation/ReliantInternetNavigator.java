/*
 * Navigator contract that adds nothing to BaseView except an empty nested Listener interface.
 */
package app.reliant.internet.navigation;

import app.base.view.BaseView;

public interface ReliantInternetNavigator extends BaseView {
    interface Listener {

    }
}
