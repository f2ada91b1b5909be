/*
 * Extends BaseView without adding methods, and its nested AuthCallback declares none.
 */
package app.contract.auth;

import app.base.view.BaseView;

public interface AuthContract extends BaseView {

    interface AuthCallback{
    }
}
