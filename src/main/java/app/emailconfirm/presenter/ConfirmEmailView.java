/*
 * Marker view type for the e-mail confirmation screen, adding nothing to BaseView.
 */
package app.emailconfirm.presenter;

import app.base.view.BaseView;

public interface ConfirmEmailView extends BaseView {
}
