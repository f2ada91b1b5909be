package app.news.task;

import app.core.SessionData;
import app.news.view.NewsView;

/**
 * A SessionData subclass that holds the presenter as a NewsView for the callback and tasks.
 */
public class NewsPresenterHolder extends SessionData {
    public final NewsView view;

    public NewsPresenterHolder(NewsView view) {
        this.view = view;
    }
}
