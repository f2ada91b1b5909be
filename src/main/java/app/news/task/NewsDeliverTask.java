/*
 * Queued task that hands a successful NewsResponse to the presenter's deliver method with an empty
 * message.
 */
package app.news.task;

import app.brividex.helpers.EcommerceWebController;
import app.news.data.NewsResponse;
import app.news.presenter.NewsPresenter;

public final class NewsDeliverTask implements EcommerceWebController.Task {

    public final NewsCallback callback;

    public final NewsResponse response;

    public NewsDeliverTask(NewsCallback callback, NewsResponse response) {
        this.callback = callback;
        this.response = response;
    }

    /**
     * The presenter is looked up through the holder when the task runs, not when it is built.
     */
    @Override
    public final void run() {
        ((NewsPresenter) this.callback.holder.view).deliver(this.response, "");
    }
}
