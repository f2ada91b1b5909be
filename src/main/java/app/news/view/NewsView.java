package app.news.view;

/**
 * Declares no members; NewsPresenter implements it.
 */
public interface NewsView {
}
