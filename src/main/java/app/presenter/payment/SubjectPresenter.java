/*
 * Exposes a public PublishSubject of ListResponse for other code to emit to and subscribe on. The
 * constructor stores neither of its arguments.
 */
package app.presenter.payment;
import io.reactivex.subjects.PublishSubject;

import app.base.BasePresenter;
import app.base.view.SubjectView;
import app.model.list.ListResponse;

public class SubjectPresenter extends BasePresenter implements SubjectView.Presenter {

    /**
     * A PublishSubject delivers to each subscriber only the items emitted after it subscribes.
     */
    public PublishSubject<ListResponse> subject = PublishSubject.create();

    public SubjectPresenter(SubjectView view, int retryIfFails) {
    }

}
