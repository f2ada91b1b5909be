package app.merchant.pay;

import com.velvivan.brividex.Views.Fragments.MerchantPay.GenericMerchantPayFragment;

public final class BusyFlagResetterAlt implements Runnable {
    public final GenericMerchantPayFragment.NearbyMerchantObserver holder;

    public BusyFlagResetterAlt(GenericMerchantPayFragment.NearbyMerchantObserver holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Clears spinnerInitialized on the observer's fragment, the same effect as BusyFlagResetter.
        this.holder.fragment.spinnerInitialized = false;
    }
}
