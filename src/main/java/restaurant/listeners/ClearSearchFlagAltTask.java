/*
 * Runnable that sets spinnerReady to false on the fragment of the given RestaurantFetchObserver.
 * The owner's fragment is read when the task runs, not when it is built.
 */
package restaurant.listeners;

import com.velvivan.brividex.Views.Fragments.Restaurants.RestaurantFragment;

public final class ClearSearchFlagAltTask implements Runnable {
    public final RestaurantFragment.RestaurantFetchObserver owner;

    public ClearSearchFlagAltTask(RestaurantFragment.RestaurantFetchObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.fragment.spinnerReady = false;
    }
}
