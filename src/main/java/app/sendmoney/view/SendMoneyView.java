/*
 * Extends BaseView and nests an empty ErrorListener interface, adding no members of its own.
 */
package app.sendmoney.view;

import app.base.view.BaseView;

public interface SendMoneyView extends BaseView {
    interface ErrorListener {
    }
}
