/*
 * Queued task for network errors. When run, it calls deliver with a null response, so the fragment
 * shows the stored message.
 */
package app.news.task;

import app.brividex.helpers.EcommerceWebController;
import app.news.presenter.NewsPresenter;

public final class NewsMessageTask implements EcommerceWebController.Task {

    public final NewsCallback callback;

    public final String message;

    public NewsMessageTask(NewsCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NewsPresenter) this.callback.holder.view).deliver(null, this.message);
    }
}
