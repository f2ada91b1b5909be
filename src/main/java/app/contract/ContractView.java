/*
 * View contract on top of BaseView that adds a single refresh hook for implementers.
 */
package app.contract;

import app.base.view.BaseView;

public interface ContractView extends BaseView {

    public interface ContractCallback {
    }

    void refresh();
}
