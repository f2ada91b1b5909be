/*
 * Marker view type for the payment screen, with an empty listener.
 */
package app.fendafen.payment.callback;

import app.base.view.BaseView;

public interface InputView extends BaseView {
    interface InputViewListener {

    }
}
