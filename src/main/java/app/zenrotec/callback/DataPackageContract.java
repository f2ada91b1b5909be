package app.zenrotec.callback;

/**
 * Marker type for the data package presenter held by {@link PresenterRef}
 */
public interface DataPackageContract {

}
