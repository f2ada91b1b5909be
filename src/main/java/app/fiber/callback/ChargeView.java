/*
 * Marker view contract for the charge screen; neither interface declares any members.
 */
package app.fiber.callback;

import app.base.view.BaseView;

public interface ChargeView extends BaseView {
    interface ChargeViewListener {
    }
}
