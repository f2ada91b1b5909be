/*
 * Receives the API outcome and routes it to the presenter's deliver method. It either calls
 * deliver at once or queues a task on the presenter's disposables, depending on the isDetached
 * flag.
 */
package app.news.task;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.news.data.NewsResponse;
import app.news.presenter.NewsPresenter;
import app.news.view.NewsView;

public class NewsCallback implements ApiCallback.ResponseListener {
    public final NewsPresenterHolder holder;

    public NewsCallback(NewsPresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object response) {
        // The response object is assumed to be a NewsResponse.
        NewsResponse responseData = (NewsResponse) response;
        NewsView view = this.holder.view;
        // When isDetached is true, delivery runs immediately. When it is false, a NewsDeliverTask
        // is queued, which calls the same deliver method later.
        if (((BasePresenter) view).isDetached) {
            ((NewsPresenter) view).deliver(responseData, "");
        } else {
            ((BasePresenter) view).disposables.addTask(new NewsDeliverTask(this, responseData));
        }
    }

    @Override
    public void onNetworkError(String message) {
        NewsView view = this.holder.view;
        // A network error reaches deliver with a null response, so the fragment shows the message.
        // The queued path uses NewsMessageTask.
        if (((BasePresenter) view).isDetached) {
            ((NewsPresenter) view).deliver(null, message);
        } else {
            ((BasePresenter) view).disposables.addTask(new NewsMessageTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        NewsView view = this.holder.view;
        // An HTTP error follows the same routing, but the queued path uses NewsErrorTask.
        if (((BasePresenter) view).isDetached) {
            ((NewsPresenter) view).deliver(null, message);
        } else {
            ((BasePresenter) view).disposables.addTask(new NewsErrorTask(this, message));
        }
    }
}
