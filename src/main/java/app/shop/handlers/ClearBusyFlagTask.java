/*
 * When run, sets spinnerInitialized to false on the ShopFragment reached through the observer
 * given at construction. Holds nothing else, so running it more than once has the same effect.
 */
package app.shop.handlers;

import com.velvivan.brividex.Views.Fragments.Shops.ShopFragment;

public final class ClearBusyFlagTask implements Runnable
{
    public final ShopFragment.ShopSearchObserver shopFragmentBundle;
    
    @Override
    public final void run() {
        // Clears the flag on the observer's enclosing ShopFragment
        this.shopFragmentBundle.fragment.spinnerInitialized = false;
    }
    
    public ClearBusyFlagTask(final ShopFragment.ShopSearchObserver shopFragmentBundle) {
        this.shopFragmentBundle = shopFragmentBundle;
    }
}
