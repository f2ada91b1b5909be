/*
 * Runnable that clears spinnerInitialized on the fragment reached through its
 * NearbyMerchantObserver; it reads the field into a local first, but the effect is the same as
 * BusyFlagResetter.
 */
package app.merchant.pay;

import com.velvivan.brividex.Views.Fragments.MerchantPay.GenericMerchantPayFragment;

public final class BusyFlagResetterAlt implements Runnable {
    public final GenericMerchantPayFragment.NearbyMerchantObserver holder;

    public BusyFlagResetterAlt(GenericMerchantPayFragment.NearbyMerchantObserver holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        GenericMerchantPayFragment.NearbyMerchantObserver holder = this.holder;
        holder.fragment.spinnerInitialized = false;
    }
}
