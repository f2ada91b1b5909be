/*
 * View type handed to the presenter; it adds nothing to BaseView, and the presenter casts it to
 * PrabhuTvHomeFragment.
 */
package app.payment.callback2;

import app.base.view.BaseView;

public interface RalrirelPresenterView extends BaseView {
}
