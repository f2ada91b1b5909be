package app.presenter.payment;

import app.base.BasePresenter;
import app.base.view.SubjectView;
import app.model.list.ListResponse;

public class SubjectPresenter extends BasePresenter implements SubjectView.Presenter {

    /**
     * Created with each presenter, so no two instances share a subject.
     */
    public h.a.b0.b<ListResponse> subject = h.a.b0.b.u();

    public SubjectPresenter(SubjectView view, int retryIfFails) {
    }

}
