package app.presenter.payment;

import app.base.BasePresenter;
import app.base.view.PaymentView;
import app.contract.service.Loggable;
import app.model.list.ListResponse;
import app.payment.callbacks.ConnectionAdapter;

/**
 * Holds the view, a ConnectionAdapter built around this presenter, and subject. All three fields
 * are public and non-final.
 */
public class PaymentPresenter extends BasePresenter implements PaymentView.Presenter, Loggable {
    public PaymentView view;
    public ConnectionAdapter model;
    public h.a.b0.b<ListResponse> subject;

    public PaymentPresenter(PaymentView view) {
        this.view = view;
        model = new ConnectionAdapter(this);
        subject = h.a.b0.b.u();
    }
}
