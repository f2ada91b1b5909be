/*
 * Empty interface; implementers take on only what BaseView declares.
 */
package app.remittance.presenter.contract;

import app.base.view.BaseView;

public interface PresenterContract extends BaseView {
}
