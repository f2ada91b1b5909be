/*
 * Runnable that, when run, clears the spinnerInitialized flag on the fragment reached through the
 * held NearbyMerchantObserver, so the reset can be posted to run later.
 */
package app.merchant.pay;

import com.velvivan.brividex.Views.Fragments.MerchantPay.GenericMerchantPayFragment;

public final class BusyFlagResetter implements Runnable {
    public final GenericMerchantPayFragment.NearbyMerchantObserver holder;

    public BusyFlagResetter(GenericMerchantPayFragment.NearbyMerchantObserver holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.fragment.spinnerInitialized = false;
    }
}
