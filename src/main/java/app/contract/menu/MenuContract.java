package app.contract.menu;

import app.base.view.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface MenuContract extends BaseView {

    /**
     * MenuCallback declares no methods, so implementers owe nothing beyond BaseView.
     */
    interface MenuCallback{
    }

}
