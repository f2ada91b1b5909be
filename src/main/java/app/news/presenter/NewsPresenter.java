/*
 * Turns a news API result into a single showNews call on the fragment. The callback path reaches
 * deliver through the presenter holder.
 */
package app.news.presenter;

import com.velvivan.brividex.Features.news.view.fragment.NewsFragment;

import app.base.BasePresenter;
import app.news.contract.NewsContract;
import app.news.data.NewsResponse;
import app.news.task.NewsPresenterHolder;
import app.news.view.NewsView;

public class NewsPresenter extends BasePresenter implements NewsContract.Listener, NewsView {

    public final NewsContract view;
    public final NewsPresenterHolder holder;


    public NewsPresenter(NewsContract view) {
        this.view = view;
        // The holder keeps a reference back to this presenter, which is how NewsCallback and the
        // tasks find deliver.
        holder = new NewsPresenterHolder(this);
    }

    /**
     * The view must actually be a NewsFragment, or the cast throws. For example, a response with
     * code "100" results in showNews(response, ""). Code "101" results in showNews(null,
     * description). A null response or any other code results in showNews(null, message).
     */
    public void deliver(final NewsResponse response, String message) {
        NewsFragment fragment = (NewsFragment) view;
        if (response == null) {
            fragment.showNews(null, message);
        } else if (response.getResponseCode().equalsIgnoreCase("100")) {
            fragment.showNews(response, "");
        } else if (response.getResponseCode().equalsIgnoreCase("101")) {
            // code 101 carries its own message in the response description
            fragment.showNews(null, response.getResponseDescription());
        } else {
            fragment.showNews(null, message);
        }
    }

}
