/*
 * When run, sets spinnerInitialized to false on the ShopFragment reached through the observer it
 * holds, doing the same as ClearBusyFlagTask.
 */
package app.shop.handlers;

import com.velvivan.brividex.Views.Fragments.Shops.ShopFragment;

public final class ResetBusyFlagTask implements Runnable
{
    public final ShopFragment.ShopSearchObserver shopFragmentRef;
    
    @Override
    public final void run() {
        // Clears the flag on the observer's enclosing ShopFragment
        this.shopFragmentRef.fragment.spinnerInitialized = false;
    }
    
    public ResetBusyFlagTask(final ShopFragment.ShopSearchObserver shopFragmentRef) {
        this.shopFragmentRef = shopFragmentRef;
    }
}
