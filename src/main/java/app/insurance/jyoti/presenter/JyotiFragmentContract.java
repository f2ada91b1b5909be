/*
 * View contract for the Jyoti fragment. It extends BaseView, and its nested Listener declares
 * nothing.
 */
package app.insurance.jyoti.presenter;

import app.base.view.BaseView;

public interface JyotiFragmentContract extends BaseView {

    interface Listener {
    }
}
