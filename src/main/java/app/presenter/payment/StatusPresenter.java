/*
 * Holds a StatusView, a ConnectionHolder built over this presenter as interactor, and a
 * PublishSubject of ListResponse that passes each subscriber only the items pushed after it
 * subscribes.
 */
package app.presenter.payment;
import io.reactivex.subjects.PublishSubject;

import app.payment.callbacks.ConnectionHolder;
import app.base.BasePresenter;
import app.contract.service.Retryable;
import app.model.list.ListResponse;
import app.mvp.view.contract.StatusView;

public class StatusPresenter extends BasePresenter implements StatusView.Callback, Retryable{


    public StatusView view;
    public Retryable.RetryableListener interactor;
    public PublishSubject<ListResponse> subject;

    public StatusPresenter(StatusView statusView) {
        this.view = statusView;
        this.interactor = new ConnectionHolder(this);
        subject = PublishSubject.create();
    }
}
