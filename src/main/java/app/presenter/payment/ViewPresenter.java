package app.presenter.payment;

import app.base.BasePresenter;
import app.base.view.OtpView;
import app.contract.service.Timestampable;
import app.payment.callbacks.TimestampableHolder;

/**
 * Holds an OtpView and a TimestampableHolder built around this presenter, with no behaviour of its own.
 */
public class ViewPresenter extends BasePresenter implements Timestampable {

    public final OtpView view;
    public final TimestampableListener model;

    public ViewPresenter(OtpView view) {
        this.view = view;
        this.model = new TimestampableHolder(this);
    }
}
