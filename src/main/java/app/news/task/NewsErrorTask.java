/*
 * Queued task for HTTP errors. When run, it calls deliver with a null response and the stored
 * message.
 */
package app.news.task;

import app.brividex.helpers.EcommerceWebController;
import app.news.presenter.NewsPresenter;

public final class NewsErrorTask implements EcommerceWebController.Task {

    public final NewsCallback callback;

    public final String message;

    public NewsErrorTask(NewsCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NewsPresenter) this.callback.holder.view).deliver(null, this.message);
    }
}
