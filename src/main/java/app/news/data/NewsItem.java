package app.news.data;

/**
 * Declares no members; NewsDao implements it.
 */
public interface NewsItem {
}
