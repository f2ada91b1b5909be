package app.cache.store;

import java.util.Set;

/**
 * Passes change notifications for the tables named at construction on to FavouriteLiveData.
 */
public class FavouriteObserver extends androidx.room.InvalidationTracker.Observer {

    public final FavouriteLiveData liveData;

    public FavouriteObserver(FavouriteLiveData liveData, String firstTable, String... rest) {
        super(firstTable, rest);
        this.liveData = liveData;
    }


    /**
     * The set of changed tables is not checked, so every notification invalidates the live data.
     */
    @Override
    public void onInvalidated(Set<String> tables) {
        // Run the live data's invalidation on the main thread, posting it there when called elsewhere
        this.liveData.invalidate();
    }
}
