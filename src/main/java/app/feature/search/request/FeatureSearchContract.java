/*
 * Empty marker type; SearchRequestCallback keeps its presenter under this type.
 */
package app.feature.search.request;

public interface FeatureSearchContract {
}
