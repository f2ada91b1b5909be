package app.fine.presenter;

import app.base.view.BaseView;

/**
 * Marker type. The presenter casts it to FenveNexPaymentFormFragment on every use.
 */
public interface FinePaymentView extends BaseView {
}
