/*
 * Holds a PaymentView, a ConnectionAdapter built with this presenter and a PublishSubject of
 * ListResponse, all set up in the constructor; it declares no methods of its own.
 */
package app.presenter.payment;
import io.reactivex.subjects.PublishSubject;

import app.base.BasePresenter;
import app.base.view.PaymentView;
import app.contract.service.Loggable;
import app.model.list.ListResponse;
import app.payment.callbacks.ConnectionAdapter;

public class PaymentPresenter extends BasePresenter implements PaymentView.Presenter, Loggable {
    public PaymentView view;
    public ConnectionAdapter model;
    /**
     * A PublishSubject passes on only items emitted after a subscriber attaches, never earlier
     * ones.
     */
    public PublishSubject<ListResponse> subject;

    public PaymentPresenter(PaymentView view) {
        this.view = view;
        model = new ConnectionAdapter(this);
        subject = PublishSubject.create();
    }
}
