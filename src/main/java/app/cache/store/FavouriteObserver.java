package app.cache.store;

import java.util.Set;

/**
 * Passes change notifications for the tables named at construction on to FavouriteLiveData.
 */
public class FavouriteObserver extends d.v.d_2.c_2 {

    public final FavouriteLiveData liveData;

    public FavouriteObserver(FavouriteLiveData liveData, String firstTable, String... rest) {
        super(firstTable, rest);
        this.liveData = liveData;
    }


    /**
     * The set of changed tables is not checked, so every notification runs f_3.
     */
    @Override
    public void a(Set<String> tables) {
        // Run the live data's invalidation on the main thread, posting it there when called elsewhere
        d.c.a.a.a executor = d.c.a.a.a.d();
        Runnable invalidation = this.liveData.f_3;
        if (executor.b()) {
            invalidation.run();
        } else {
            executor.c(invalidation);
        }
    }
}
