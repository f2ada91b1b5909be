/*
 * Runnable that clears spinnerReady on the RestaurantFragment reached through the given
 * RestaurantFetchObserver. The fragment is looked up at run time, so it is whichever one the owner
 * holds then.
 */
package restaurant.listeners;

import com.velvivan.brividex.Views.Fragments.Restaurants.RestaurantFragment;

public final class ClearSearchFlagTask implements Runnable {
    public final RestaurantFragment.RestaurantFetchObserver owner;

    public ClearSearchFlagTask(RestaurantFragment.RestaurantFetchObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.fragment.spinnerReady = false;
    }
}
